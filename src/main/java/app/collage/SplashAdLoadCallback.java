package app.collage;

import com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.SplashAct;

/**
 * On failure this goes straight to onSplashAdFailed. On success it calls e and hands later events
 * to SplashInterstitialCallback.
 */
public final class SplashAdLoadCallback extends w3.b_2 {
    public final SplashAct activity;

    @Override
    public final void c(m3.k_2 adError) {
        this.activity.onSplashAdFailed();
    }

    @Override
    public final void d(Object obj) {
        w3.a_2 interstitialAd = (w3.a_2) obj;
        interstitialAd.e(this.activity);
        interstitialAd.c(new SplashInterstitialCallback(this));
    }

    public SplashAdLoadCallback(SplashAct splashAct) {
        this.activity = splashAct;
    }
}
