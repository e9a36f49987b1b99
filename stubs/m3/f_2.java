package m3;

import android.content.Context;

/* Stand-in (stubs/): part of the mobile-ads SDK, which is not rebuilt here; it shows nothing and makes no network call, so the app's code runs on. */
/** A banner size. */
public class f_2 {
    public final int width;

    protected f_2(int width) {
        this.width = width;
    }

    /** The adaptive banner size for a width in dp. */
    public static f_2 a(Context context, int widthDp) {
        return new f_2(widthDp);
    }
}
