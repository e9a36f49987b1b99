package t3;

import android.content.Context;
import android.os.RemoteException;

import java.util.ArrayList;

/* Stand-in (stubs/): part of the mobile-ads SDK, which is not rebuilt here; it shows nothing and makes no network call, so the app's code runs on. */
/**
 * The SDK's initialisation state: a and e are locks, b the callbacks waiting for the end of
 * initialisation, c set while it runs, d once done, f the settings manager.
 */
public class s2_2 {
    private static s2_2 instance;

    public final Object a = new Object();
    public final ArrayList<com.google.android.gms.ads.initialization.OnInitializationCompleteListener> b = new ArrayList<>();
    public boolean c;
    public boolean d;
    public final Object e = new Object();
    public final Settings f = new Settings();
    public final Object g = new Object();

    public static synchronized s2_2 c() {
        if (instance == null) {
            instance = new s2_2();
        }
        return instance;
    }

    /** Sets up the settings manager. */
    public void a(Context context) throws RemoteException {
    }

    /** Initialisation is already done: nothing is waiting. */
    public void b() {
    }

    /** Finishes initialisation and tells the waiting callbacks. */
    public void e(Context context) {
        ArrayList<com.google.android.gms.ads.initialization.OnInitializationCompleteListener> waiting;
        synchronized (a) {
            c = false;
            d = true;
            waiting = new ArrayList<>(b);
            b.clear();
        }
        for (com.google.android.gms.ads.initialization.OnInitializationCompleteListener callback : waiting) {
            callback.onInitializationComplete();
        }
    }

    /** The settings manager: v3 registers the initialisation listener, N2 the adapter factory. */
    public static final class Settings {
        public void v3(r2_2 listener) {
        }

        public void N2(app.ads.ju factory) {
        }
    }
}
