package com.bramerel.shape.collage.maker.photo.mixer.editor.effcts;

import android.app.Dialog;
import android.view.View;

/**
 * Click listener that only closes its dialog and changes nothing else.
 */
public final class DismissDialogClick2 implements View.OnClickListener {
    public final Dialog dialog;

    public DismissDialogClick2(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
