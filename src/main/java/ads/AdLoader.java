/*
 * Starts a banner ad load either on the shared background pool or directly on the calling thread,
 * depending on two flags.
 */
package ads;

import android.content.Context;

import adcallback.AdEventCallback;
import adconfig.ConfigStore;
import adconfig.LoaderDelegate;
import admodel.AdKind;
import admodel.AdRequestInfo;
import adruntime.BackgroundExecutors;
import adruntime.ConfigFlags;
import adruntime.FeatureSwitches;
import adruntime.QueryRequester;

public final class AdLoader {
    public final LoaderDelegate loader;

    public AdLoader(LoaderDelegate loader) {
        this.loader = loader;
    }

    public static void load(Context context, AdRequestInfo adRequest, AdEventCallback loadCallback) {
        AdKind adKind = AdKind.BANNER;
        // The flags are initialised from the context before either flag is read.
        ConfigFlags.init(context);
        // Both the feature switch and the stored config flag must be true to queue an AdLoadTask;
        // if either is false, the query runs synchronously on the caller's thread.
        if (((Boolean) FeatureSwitches.backgroundLoading.value()).booleanValue() && ((Boolean) ConfigStore.instance.reader.read(ConfigFlags.backgroundLoadFlag)).booleanValue()) {
            BackgroundExecutors.pool.execute(new AdLoadTask(context, adRequest, loadCallback));
        } else {
            new QueryRequester(context, adKind, adRequest.parcel, null).request(loadCallback);
        }
    }
}
