package w3;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/* Stand-in (stubs/): part of the mobile-ads SDK, which is not rebuilt here; it shows nothing and makes no network call, so the app's code runs on. */
/** An interstitial ad. No ad is ever served: every load fails with an error, on the main thread. */
public abstract class a_2 {
    public static void b(Context context, String adUnitId, m3.e_2 request, b_2 callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.c(new m3.k_2(3, "No ad to show.")));
    }

    /** Sets the callback for the shown ad. */
    public abstract void c(z4.v_2 callback);

    /** Shows the ad over the activity. */
    public abstract void e(Activity activity);
}
