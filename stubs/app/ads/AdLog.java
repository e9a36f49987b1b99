package app.ads;

import android.os.RemoteException;
import android.util.Log;

/* Stand-in (stubs/): the mobile-ads SDK's internals that the app's ad code names; members exist so the code compiles and loads. */
/** The SDK's log. */
public class AdLog {
    public static void error(String p0, Exception p1) { }

    public static void info(String message) {
        Log.i("Ads", message);
    }

    public static void warn(String message, RemoteException error) {
        Log.w("Ads", message, error);
    }
}
