/*
 * When proceed is called, it shows a saving toast, sets the static CollageFilters.version to 2,
 * then starts ACt_Share_Image using the ninth editor's save task context.
 */
package com.bramerel.shape.collage.maker.photo.mixer.editor.effcts;

import android.content.Intent;
import android.widget.Toast;

import app.collage.AfterInterstitial;
import app.filter.CollageFilters;

public final class SaveShareAction9 extends AfterInterstitial {
    /**
     * Only its context is read, for both the toast and the intent.
     */
    public final Act_Collage9.SaveCollageTask host;

    public SaveShareAction9(Act_Collage9.SaveCollageTask collageSaver) {
        this.host = collageSaver;
    }

    @Override
    public void proceed() {
        Toast.makeText(host.context, "Saving photo in your Creations", Toast.LENGTH_SHORT).show();
        CollageFilters.version = 2;
        Intent i = new Intent(host.context, ACt_Share_Image.class);
        host.context.startActivity(i);
    }
}
