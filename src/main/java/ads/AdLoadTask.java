/*
 * Runnable that sends a banner ad query through QueryRequester on whatever thread runs it. The
 * request's parcel goes with the query, and results are reported to the stored callback.
 */
package ads;

import android.content.Context;

import adcallback.AdEventCallback;
import admodel.AdKind;
import admodel.AdRequestInfo;
import adruntime.QueryRequester;

public final class AdLoadTask implements Runnable {
    public final AdKind adType;
    public final String adUnitId;
    public final Context context;
    public final AdEventCallback callback;
    public final AdRequestInfo request;

    public AdLoadTask(Context context, AdRequestInfo request, AdEventCallback callback) {
        this.context = context;
        // The only constructor leaves the unit id null and fixes adType to BANNER.
        this.adUnitId = null;
        this.request = request;
        this.adType = AdKind.BANNER;
        this.callback = callback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // A null request is accepted here and simply sends a null parcel.
        new QueryRequester(this.context, this.adType, this.request == null ? null : this.request.parcel, this.adUnitId).request(this.callback);
    }
}
