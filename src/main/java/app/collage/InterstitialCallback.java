package app.collage;

import android.util.Log;

import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Ends the interstitial flow started by InterstitialAdManager.
 */
public final class InterstitialCallback extends FullScreenContentCallback {
    public InterstitialCallback() {
    }

    /**
     * Dismissal and failure to show end the same way: the dialog closes and the pending callback
     * runs once and is cleared, so the caller resumes either way.
     */
    @Override
    public final void onAdDismissedFullScreenContent() {
        Log.d("interstitialAd==>", "The ad was dismissed.");
        if (InterstitialAdManager.loadingDialog != null && InterstitialAdManager.loadingDialog.isShowing()) {
            InterstitialAdManager.loadingDialog.dismiss();
        }

        if (InterstitialAdManager.pendingCallback != null) {
            InterstitialAdManager.pendingCallback.proceed();
            InterstitialAdManager.pendingCallback = null;
        }

    }

    @Override
    public final void onAdFailedToShowFullScreenContent() {
        Log.d("interstitialAd==>", "The ad failed to show.");
        if (InterstitialAdManager.loadingDialog != null && InterstitialAdManager.loadingDialog.isShowing()) {
            InterstitialAdManager.loadingDialog.dismiss();
        }

        if (InterstitialAdManager.pendingCallback != null) {
            InterstitialAdManager.pendingCallback.proceed();
            InterstitialAdManager.pendingCallback = null;
        }

    }

    /**
     * Showing only logs. The dialog and callback wait for dismissal or failure.
     */
    @Override
    public final void onAdShowedFullScreenContent() {
        Log.d("interstitialAd==>", "The ad was shown.");
    }
}
