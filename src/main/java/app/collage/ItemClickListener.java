package app.collage;

import android.view.View;
import android.widget.ImageView;

/**
 * Reports the id of the ImageView given at construction, not of the view passed to onClick.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final OnItemActionListener owner;
    public final ImageView view;

    public ItemClickListener(OnItemActionListener onItemActionListener2, ImageView imageView) {
        this.owner = onItemActionListener2;
        this.view = imageView;
    }

    @Override 
    public void onClick(View view) {
        this.owner.onFrameSelected(this.view.getId());
    }
}
