package com.bumptech.glide.request.target;

/* Stand-in (stubs/): the image-request pieces of Glide (an AAR this build cannot use), as the more-apps list calls them; the request hands the address on to Universal Image Loader 1.9.5. */
/** Builds the target for an image view (the request here picks it itself). */
public class ImageViewTargetFactory {
}
