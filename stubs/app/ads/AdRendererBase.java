package app.ads;

/* Stand-in (stubs/): the mobile-ads SDK's internals that the app's ad code names (never reached from a screen); members exist so the code compiles and loads. */
public class AdRendererBase {
    public AdRendererBase() {
    }
    public concurrent.FutureResult createAdView(app.ads.AdRequestData p0, android.os.Bundle p1, app.ads.AdResponseConfig p2, app.ads.AdClickParams p3) { return null; }
}
