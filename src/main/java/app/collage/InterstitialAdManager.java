/*
 * Loads and shows a full-screen interstitial, first from the interstitial_video unit and, if that
 * load fails, from the Admob_Interstitial_Ads unit. Two static fields carry state across the
 * asynchronous callbacks: loadingDialog, shown while loading, and pendingCallback, run once when
 * the flow ends. pendingCallback must be set before the flow ends in order to run. That happens
 * with no network, when the fallback load fails, or through InterstitialCallback after the
 * fallback ad is dismissed or fails to show.
 */
package app.collage;

import android.app.Activity;
import android.app.ProgressDialog;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.MyApplication;
import com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.R;

public final class InterstitialAdManager
{
    /**
     * Shared by both loads and null until the first showVideoInterstitial call made with network.
     * Every dismissal checks for null and isShowing first.
     */
    public static ProgressDialog loadingDialog;
    /**
     * Runs at most once per assignment, because each path that calls proceed() sets it to null
     * right after.
     */
    public static AfterInterstitial pendingCallback;

    /** The video interstitial's load callback; it keeps the activity for the fallback request. */
    public abstract static class VideoAdLoadCallback extends InterstitialAdLoadCallback {
        public final Activity activity;

        public VideoAdLoadCallback(Activity activity) {
            this.activity = activity;
        }
    }

    public static void showVideoInterstitial(Activity activity) {
        // With no network, no dialog opens and no load is attempted, so the pending callback runs
        // at once.
        if (!MyApplication.isNetworkAvailable(activity)) {
            if (pendingCallback != null) {
                pendingCallback.proceed();
                pendingCallback = null;
            }

            return;
        }

        // The dialog is indeterminate and cannot be cancelled by back or an outside tap. It stays
        // up through the fallback load until one of the load or show callbacks dismisses it.
        loadingDialog = ProgressDialog.show(activity, "", "Showing Ads...", true);
        loadingDialog.setCancelable(false);
        loadingDialog.setCanceledOnTouchOutside(false);
        AdRequest.Builder builder = new AdRequest.Builder();
        final AdRequest request = new AdRequest(builder);

        InterstitialAd.load(activity, activity.getString(R.string.interstitial_video), request, new VideoAdLoadCallback(activity) {
            @Override
            public final void onAdLoaded(InterstitialAd interstitialAd) {
                Log.i("interstitialAd==>", "onAdLoaded");
                // The loading dialog is closed as soon as an ad is ready and before show is
                // called.
                if (InterstitialAdManager.loadingDialog != null && InterstitialAdManager.loadingDialog.isShowing()) {
                    InterstitialAdManager.loadingDialog.dismiss();
                }

                interstitialAd.show(activity);
                // This receives the anonymous load callback as this, not the manager.
                interstitialAd.setFullScreenContentCallback(new InterstitialAdCallback(this));
            }

            @Override
            public final void onAdFailedToLoad(LoadAdError adError) {
                Log.i("interstitialAd==>", adError.getMessage());
                // A failed video load falls through to the second ad unit. The loading dialog
                // stays open and pendingCallback is left alone until that second load settles.
                showAdmobInterstitial(activity);
            }
        });
    }

    /**
     * Fallback load, which opens no dialog of its own. Called by itself, it only closes a dialog
     * left over from an earlier showVideoInterstitial call.
     */
    public static void showAdmobInterstitial(Activity activity) {
        AdRequest.Builder builder = new AdRequest.Builder();
        final AdRequest request = new AdRequest(builder);
        InterstitialAd.load(activity, activity.getString(R.string.Admob_Interstitial_Ads), request, new InterstitialAdLoadCallback() {
            @Override
            public final void onAdLoaded(InterstitialAd interstitialAd) {
                Log.i("interstitialAd==>", "onAdLoaded");
                if (InterstitialAdManager.loadingDialog != null && InterstitialAdManager.loadingDialog.isShowing()) {
                    InterstitialAdManager.loadingDialog.dismiss();
                }

                interstitialAd.show(activity);
                // InterstitialCallback closes the dialog and runs pendingCallback when the ad is
                // dismissed or fails to show.
                interstitialAd.setFullScreenContentCallback(new InterstitialCallback());
            }

            @Override
            public final void onAdFailedToLoad(LoadAdError adError) {
                Log.i("interstitialAd==>", adError.getMessage());
                // Both units have failed, so the flow ends here with no ad: the dialog closes and
                // the caller resumes through pendingCallback.
                if (InterstitialAdManager.loadingDialog != null && InterstitialAdManager.loadingDialog.isShowing()) {
                    InterstitialAdManager.loadingDialog.dismiss();
                }

                if (InterstitialAdManager.pendingCallback != null) {
                    InterstitialAdManager.pendingCallback.proceed();
                    InterstitialAdManager.pendingCallback = null;
                }

            }
        });
    }
}
