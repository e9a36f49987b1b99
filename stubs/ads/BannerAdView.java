package ads;

import android.content.Context;
import android.widget.FrameLayout;

/* Stand-in (stubs/): part of the mobile-ads SDK, which is not rebuilt here; it shows nothing and makes no network call, so the app's code runs on. */
/** A banner view: an empty frame; loading fills nothing. */
public class BannerAdView extends FrameLayout {
    public String adUnitId;
    public BannerSize adSize;

    public BannerAdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(BannerSize adSize) {
        this.adSize = adSize;
    }

    public void load(BannerRequest request) {
    }

    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
        removeAllViews();
    }
}
