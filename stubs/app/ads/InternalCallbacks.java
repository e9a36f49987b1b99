package app.ads;

/* Stand-in (stubs/): the mobile-ads SDK's internals that the app's ad code names (never reached from a screen); members exist so the code compiles and loads. */
/** The callbacks of the SDK's internals that app.filter.CollageFilters answers, in one interface. */
public interface InternalCallbacks {
    void call(Object p0);
    Object create();
    void endTracks();
    String generate(String p0);
    Object getInstance(String p0, java.security.Provider p1) throws java.security.NoSuchAlgorithmException;
    Object parse(org.json.JSONObject p0);
    app.crypto.CryptoKey parseKey(app.ads.KeySerialization p0) throws java.security.GeneralSecurityException;
    org.json.JSONObject serialize(Object p0);
    void setSeekMap(app.ads.SeekMap p0);
    app.ads.TrackOutput track(int p0, int p1);
}
