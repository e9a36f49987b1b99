package com.bumptech.glide;

import android.content.Context;

/* Stand-in (stubs/): the image-request pieces of Glide (an AAR this build cannot use), as the more-apps list calls them; the request hands the address on to Universal Image Loader 1.9.5. */
/** A request's context; c is the application context. */
public class d_2 {
    public final Context c;

    d_2(Context context) {
        this.c = context.getApplicationContext();
    }
}
