package z4;

import android.os.Handler;
import android.os.Looper;

/* Stand-in (stubs/): part of the consent SDK (user messaging platform), which is not rebuilt here; it fetches nothing, shows no form and reports that none can be built. */
/** The main-thread handler. */
public class j0_2 {
    public static final Handler a = new Handler(Looper.getMainLooper());
}
