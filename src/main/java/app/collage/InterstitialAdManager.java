package app.collage;

import android.app.Activity;
import android.app.ProgressDialog;
import android.util.Log;

import com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.MyApplication;
import com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.R;

/**
 * Static entry point for the interstitial flow. Its state is shared by every activity that calls
 * it.
 */
public final class InterstitialAdManager
{
    public static ProgressDialog loadingDialog;
    /**
     * This is run and cleared on every exit path, so it fires at most once per show.
     */
    public static androidx.activity.result.d_2 pendingCallback;

    /** The video interstitial's load callback; it keeps the activity for the fallback request. */
    public abstract static class AdCallbackArgs extends w3.b_2 {
        public final Activity activity;

        public AdCallbackArgs(Activity activity) {
            this.activity = activity;
        }
    }

    public static void showVideoInterstitial(Activity activity) {
        // When offline, no dialog or request is made and the pending callback runs right away.
        if (!MyApplication.isNetworkAvailable(activity)) {
            if (pendingCallback != null) {
                pendingCallback.b();
                pendingCallback = null;
            }

            return;
        }

        loadingDialog = ProgressDialog.show(activity, "", "Showing Ads...", true);
        // The dialog cannot be cancelled, so the user waits until a callback below dismisses it.
        loadingDialog.setCancelable(false);
        loadingDialog.setCanceledOnTouchOutside(false);
        m3.e_2.a_2 builder = new m3.e_2.a_2();
        final m3.e_2 request = new m3.e_2(builder);

        w3.a_2.b(activity, activity.getString(R.string.interstitial_video), request, new AdCallbackArgs(activity) {
            @Override
            public final void d(Object o) {
                final w3.a_2 interstitialAd = (w3.a_2) o;
                Log.i("interstitialAd==>", "onAdLoaded");
                if (InterstitialAdManager.loadingDialog != null && InterstitialAdManager.loadingDialog.isShowing()) {
                    InterstitialAdManager.loadingDialog.dismiss();
                }

                interstitialAd.e(activity);
                // This receives the anonymous w3.b_2 instance as this, not the manager.
                interstitialAd.c(new InterstitialAdCallback(this));
            }

            @Override
            public final void c(m3.k_2 adError) {
                Log.i("interstitialAd==>", adError.b);
                // Falls back to the second request. The dialog opened above stays up and is
                // dismissed there.
                showAdmobInterstitial(activity);
            }
        });
    }

    /**
     * This opens no dialog of its own. It only dismisses one that is already showing.
     */
    public static void showAdmobInterstitial(Activity activity) {
        m3.e_2.a_2 builder = new m3.e_2.a_2();
        final m3.e_2 request = new m3.e_2(builder);
        w3.a_2.b(activity, activity.getString(R.string.Admob_Interstitial_Ads), request, new w3.b_2() {
            @Override
            public final void d(Object o) {
                final w3.a_2 interstitialAd = (w3.a_2) o;
                Log.i("interstitialAd==>", "onAdLoaded");
                if (InterstitialAdManager.loadingDialog != null && InterstitialAdManager.loadingDialog.isShowing()) {
                    InterstitialAdManager.loadingDialog.dismiss();
                }

                interstitialAd.e(activity);
                interstitialAd.c(new InterstitialCallback());
            }

            @Override
            public final void c(m3.k_2 adError) {
                Log.i("interstitialAd==>", adError.b);
                // Last failure in the chain: close the dialog and let the caller resume.
                if (InterstitialAdManager.loadingDialog != null && InterstitialAdManager.loadingDialog.isShowing()) {
                    InterstitialAdManager.loadingDialog.dismiss();
                }

                if (InterstitialAdManager.pendingCallback != null) {
                    InterstitialAdManager.pendingCallback.b();
                    InterstitialAdManager.pendingCallback = null;
                }

            }
        });
    }
}
