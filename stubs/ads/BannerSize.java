package ads;

import android.content.Context;

/* Stand-in (stubs/): part of the mobile-ads SDK, which is not rebuilt here; it shows nothing and makes no network call, so the app's code runs on. */
/** A banner size. */
public class BannerSize {
    public final int width;

    BannerSize(int width) {
        this.width = width;
    }

    /** The adaptive banner size for a width in dp. */
    public static BannerSize adaptiveForWidth(Context context, int widthDp) {
        return new BannerSize(widthDp);
    }
}
