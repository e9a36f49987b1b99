package com.bumptech.glide.manager;

import android.app.Activity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/* Stand-in (stubs/): the image-request pieces of Glide (an AAR this build cannot use), as the more-apps list calls them; the request hands the address on to Universal Image Loader 1.9.5. */
/** Hands out a request manager for an activity. */
public class RequestManagerRetriever {
    public RequestManager get(Activity activity) {
        return new RequestManager(Glide.get(activity), activity);
    }
}
