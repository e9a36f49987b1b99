package com.google.android.ump;

import android.os.Handler;
import android.os.Looper;

/* Stand-in (stubs/): part of the consent SDK (user messaging platform), which is not rebuilt here; it fetches nothing, shows no form and reports that none can be built. */
/** The main-thread handler. */
public class MainThread {
    public static final Handler handler = new Handler(Looper.getMainLooper());
}
