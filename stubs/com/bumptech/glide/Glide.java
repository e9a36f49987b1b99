package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.manager.RequestManagerRetriever;

/* Stand-in (stubs/): the image-request pieces of Glide (an AAR this build cannot use), as the more-apps list calls them; the request hands the address on to Universal Image Loader 1.9.5. */
/** The loader's entry point: get(context) gives the loader, whose retriever hands out request managers. */
public class Glide {
    private static Glide instance;
    public final RequestManagerRetriever requestManagerRetriever = new RequestManagerRetriever();

    public static synchronized Glide get(Context context) {
        if (instance == null) {
            instance = new Glide();
        }
        return instance;
    }
}
