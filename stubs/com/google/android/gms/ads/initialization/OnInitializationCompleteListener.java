package com.google.android.gms.ads.initialization;

/* Stand-in (stubs/): part of the mobile-ads SDK, which is not rebuilt here; it shows nothing and makes no network call, so the app's code runs on. */
/** Hears that SDK initialisation is complete; the app's listener takes no status here. */
public interface OnInitializationCompleteListener {
    void onInitializationComplete();
}
