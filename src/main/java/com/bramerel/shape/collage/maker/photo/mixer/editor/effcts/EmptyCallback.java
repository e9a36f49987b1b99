/*
 * Supplies an ads SDK initialization-complete listener that does nothing when initialization
 * finishes; SplashAct registers it.
 */
package com.bramerel.shape.collage.maker.photo.mixer.editor.effcts;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class EmptyCallback implements OnInitializationCompleteListener {

    @Override
    public void onInitializationComplete() {
        // No initialization logic.
    }
}
