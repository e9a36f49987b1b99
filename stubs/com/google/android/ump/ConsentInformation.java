package com.google.android.ump;

/* Stand-in (stubs/): part of the consent SDK (user messaging platform), which is not rebuilt here; it fetches nothing, shows no form and reports that none can be built. */
/**
 * The consent information: updater updates it, lock is its lock, requestInProgress is set while a
 * request runs, getConsentStatus() the consent status.
 */
public class ConsentInformation {
    public final ConsentInfoUpdater updater = new ConsentInfoUpdater(this);
    public final Object lock = new Object();
    public boolean requestInProgress;
    int consentStatus;

    /** 0 unknown, 1 not required, 2 required, 3 obtained. */
    public int getConsentStatus() {
        synchronized (lock) {
            return consentStatus;
        }
    }

    /** Hears that a consent-information update succeeded. */
    public interface OnConsentInfoUpdateSuccessListener {
        default void onConsentInfoUpdateSuccess() {
        }
    }

    /** Hears that a consent-information update failed. */
    public interface OnConsentInfoUpdateFailureListener {
        default void onConsentInfoUpdateFailure(FormError error) {
        }
    }
}
