package app.collage;

/**
 * Forwards f and g to the splash activity through loader. h does nothing.
 */
public final class SplashInterstitialCallback extends z4.v_2 {
    public final SplashAdLoadCallback loader;

    @Override
    public final void f() {
        this.loader.activity.onSplashAdDismissed();
    }

    @Override
    public final void g() {
        this.loader.activity.onSplashAdFailed();
    }

    @Override
    public final void h() {
    }

    public SplashInterstitialCallback(SplashAdLoadCallback splashAdLoadCallback) {
        this.loader = splashAdLoadCallback;
    }
}
