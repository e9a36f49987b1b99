package com.bumptech.glide.request;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

/* Stand-in (stubs/): the image-request pieces of Glide (an AAR this build cannot use), as the more-apps list calls them; the request hands the address on to Universal Image Loader 1.9.5. */
/** Request options: flag fields, whether a transformation may be added, and whether it only scales. */
public class BaseRequestOptions implements Cloneable {
    public int fields;
    public boolean isTransformationAllowed = true;
    public boolean isScaleOnlyOrNoTransform;
    public DownsampleStrategy downsampleStrategy;
    public Object transformation;

    public static boolean isSet(int fields, int flag) {
        return (fields & flag) != 0;
    }

    @Override
    public BaseRequestOptions clone() {
        try {
            return (BaseRequestOptions) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    public final BaseRequestOptions optionalTransform(DownsampleStrategy downsampleStrategy, Object transformation) {
        this.downsampleStrategy = downsampleStrategy;
        this.transformation = transformation;
        return this;
    }

    public final BaseRequestOptions selfOrThrowIfLocked() {
        return this;
    }
}
