package androidx.activity.result;

/** The step a screen goes on with once the interstitial has closed or failed to show. */
public abstract class d_2 {
    public abstract void b();
}
