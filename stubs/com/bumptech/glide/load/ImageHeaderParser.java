package com.bumptech.glide.load;

/* Stand-in (stubs/): Glide internals that the copied transcoder and header-parser code names (never reached from a screen); members exist so the code compiles and loads. */
public class ImageHeaderParser {
    public com.bumptech.glide.load.ImageHeaderParser.ImageType a(java.nio.ByteBuffer p0) { return null; }
    public int b(Object p0, r2.b_2 p1) { return 0; }
    public com.bumptech.glide.load.ImageHeaderParser.ImageType c(Object p0) { return null; }
    public static class ImageType {
        public static com.bumptech.glide.load.ImageHeaderParser.ImageType UNKNOWN;
    }
}
