/*
 * Dialog button handler that only cancels its dialog; Act_SLash uses it for the No button of its
 * exit prompt.
 */
package com.bramerel.shape.collage.maker.photo.mixer.editor.effcts;

import android.content.DialogInterface;

public final class CancelListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int id) {
        dialog.cancel();
    }
}
