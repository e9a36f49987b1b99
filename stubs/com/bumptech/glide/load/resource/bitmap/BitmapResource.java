package com.bumptech.glide.load.resource.bitmap;

/* Stand-in (stubs/): Glide internals that the app's transcoder and header-parser code names (never reached from a screen); members exist so the code compiles and loads. */
public class BitmapResource {
    public static com.bumptech.glide.load.engine.Resource<android.graphics.Bitmap> obtain(android.graphics.Bitmap bitmap, com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool bitmapPool) { return null; }
}
