package app.ads;

/* Stand-in (stubs/): the mobile-ads SDK's internals that the app's ad code names (never reached from a screen); members exist so the code compiles and loads. */
public class GcmKeyFormat {
    public static app.ads.ProtoBuilder newBuilder() { return null; }
    public static void setKeySize(app.ads.GcmKeyFormat p0, int p1) { }
    public Object toByteString() { return null; }
}
