package com.bumptech.glide.util;

/* Stand-in (stubs/): Glide internals that the app's transcoder and header-parser code names (never reached from a screen); members exist so the code compiles and loads. */
public class ByteBufferUtil {
    public static void rewind(java.nio.ByteBuffer buffer) { }
}
