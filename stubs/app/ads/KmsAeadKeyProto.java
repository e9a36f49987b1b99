package app.ads;

/* Stand-in (stubs/): the mobile-ads SDK's internals that the app's ad code names (never reached from a screen); members exist so the code compiles and loads. */
public class KmsAeadKeyProto {
    public Params getParams() { return null; }
    public static class Params {
        public String getKeyUri() { return null; }
    }
    public int getVersion() { return 0; }
    public static app.ads.KmsAeadKeyProto parseFrom(Object p0, Object p1) { return null; }
}
