package app.ads;

/* Stand-in (stubs/): the mobile-ads SDK's internals that the app's ad code names (never reached from a screen); members exist so the code compiles and loads. */
public class AdViewBuilder {
    public app.ads.AdConfig config;
    public Object containerModule;
    public app.ads.EventSink eventSink;
    public app.ads.AdEventListener listener;
    public Object requestStateModule;
    public Object viewBinderModule;
    public Built build() { return null; }
    public static class Built {
        public app.ads.AdLoadTask getLoader() { return null; }
    }
}
