package app.collage;

import android.view.View;
import android.widget.ImageView;

public final class TabIdClickListener implements View.OnClickListener {

    public final OnItemActionListener selector;
    public final ImageView targetView;

    public TabIdClickListener(
            OnItemActionListener selector,
            ImageView targetView) {
        this.selector = selector;
        this.targetView = targetView;
    }

    @Override
    public void onClick(View v) {
        // Reports the id of the stored targetView, not of the clicked view v, so the two may
        // differ.
        selector.onFrameSelected(targetView.getId());
    }
}
