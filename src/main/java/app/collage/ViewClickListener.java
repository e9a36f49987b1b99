package app.collage;

import android.view.View;
import android.widget.ImageView;

public final class ViewClickListener implements View.OnClickListener {
    public final OnItemActionListener listener;
    public final ImageView view;

    @Override
    public void onClick(View view) {
        // Reports the id of the stored ImageView, not of the view passed to onClick.
        this.listener.onFrameSelected(this.view.getId());
    }

    public ViewClickListener(OnItemActionListener onItemActionListener, ImageView imageView) {
        this.listener = onItemActionListener;
        this.view = imageView;
    }
}
