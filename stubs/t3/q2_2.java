package t3;

import android.content.Context;

/* Stand-in (stubs/): part of the mobile-ads SDK, which is not rebuilt here; it shows nothing and makes no network call, so the app's code runs on. */
/** Finishes initialisation on the SDK's second background executor. */
public class q2_2 extends p2_2 {
    public q2_2(s2_2 state, Context context) {
        super(state, context);
    }
}
