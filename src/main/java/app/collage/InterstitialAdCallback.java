/*
 * Reacts to full-screen interstitial events through the static loadingDialog and pendingCallback
 * held by InterstitialAdManager. A dismissal closes the dialog and releases the waiting action. A
 * failure to show asks the manager to show an interstitial again for the holder's activity.
 */
package app.collage;

import android.app.Dialog;
import android.util.Log;

import com.google.android.gms.ads.FullScreenContentCallback;

public final class InterstitialAdCallback extends FullScreenContentCallback {
   public final InterstitialAdManager.VideoAdLoadCallback holder;

   @Override
   public final void onAdDismissedFullScreenContent() {
      Log.d("interstitialAd==>", "The ad was dismissed.");
      final Dialog loadingDialog = InterstitialAdManager.loadingDialog;
      if (loadingDialog != null && loadingDialog.isShowing()) {
         InterstitialAdManager.loadingDialog.dismiss();
      }
      // The pending action runs at most once per dismissal, then the field is cleared.
      final AfterInterstitial pendingCallback = InterstitialAdManager.pendingCallback;
      if (pendingCallback != null) {
         pendingCallback.proceed();
         InterstitialAdManager.pendingCallback = null;
      }
   }

   @Override
   public final void onAdFailedToShowFullScreenContent() {
      Log.d("interstitialAd==>", "The ad failed to show.");
      // The loading dialog and the pending callback stay as they are here.
      InterstitialAdManager.showAdmobInterstitial(this.holder.activity);
   }

   @Override
   public final void onAdShowedFullScreenContent() {
      Log.d("interstitialAd==>", "The ad was shown.");
   }

   public InterstitialAdCallback(final InterstitialAdManager.VideoAdLoadCallback holder) {
      this.holder = holder;
   }
}
