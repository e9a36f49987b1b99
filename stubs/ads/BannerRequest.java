package ads;

import android.os.Bundle;

/* Stand-in (stubs/): part of the mobile-ads SDK, which is not rebuilt here; it shows nothing and makes no network call, so the app's code runs on. */
/** A banner request, built from its builder. */
public class BannerRequest {
    public final Bundle extras;

    public BannerRequest(Builder builder) {
        this.extras = builder.extras;
    }

    public static class Builder {
        final Bundle extras = new Bundle();

        public Builder addExtras(Bundle networkExtras) {
            extras.putAll(networkExtras);
            return this;
        }
    }
}
