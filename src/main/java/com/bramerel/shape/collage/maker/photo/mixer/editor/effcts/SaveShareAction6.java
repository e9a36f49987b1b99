/*
 * Runs once the interstitial step is done: shows a short toast through the host activity, sets the
 * shared static CollageFilters.version, then opens the share screen from the host context.
 */
package com.bramerel.shape.collage.maker.photo.mixer.editor.effcts;

import android.content.Intent;
import android.widget.Toast;

import app.collage.AfterInterstitial;
import app.filter.CollageFilters;

public final class SaveShareAction6 extends AfterInterstitial {
    public final Act_Collage6.SaveShareHost6 host;

    public SaveShareAction6(Act_Collage6.SaveShareHost6 host) {
        this.host = host;
    }

    @Override
    public final void proceed() {
        Toast.makeText(host.activity, "Saving photo in your Creations", Toast.LENGTH_SHORT).show();
        // The field is static, so this value is seen app-wide and stays set after this call.
        CollageFilters.version = 2;
        // Explicit Intent with no extras attached.
        Intent intent = new Intent(host.context, ACt_Share_Image.class);
        host.context.startActivity(intent);
    }
}
