/*
 * Pauses a managed ad view as a result transform, then hands back the stored result while ignoring
 * its input.
 */
package app.ads;

public final class PauseTask implements ResultTransform {
    public final ManagedAdView adView;
    public final AdResponseConfig config;
    public final ResultHolder result;

    public PauseTask(ManagedAdView adView, AdResponseConfig config, ResultHolder result) {
        this.adView = adView;
        this.config = config;
        this.result = result;
    }

    @Override
    public Object apply(Object action) {
        // The optional preparation step runs before suspend and onPause.
        if (config.prepareBeforePause) {
            adView.prepareForPause();
        }
        adView.suspend();
        adView.onPause();
        return result.getResult();
    }
}
