package com.bumptech.glide.manager;

/* Stand-in (stubs/): Glide internals that the copied transcoder and header-parser code names (never reached from a screen); members exist so the code compiles and loads. */
public interface h_2 {
    void a();
    void accept(Object p0);
    void addListener(com.bumptech.glide.manager.LifecycleListener p0);
    Object constructPrimitive(core.BaseKey p0) throws java.security.GeneralSecurityException;
    org.json.JSONObject fetchJson(String p0);
    Object getInstance(String p0, java.security.Provider p1) throws java.security.NoSuchAlgorithmException;
    java.util.Iterator iterator(split.TextSplitter p0, CharSequence p1);
    void removeListener(com.bumptech.glide.manager.LifecycleListener p0);
    app.ads.SerializedParameters serializeParameters(app.ads.KeyParameters p0) throws java.security.GeneralSecurityException;
    boolean verifySignature(java.io.File p0) throws java.security.GeneralSecurityException;
}
