package m3;

import android.os.Bundle;

/* Stand-in (stubs/): part of the mobile-ads SDK, which is not rebuilt here; it shows nothing and makes no network call, so the app's code runs on. */
/** An ad request, built from its builder. */
public class e_2 {
    public final Bundle extras;

    public e_2(a_2 builder) {
        this.extras = builder.extras;
    }

    public static class a_2 {
        final Bundle extras = new Bundle();

        /** Adds the extras for an ad network (such as the collapsible banner flag). */
        public a_2 a(Bundle networkExtras) {
            extras.putAll(networkExtras);
            return this;
        }
    }
}
