package m3;

import android.content.Context;
import android.widget.FrameLayout;

/* Stand-in (stubs/): part of the mobile-ads SDK, which is not rebuilt here; it shows nothing and makes no network call, so the app's code runs on. */
/** The base banner view: an empty frame; loading fills nothing. */
public class j_2 extends FrameLayout {
    public String adUnitId;
    public f_2 adSize;

    public j_2(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(f_2 adSize) {
        this.adSize = adSize;
    }

    /** Load. */
    public void b(e_2 request) {
    }

    /** Destroy. */
    public void a() {
        removeAllViews();
    }

    /** Pause. */
    public void c() {
    }

    /** Resume. */
    public void d() {
    }
}
