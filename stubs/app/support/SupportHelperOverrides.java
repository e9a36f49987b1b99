package app.support;

/* Stand-in (stubs/): declares the methods SupportHelper overrides for the library roles it plays (ad callbacks, Tink key and primitive factories, a text splitter, a JSON fetch, a signature check); never reached from a screen. */
public interface SupportHelperOverrides {
    void a();
    void accept(Object value);
    Object constructPrimitive(core.BaseKey key) throws java.security.GeneralSecurityException;
    org.json.JSONObject fetchJson(String url);
    Object getInstance(String algorithm, java.security.Provider provider) throws java.security.NoSuchAlgorithmException;
    java.util.Iterator iterator(split.TextSplitter splitter, CharSequence sequence);
    app.ads.SerializedParameters serializeParameters(app.ads.KeyParameters parameters) throws java.security.GeneralSecurityException;
    boolean verifySignature(java.io.File file) throws java.security.GeneralSecurityException;
}
