package com.bumptech.glide;

import android.content.Context;

import com.nostra13.universalimageloader.core.ImageLoader;

import options.LoadOptions;
import targets.ImageTarget;

/* Stand-in (stubs/): the image-request pieces of Glide (an AAR this build cannot use), as the more-apps list calls them; the request hands the address on to Universal Image Loader 1.9.5. */
/** A request for one image: K is the resource class, L the context; w sets the address, v loads it into a target. */
public class j_2<T> extends LoadOptions {
    public final Class<T> K;
    public final d_2 L;
    private String model;

    public j_2(b_2 loader, k_2 manager, Class<T> resourceClass, Context context) {
        this.K = resourceClass;
        this.L = new d_2(context);
    }

    public j_2<T> w(String address) {
        this.model = address;
        return this;
    }

    public LoadOptions h() {
        return this;
    }

    public void v(ImageTarget target, LoadOptions options) {
        ImageLoader.getInstance().displayImage(model, target.view);
    }
}
