package app.ads;

/* Stand-in (stubs/): the mobile-ads SDK's internals that the app's ad code names (never reached from a screen); members exist so the code compiles and loads. */
public class ReadSpec {
    public long length;
    public long position;
    public android.net.Uri uri;
    public ReadSpec(Object p0, long p1, long p2, long p3, int p4) {
    }
}
