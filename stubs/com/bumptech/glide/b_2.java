package com.bumptech.glide;

import android.app.Activity;

/* Stand-in (stubs/): the image-request pieces of Glide (an AAR this build cannot use), as the more-apps list calls them; the request hands the address on to Universal Image Loader 1.9.5. */
/** The loader's entry point: b(activity) gives the loader, whose m hands out request managers. */
public class b_2 {
    private static b_2 instance;
    public final Retriever m = new Retriever();

    public static synchronized b_2 b(Activity activity) {
        if (instance == null) {
            instance = new b_2();
        }
        return instance;
    }

    public final class Retriever {
        public k_2 b(Activity activity) {
            return new k_2(b_2.this, activity);
        }
    }
}
