package ads;

import android.content.Context;

/* Stand-in (stubs/): part of the mobile-ads SDK, which is not rebuilt here; it shows nothing and makes no network call, so the app's code runs on. */
/** The banner view under the names some screens use (m3.j_2's load b, pause c, resume d, destroy a). */
public class BannerAdView extends m3.j_2 {
    public BannerAdView(Context context) {
        super(context);
    }

    public void load(BannerRequest request) {
        b(request);
    }

    public void pause() {
        c();
    }

    public void resume() {
        d();
    }

    public void destroy() {
        a();
    }
}
