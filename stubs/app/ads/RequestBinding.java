package app.ads;

/* Stand-in (stubs/): the mobile-ads SDK's internals that the app's ad code names (never reached from a screen); members exist so the code compiles and loads. */
public class RequestBinding {
    public RequestBinding(app.ads.AdClickParams p0, app.ads.AdResponseConfig p1, app.ads.LayoutSpec p2, int p3) {
    }
}
