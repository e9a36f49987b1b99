package com.google.android.ump;

/* Stand-in (stubs/): part of the consent SDK (user messaging platform), which is not rebuilt here; it fetches nothing, shows no form and reports that none can be built. */
/** A consent form; OnConsentFormDismissedListener hears that it was dismissed (with no error here). */
public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed();
    }
}
