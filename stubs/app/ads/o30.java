package app.ads;

import android.os.RemoteException;
import android.util.Log;

/* Stand-in (stubs/): part of the mobile-ads SDK, which is not rebuilt here; it shows nothing and makes no network call, so the app's code runs on. */
/** The SDK's log. */
public class o30 {
    public static void b(String message) {
        Log.i("Ads", message);
    }

    public static void h(String message, RemoteException error) {
        Log.w("Ads", message, error);
    }
}
