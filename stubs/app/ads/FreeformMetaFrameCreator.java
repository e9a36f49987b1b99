package app.ads;

/* Stand-in (stubs/): the mobile-ads SDK's internals that the app's ad code names (never reached from a screen); members exist so the code compiles and loads. */
public class FreeformMetaFrameCreator implements android.os.Parcelable.Creator<app.ads.FreeformMetaFrame> {
    public FreeformMetaFrameCreator() {
    }
    public app.ads.FreeformMetaFrame createFromParcel(android.os.Parcel p0) { return null; }
    public app.ads.FreeformMetaFrame[] newArray(int p0) { return null; }
}
