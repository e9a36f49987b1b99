package app.collage;

import android.view.View;
import android.widget.ImageView;

/**
 * Reports the id of the view captured at construction, not of the view passed to onClick.
 */
public final class ImageClickListener implements View.OnClickListener {
    public final OnItemActionListener listener;
    public final ImageView view;

    public ImageClickListener(OnItemActionListener listener, ImageView view) {
        this.listener = listener;
        this.view = view;
    }

    @Override
    public void onClick(View view) {
        listener.onFrameSelected(this.view.getId());
    }
}
