package androidx.multidex;

import android.app.Application;

/* Stand-in (stubs/) for AndroidX's multidex Application base: a plain Application on this runtime. */
public class MultiDexApplication extends Application {
}
