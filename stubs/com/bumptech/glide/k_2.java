package com.bumptech.glide;

import android.content.Context;

/* Stand-in (stubs/): the image-request pieces of Glide (an AAR this build cannot use), as the more-apps list calls them; the request hands the address on to Universal Image Loader 1.9.5. */
/** A request manager: i is the loader, j the context. */
public class k_2 {
    public final b_2 i;
    public final Context j;

    k_2(b_2 loader, Context context) {
        this.i = loader;
        this.j = context;
    }
}
