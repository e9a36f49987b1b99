package app.collage;

import android.view.View;
import android.widget.ImageView;

/**
 * Reports the id of the view captured at construction, regardless of which view was clicked.
 */
public final class TabImageClickListener implements View.OnClickListener {
    public final OnItemActionListener listener;
    public final ImageView view;

    public TabImageClickListener(OnItemActionListener listener, ImageView view) {
        this.listener = listener;
        this.view = view;
    }

    @Override
    public void onClick(View view) {
        listener.onFrameSelected(this.view.getId());
    }
}
