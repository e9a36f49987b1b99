/*
 * Loads a native ad view. createAdView records the request, the extras and a binding in the shared
 * AdRequestState. It then takes an AdViewBuilder from the AdManager and gives it modules for that
 * state, the view binder and holder, and the container, plus the config, listener and event sink.
 * Finally it builds the component and runs its loader, returning the loader's FutureResult.
 */
package app.ads;

import android.os.Bundle;
import android.view.ViewGroup;

import concurrent.FutureResult;
import settings.Registry;

public final class NativeAdRenderer extends AdRendererBase {
    public final AdManager adManager;
    public final EventSink eventSink;
    public final AdTracker tracker;
    public final ViewGroup container;
    public final LayoutSpec layoutSpec;
    public final AdRequestState adRequestState;
    public final AdEventListener adListener;
    public final AdConfig adConfig;
    public final AdViewHolder viewHolder;
    public final ViewBinder viewBinder;

    @Override
    public FutureResult createAdView(AdRequestData adRequest, Bundle additionalParameters, AdResponseConfig responseConfig, AdClickParams clickParams) {
        // The same AdRequestState object is reused across calls, so each call overwrites the
        // previous request's fields.
        adRequestState.request = adRequest;
        adRequestState.extras = additionalParameters;
        adRequestState.binding = new RequestBinding(clickParams, responseConfig, layoutSpec, 2);
        // With the flag off, the tracker field is left as it was, not cleared.
        if ((Boolean)Registry.instance.flagStore.get(Flags.TRACKER_ENABLED)) {
            adRequestState.tracker = tracker;
        }
        AdViewBuilder builder = adManager.newAdViewBuilder();
        builder.requestStateModule = new AdRequestStateModule(adRequestState);
        builder.config = adConfig;
        builder.listener = adListener;
        builder.eventSink = eventSink;
        builder.viewBinderModule = new ViewBinderModule(viewBinder, viewHolder, 0);
        builder.containerModule = new ContainerModule(container, 0);
        AdLoadTask loader = builder.build().getLoader();
        // prepare runs first, and its result is passed straight to execute.
        return loader.execute(loader.prepare());
    }

    public NativeAdRenderer(AdManager adManager,
                     AdRequestState adRequestState,
                     AdEventListener adListener,
                     AdConfig adConfig,
                     EventSink eventSink,
                     ViewBinder viewBinder,
                     ViewGroup container,
                     AdViewHolder viewHolder,
                     LayoutSpec layoutSpec,
                     AdTracker tracker) {
        this.adManager = adManager;
        this.adRequestState = adRequestState;
        this.adListener = adListener;
        this.adConfig = adConfig;
        this.eventSink = eventSink;
        this.viewBinder = viewBinder;
        this.container = container;
        this.viewHolder = viewHolder;
        this.layoutSpec = layoutSpec;
        this.tracker = tracker;
    }
}
