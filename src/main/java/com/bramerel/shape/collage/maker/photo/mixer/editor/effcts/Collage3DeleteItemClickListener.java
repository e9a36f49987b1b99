package com.bramerel.shape.collage.maker.photo.mixer.editor.effcts;

import android.app.Dialog;
import android.view.View;

/**
 * Yes in the delete dialog of Act_Collage3: removes the tapped sticker or text item from the
 * canvas, then closes the dialog.
 */
public final class Collage3DeleteItemClickListener implements View.OnClickListener {
    public final Act_Collage3 collage;
    public final Object item;
    public final Dialog dialog;

    public Collage3DeleteItemClickListener(Act_Collage3 collage, Object item, Dialog dialog) {
        this.collage = collage;
        this.item = item;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        collage.canvasView.items.remove(item);
        collage.canvasView.invalidate();
        dialog.dismiss();
    }
}
