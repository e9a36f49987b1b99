package ads;

import android.os.Bundle;

/* Stand-in (stubs/): part of the mobile-ads SDK, which is not rebuilt here; it shows nothing and makes no network call, so the app's code runs on. */
/** The ad request (m3.e_2) under the names some screens use. */
public class BannerRequest extends m3.e_2 {
    public BannerRequest(Builder builder) {
        super(builder);
    }

    public static class Builder extends m3.e_2.a_2 {
        public Builder addExtras(Bundle networkExtras) {
            a(networkExtras);
            return this;
        }
    }
}
