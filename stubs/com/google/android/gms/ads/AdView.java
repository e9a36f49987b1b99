package com.google.android.gms.ads;

import android.content.Context;

/* Stand-in (stubs/): part of the mobile-ads SDK, which is not rebuilt here; it shows nothing and makes no network call, so the app's code runs on. */
/** The banner view. */
public class AdView extends BaseAdView {
    public AdView(Context context) {
        super(context);
    }
}
