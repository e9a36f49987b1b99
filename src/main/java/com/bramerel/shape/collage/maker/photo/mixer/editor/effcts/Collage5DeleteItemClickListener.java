/*
 * Click handler for a delete confirmation dialog: it removes the stored object from the activity's
 * draw view item list, schedules a redraw of that view, then dismisses the dialog.
 */
package com.bramerel.shape.collage.maker.photo.mixer.editor.effcts;

import android.app.Dialog;
import android.view.View;

public final class Collage5DeleteItemClickListener implements View.OnClickListener {
    public final Act_Collage5 collage;
    public final Object item;
    public final Dialog dialog;

    public Collage5DeleteItemClickListener(Act_Collage5 collage, Object item, Dialog dialog) {
        this.collage = collage;
        this.item = item;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The view is looked up at click time, so it is whichever drawView the activity holds
        // then.
        CollageDrawView dview = collage.drawView;
        dview.items.remove(item);
        dview.invalidate();
        collage.drawView.invalidate();
        dialog.dismiss();
    }
}
