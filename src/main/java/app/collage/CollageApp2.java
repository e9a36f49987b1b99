/*
 * Holds a static screen height value and a connectivity check.
 */
package app.collage;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;

public final class CollageApp2 {
   /**
    * A mutable static default of 1920; any code may overwrite it, and every reader sees the last
    * value written.
    */
   public static float screenHeight = 1920.0f;

   /**
    * Takes the API 23 branch when available, where only validated capabilities count. Older
    * devices accept any active network that is connected or still connecting.
    */
   public static boolean isNetworkAvailable(final Context context) {
      final int sdk_INT = Build.VERSION.SDK_INT;
      boolean b = true;
      final ConnectivityManager connectivityManager = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
      if (sdk_INT >= Build.VERSION_CODES.M) {
         final NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
         // Only a validated network counts, so a network that is up but unvalidated counts as
         // unavailable. Null capabilities mean no active network.
         if (networkCapabilities == null || !networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
            b = false;
         }
         return b;
      }
      // On the pre-23 path, a null active network info means no network and yields false.
      final NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
      return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting() && b;
   }
}
