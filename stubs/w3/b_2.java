package w3;

/* Stand-in (stubs/): part of the mobile-ads SDK, which is not rebuilt here; it shows nothing and makes no network call, so the app's code runs on. */
/** Hears how an interstitial load ends: c with the error, d with the loaded ad. */
public abstract class b_2 {
    public void c(m3.k_2 error) {
    }

    public void d(Object ad) {
    }
}
