package com.bumptech.glide;

import android.content.Context;
import android.content.ContextWrapper;

import com.bumptech.glide.request.target.ImageViewTargetFactory;

/* Stand-in (stubs/): the image-request pieces of Glide (an AAR this build cannot use), as the more-apps list calls them; the request hands the address on to Universal Image Loader 1.9.5. */
/** A request's context over the application context, with the factory of image view targets. */
public class GlideContext extends ContextWrapper {
    public final ImageViewTargetFactory imageViewTargetFactory = new ImageViewTargetFactory();

    GlideContext(Context context) {
        super(context.getApplicationContext());
    }
}
