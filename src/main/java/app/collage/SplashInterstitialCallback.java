package app.collage;

import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Forwards dismissal and failure to show to the splash activity through loader. Showing does
 * nothing.
 */
public final class SplashInterstitialCallback extends FullScreenContentCallback {
    public final SplashAdLoadCallback loader;

    @Override
    public final void onAdDismissedFullScreenContent() {
        this.loader.activity.onSplashAdDismissed();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent() {
        this.loader.activity.onSplashAdFailed();
    }

    @Override
    public final void onAdShowedFullScreenContent() {
    }

    public SplashInterstitialCallback(SplashAdLoadCallback splashAdLoadCallback) {
        this.loader = splashAdLoadCallback;
    }
}
