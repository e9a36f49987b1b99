package adruntime;

/* Stand-in (stubs/): part of the mobile-ads SDK, which is not rebuilt here; it shows nothing and makes no network call, so the app's code runs on. */
/** The initialisation listener of MobileAdsState. */
public class InitializationListener {
    public final MobileAdsState state;

    public InitializationListener(MobileAdsState state) {
        this.state = state;
    }
}
