package t3;

import android.content.Context;

/* Stand-in (stubs/): part of the mobile-ads SDK, which is not rebuilt here; it shows nothing and makes no network call, so the app's code runs on. */
/** Finishes initialisation on a background thread. */
public class p2_2 implements Runnable {
    private final s2_2 state;
    private final Context context;

    public p2_2(s2_2 state, Context context) {
        this.state = state;
        this.context = context;
    }

    @Override
    public void run() {
        state.e(context);
    }
}
