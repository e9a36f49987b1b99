package androidx.multidex;

import android.content.Context;

/* Stand-in (stubs/) for AndroidX's multidex installer: this runtime loads every class itself, so there is nothing to install. */
public class MultiDex {
    public static void install(Context context) {
    }
}
