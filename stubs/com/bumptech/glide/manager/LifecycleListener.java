package com.bumptech.glide.manager;

/* Stand-in (stubs/): Glide internals that the app's code names (never reached from a screen); members exist so the code compiles and loads. */
public interface LifecycleListener {
    void onStart();
}
