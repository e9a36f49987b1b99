/*
 * Click handler for a delete confirmation dialog: it removes the stored object from the activity's
 * canvas item list, invalidates the canvas to schedule a redraw without it, then dismisses the
 * dialog.
 */
package com.bramerel.shape.collage.maker.photo.mixer.editor.effcts;

import android.app.Dialog;
import android.view.View;

public final class Collage2DeleteItemClickListener implements View.OnClickListener {
    public final Act_Collage2 collage;
    public final Object item;
    public final Dialog dialog;

    public Collage2DeleteItemClickListener(Act_Collage2 collage, Object item, Dialog dialog) {
        this.collage = collage;
        this.item = item;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The canvas is read from the activity at click time, not at construction.
        collage.canvasView.items.remove(item);
        collage.canvasView.invalidate();
        dialog.dismiss();
    }
}
