package app.ads.internal;

/* Stand-in (stubs/): the mobile-ads SDK's internals that the app's ad code names (never reached from a screen); members exist so the code compiles and loads. */
public class AdServices {
    public Launcher adLauncher;
    public static class Launcher {
        public void launch(android.content.Context p0, app.ads.overlay.AdLaunchIntentInfo p1, Object p2, Object p3) { }
    }
    public static app.ads.internal.AdServices instance;
    public app.ads.util.AdUtils utils;
}
