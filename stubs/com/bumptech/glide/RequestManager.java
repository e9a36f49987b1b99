package com.bumptech.glide;

import android.content.Context;

/* Stand-in (stubs/): the image-request pieces of Glide (an AAR this build cannot use), as the more-apps list calls them; the request hands the address on to Universal Image Loader 1.9.5. */
/** A request manager: glide is the loader, context the one it was asked for. */
public class RequestManager {
    public final Glide glide;
    public final Context context;

    public RequestManager(Glide glide, Context context) {
        this.glide = glide;
        this.context = context;
    }
}
