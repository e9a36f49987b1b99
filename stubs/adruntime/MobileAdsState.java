package adruntime;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;

/* Stand-in (stubs/): part of the mobile-ads SDK, which is not rebuilt here; it shows nothing and makes no network call, so the app's code runs on. */
/**
 * The SDK's initialisation state: lock and settingManagerLock are locks, waitingListeners the
 * callbacks waiting for the end of initialisation, initializing set while it runs, initialized
 * once done.
 */
public class MobileAdsState {
    private static MobileAdsState instance;

    public final Object lock = new Object();
    public final ArrayList<OnInitializationCompleteListener> waitingListeners = new ArrayList<>();
    public boolean initializing;
    public boolean initialized;
    public final Object settingManagerLock = new Object();
    public final SettingManager settingManager = new SettingManager();
    public final Object requestConfiguration = new Object();

    public static synchronized MobileAdsState getInstance() {
        if (instance == null) {
            instance = new MobileAdsState();
        }
        return instance;
    }

    /** Sets up the settings manager. */
    public void setUpSettingManager(Context context) throws RemoteException {
    }

    /** Initialisation is already done: nothing is waiting. */
    public void alreadyInitialized() {
    }

    /** Finishes initialisation and tells the waiting callbacks. */
    public void finishInitialization(Context context) {
        ArrayList<OnInitializationCompleteListener> waiting;
        synchronized (lock) {
            initializing = false;
            initialized = true;
            waiting = new ArrayList<>(waitingListeners);
            waitingListeners.clear();
        }
        for (OnInitializationCompleteListener callback : waiting) {
            callback.onInitializationComplete();
        }
    }

    /** The settings manager: it takes the initialisation listener and the adapter factory. */
    public static final class SettingManager {
        public void setInitializationListener(InitializationListener listener) {
        }

        public void setAdapterFactory(AdapterFactory factory) {
        }
    }
}
