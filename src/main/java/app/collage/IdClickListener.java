package app.collage;

import android.view.View;
import android.widget.ImageView;

/**
 * Forwards the stored image view's id to onFrameSelected, not the id of the clicked view.
 */
public final class IdClickListener implements View.OnClickListener {
    public final OnItemActionListener owner;
    public final ImageView imageView;

    public IdClickListener(OnItemActionListener onItemActionListener, ImageView imageView) {
        this.owner = onItemActionListener;
        this.imageView = imageView;
    }

    @Override
    public void onClick(View view) {
        owner.onFrameSelected(imageView.getId());
    }
}
