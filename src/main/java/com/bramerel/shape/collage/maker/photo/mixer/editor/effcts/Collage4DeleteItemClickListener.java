package com.bramerel.shape.collage.maker.photo.mixer.editor.effcts;

import android.app.Dialog;
import android.view.View;

/**
 * Deletes one chosen item from the collage's view, then closes the dialog that offered the choice.
 */
public final class Collage4DeleteItemClickListener implements View.OnClickListener {
    public final Act_Collage4 collage;
    public final Object item;
    public final Dialog dialog;

    public Collage4DeleteItemClickListener(Act_Collage4 collage, Object item, Dialog dialog) {
        this.collage = collage;
        this.item = item;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        collage.collageView.items.remove(item);
        collage.collageView.invalidate();
        dialog.dismiss();
    }
}
