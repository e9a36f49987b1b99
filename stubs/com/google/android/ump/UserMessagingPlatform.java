package com.google.android.ump;

import android.content.Context;

/* Stand-in (stubs/): part of the consent SDK (user messaging platform), which is not rebuilt here; it fetches nothing, shows no form and reports that none can be built. */
/** The consent SDK's entry point: the consent information and the form loader, and the form load listeners. */
public class UserMessagingPlatform {
    private static UserMessagingPlatform consent;
    private ConsentInformation information;
    private ConsentFormLoader forms;

    private static synchronized UserMessagingPlatform get(Context context) {
        if (consent == null) {
            consent = new UserMessagingPlatform();
            consent.information = new ConsentInformation();
            consent.forms = new ConsentFormLoader();
        }
        return consent;
    }

    public static ConsentInformation getConsentInformation(Context context) {
        return get(context).information;
    }

    public static ConsentFormLoader getConsentFormLoader(Context context) {
        return get(context).forms;
    }

    /** Hears that a consent form loaded. */
    public interface OnConsentFormLoadSuccessListener {
        void onConsentFormLoadSuccess(ConsentForm form);
    }

    /** Hears that a consent form failed to load. */
    public interface OnConsentFormLoadFailureListener {
        void onConsentFormLoadFailure(FormError error);
    }
}
