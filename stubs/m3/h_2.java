package m3;

import android.content.Context;

/* Stand-in (stubs/): part of the mobile-ads SDK, which is not rebuilt here; it shows nothing and makes no network call, so the app's code runs on. */
/** The banner view. */
public class h_2 extends j_2 {
    public h_2(Context context) {
        super(context);
    }
}
