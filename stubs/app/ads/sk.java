package app.ads;

import android.content.Context;

/* Stand-in (stubs/): part of the mobile-ads SDK, which is not rebuilt here; it shows nothing and makes no network call, so the app's code runs on. */
/** The SDK's flag names (w9: initialise in the background) and their loading. */
public class sk {
    public static final Object w9 = "gads:init:init_on_bg_thread";

    public static void a(Context context) {
    }
}
