package com.google.android.gms.ads.internal.overlay;

/* Stand-in (stubs/): the mobile-ads SDK's internals that the copied ad code names (never reached from a screen); members exist so the code compiles and loads. */
public class AdOverlayInfoParcel implements android.os.Parcelable {
    public app.ads.AdLaunchListener C;
    public app.ads.overlay.AdLaunchIntentInfo i;
    public app.ads.client.AdClickListener j;
    public Object k;
    public android.app.Fragment l;
    public Object q;
    public int s;
    public VersionInfo u;
    public static class VersionInfo {
        public boolean isClientJar;
    }
    public int describeContents() { return 0; }
    public void writeToParcel(android.os.Parcel p0, int p1) { }
}
