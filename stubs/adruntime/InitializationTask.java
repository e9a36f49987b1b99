package adruntime;

import android.content.Context;

/* Stand-in (stubs/): part of the mobile-ads SDK, which is not rebuilt here; it shows nothing and makes no network call, so the app's code runs on. */
/** Finishes initialisation on a background thread. */
public class InitializationTask implements Runnable {
    private final MobileAdsState state;
    private final Context context;

    public InitializationTask(MobileAdsState state, Context context) {
        this.state = state;
        this.context = context;
    }

    @Override
    public void run() {
        state.finishInitialization(context);
    }
}
