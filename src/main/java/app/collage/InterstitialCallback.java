package app.collage;

import android.util.Log;

/**
 * Ends the interstitial flow started by InterstitialAdManager.
 */
public final class InterstitialCallback extends z4.v_2 {
    public InterstitialCallback() {
    }

    /**
     * f and g end the same way: the dialog closes and the pending callback runs once and is
     * cleared, so the caller resumes either way.
     */
    @Override
    public final void f() {
        Log.d("interstitialAd==>", "The ad was dismissed.");
        if (InterstitialAdManager.loadingDialog != null && InterstitialAdManager.loadingDialog.isShowing()) {
            InterstitialAdManager.loadingDialog.dismiss();
        }

        if (InterstitialAdManager.pendingCallback != null) {
            InterstitialAdManager.pendingCallback.b();
            InterstitialAdManager.pendingCallback = null;
        }

    }

    @Override
    public final void g() {
        Log.d("interstitialAd==>", "The ad failed to show.");
        if (InterstitialAdManager.loadingDialog != null && InterstitialAdManager.loadingDialog.isShowing()) {
            InterstitialAdManager.loadingDialog.dismiss();
        }

        if (InterstitialAdManager.pendingCallback != null) {
            InterstitialAdManager.pendingCallback.b();
            InterstitialAdManager.pendingCallback = null;
        }

    }

    /**
     * h only logs. The dialog and callback wait for f or g.
     */
    @Override
    public final void h() {
        Log.d("interstitialAd==>", "The ad was shown.");
    }
}
