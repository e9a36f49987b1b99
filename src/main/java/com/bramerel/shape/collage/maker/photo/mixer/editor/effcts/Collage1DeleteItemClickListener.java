/*
 * Handles the confirm click of a delete dialog for the first collage editor: it removes the bound
 * item from the canvas view's layers, redraws the view, then closes the dialog.
 */
package com.bramerel.shape.collage.maker.photo.mixer.editor.effcts;

import android.app.Dialog;
import android.view.View;

public final class Collage1DeleteItemClickListener implements View.OnClickListener {
    public final Act_Collage1 collage;
    public final Object item;
    public final Dialog dialog;

    public Collage1DeleteItemClickListener(Act_Collage1 collage, Object item, Dialog dialog) {
        this.collage = collage;
        this.item = item;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        CollageCanvasView3 drawView = collage.canvasView;
        drawView.layers.remove(item);
        drawView.invalidate();

        collage.canvasView.invalidate();
        // The dialog closes last, after the item is gone and the redraw is requested.
        dialog.dismiss();
    }

}
