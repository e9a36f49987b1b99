package com.google.android.gms.ads.internal.overlay;

/* Stand-in (stubs/): the mobile-ads SDK's internals that the app's ad code names (never reached from a screen); members exist so the code compiles and loads. */
public class AdOverlayInfoParcel implements android.os.Parcelable {
    public app.ads.AdLaunchListener launchListener;
    public app.ads.overlay.AdLaunchIntentInfo launchIntentInfo;
    public app.ads.client.AdClickListener clickListener;
    public Object overlayContent;
    public android.app.Fragment host;
    public Object launchExtra;
    public int overlayType;
    public VersionInfo versionInfo;
    public static class VersionInfo {
        public boolean isClientJar;
    }
    public int describeContents() { return 0; }
    public void writeToParcel(android.os.Parcel p0, int p1) { }
}
