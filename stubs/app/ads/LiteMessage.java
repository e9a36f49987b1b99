package app.ads;

/* Stand-in (stubs/): the mobile-ads SDK's internals that the app's ad code names (never reached from a screen); members exist so the code compiles and loads. */
public class LiteMessage {
    public LiteMessage() {
    }
    public Object createBuilder() { return null; }
    public Object dynamicMethod(int p0, Object p1) { return null; }
    public int getCount() { return 0; }
    public app.ads.StatsHeader getHeader() { return null; }
    public app.ads.ConfigSettings getSettings() { return null; }
    public int getSize() { return 0; }
    public int getVersion() { return 0; }
    public static Object parseMessage(Object p0, app.ads.MessageBytes p1, app.ads.ExtensionLookup p2) { return null; }
    public static void registerDefaultInstance(Class p0, Object p1) { }
}
