package com.bumptech.glide.load.resource.bitmap;

/* Stand-in (stubs/): Glide internals that the app's transcoder and header-parser code names (never reached from a screen); members exist so the code compiles and loads. */
public class RecyclableBufferedInputStream extends java.io.InputStream {
    public RecyclableBufferedInputStream(java.io.InputStream in, com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool byteArrayPool) {
    }
    public void release() { }
    public int read() throws java.io.IOException { return 0; }
}
