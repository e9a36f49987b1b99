package t3;

/* Stand-in (stubs/): part of the mobile-ads SDK, which is not rebuilt here; it shows nothing and makes no network call, so the app's code runs on. */
/** The initialisation listener of s2_2. */
public class r2_2 {
    public final s2_2 state;

    public r2_2(s2_2 state) {
        this.state = state;
    }
}
