package com.bumptech.glide.load;

/* Stand-in (stubs/): Glide internals that the app's transcoder and header-parser code names (never reached from a screen); members exist so the code compiles and loads. */
public class ImageHeaderParser {
    public com.bumptech.glide.load.ImageHeaderParser.ImageType getType(java.nio.ByteBuffer buffer) { return null; }
    public int getOrientation(java.io.InputStream is, com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool byteArrayPool) { return 0; }
    public com.bumptech.glide.load.ImageHeaderParser.ImageType getType(java.io.InputStream is) { return null; }
    public static class ImageType {
        public static com.bumptech.glide.load.ImageHeaderParser.ImageType UNKNOWN;
    }
}
