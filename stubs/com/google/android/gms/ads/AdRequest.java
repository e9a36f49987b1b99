package com.google.android.gms.ads;

import android.os.Bundle;

/* Stand-in (stubs/): part of the mobile-ads SDK, which is not rebuilt here; it shows nothing and makes no network call, so the app's code runs on. */
/** An ad request, built from its builder. */
public class AdRequest {
    public final Bundle extras;

    public AdRequest(Builder builder) {
        this.extras = builder.extras;
    }

    public static class Builder {
        final Bundle extras = new Bundle();

        /** Adds the extras for an ad network (such as the collapsible banner flag); the app passes no adapter class. */
        public Builder addNetworkExtrasBundle(Bundle networkExtras) {
            extras.putAll(networkExtras);
            return this;
        }
    }
}
