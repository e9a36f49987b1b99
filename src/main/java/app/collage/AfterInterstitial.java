package app.collage;

/** The step a screen goes on with once the interstitial has closed or failed to show. */
public abstract class AfterInterstitial {
    public abstract void proceed();
}
