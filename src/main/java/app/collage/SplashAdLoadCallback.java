package app.collage;

import com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.SplashAct;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * On failure this goes straight to onSplashAdFailed. On success it shows the ad and hands later
 * events to SplashInterstitialCallback.
 */
public final class SplashAdLoadCallback extends InterstitialAdLoadCallback {
    public final SplashAct activity;

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        this.activity.onSplashAdFailed();
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        interstitialAd.show(this.activity);
        interstitialAd.setFullScreenContentCallback(new SplashInterstitialCallback(this));
    }

    public SplashAdLoadCallback(SplashAct splashAct) {
        this.activity = splashAct;
    }
}
