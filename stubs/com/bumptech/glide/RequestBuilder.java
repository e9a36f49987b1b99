package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.nostra13.universalimageloader.core.ImageLoader;

/* Stand-in (stubs/): the image-request pieces of Glide (an AAR this build cannot use), as the more-apps list calls them; the request hands the address on to Universal Image Loader 1.9.5. */
/** A request for one image: load sets the address, into loads it into a target. */
public class RequestBuilder<TranscodeType> extends BaseRequestOptions {
    public final Class<TranscodeType> transcodeClass;
    public final GlideContext glideContext;
    private String model;

    public RequestBuilder(Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass, Context context) {
        this.transcodeClass = transcodeClass;
        this.glideContext = new GlideContext(context);
    }

    public RequestBuilder<TranscodeType> load(String string) {
        this.model = string;
        return this;
    }

    public void into(ImageViewTarget target, BaseRequestOptions options) {
        ImageLoader.getInstance().displayImage(model, target.view);
    }
}
