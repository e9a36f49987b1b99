package transcode;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import animated.AnimatedFrameDrawable;
import bitmaps.PooledBitmapResource;
import options.TranscodeOptions;
import pool.ReusableBitmapPool;
import resource.ResourceHandle;

/**
 * Picks a transcoder by the drawable's runtime type. Only bitmap and animated-frame drawables are
 * handled.
 */
public final class DrawableBytesTranscoder implements ResourceTranscoder<Drawable, byte[]> {
    public final ReusableBitmapPool bitmapPool;
    public final ResourceTranscoder<Bitmap, byte[]> bitmapTranscoder;
    public final ResourceTranscoder<AnimatedFrameDrawable, byte[]> gifTranscoder;

    public DrawableBytesTranscoder(ReusableBitmapPool bitmapPool, ResourceTranscoder<Bitmap, byte[]> bitmapTranscoder, ResourceTranscoder<AnimatedFrameDrawable, byte[]> gifTranscoder) {
        this.bitmapPool = bitmapPool;
        this.bitmapTranscoder = bitmapTranscoder;
        this.gifTranscoder = gifTranscoder;
    }

    @Override // transcode.ResourceTranscoder
    public final ResourceHandle<byte[]> transcode(ResourceHandle<Drawable> resource, TranscodeOptions options) {
        Drawable drawable = resource.get();
        if (drawable instanceof BitmapDrawable) {
            // The bitmap is wrapped in a pooled handle so the bitmap transcoder can treat it like
            // any other resource.
            return this.bitmapTranscoder.transcode(PooledBitmapResource.wrap(((BitmapDrawable) drawable).getBitmap(), this.bitmapPool), options);
        }
        if (drawable instanceof AnimatedFrameDrawable) {
            // This unchecked cast holds because of the instanceof test above.
            return this.gifTranscoder.transcode((ResourceHandle<AnimatedFrameDrawable>) (ResourceHandle) resource, options);
        }
        // Any other drawable type yields null, not an empty handle.
        return null;
    }
}
