package com.bramerel.shape.collage.maker.photo.mixer.editor.effcts;

import android.app.Dialog;
import android.view.View;

/**
 * The "later" choice only closes the dialog and leaves the user on the same screen.
 */
public final class PermissionLaterListener implements View.OnClickListener {

    public final Dialog dialog;

    public PermissionLaterListener(Dialog dialog) {

        super();
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
