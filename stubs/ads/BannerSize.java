package ads;

import android.content.Context;

/* Stand-in (stubs/): part of the mobile-ads SDK, which is not rebuilt here; it shows nothing and makes no network call, so the app's code runs on. */
/** The banner size (m3.f_2) under the names some screens use. */
public class BannerSize extends m3.f_2 {
    BannerSize(int widthDp) {
        super(widthDp);
    }

    public static BannerSize adaptiveForWidth(Context context, int widthDp) {
        return new BannerSize(widthDp);
    }
}
