package com.bumptech.glide.load.data;

/* Stand-in (stubs/): Glide internals that the copied transcoder and header-parser code names (never reached from a screen); members exist so the code compiles and loads. */
public class ParcelFileDescriptorRewinder {
    public android.os.MemoryFile a() { return null; }
    public void registerActivityLifecycleCallbacks(com.google.android.ump.ConsentFormLifecycleCallbacks p0) { }
}
