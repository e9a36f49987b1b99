/*
 * Forwards a tap to an OnItemActionListener as onFrameSelected, passing the id of the ImageView
 * given at construction rather than the id of the tapped view v.
 */
package app.collage;

import android.view.View;
import android.widget.ImageView;

public final class ViewIdClickListener implements View.OnClickListener {
    public final OnItemActionListener handler;
    public final ImageView view;

    public ViewIdClickListener(OnItemActionListener handler, ImageView view) {
        this.handler = handler;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        this.handler.onFrameSelected(this.view.getId());
    }
}
