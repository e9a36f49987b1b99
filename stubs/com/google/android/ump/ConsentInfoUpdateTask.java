package com.google.android.ump;

import android.app.Activity;

/* Stand-in (stubs/): part of the consent SDK (user messaging platform), which is not rebuilt here; it fetches nothing, shows no form and reports that none can be built. */
/** A consent-information update: with no consent service it finds that no consent is required, and tells the success listener on the main thread. */
public class ConsentInfoUpdateTask implements Runnable {
    private final ConsentInfoUpdater updater;
    private final ConsentInformation.OnConsentInfoUpdateSuccessListener success;

    public ConsentInfoUpdateTask(ConsentInfoUpdater updater, Activity activity, ConsentRequestParameters parameters,
            ConsentInformation.OnConsentInfoUpdateSuccessListener success, ConsentInformation.OnConsentInfoUpdateFailureListener failure) {
        this.updater = updater;
        this.success = success;
    }

    @Override
    public void run() {
        synchronized (updater.information.lock) {
            updater.information.consentStatus = 1;
            updater.information.requestInProgress = false;
        }
        MainThread.handler.post(success::onConsentInfoUpdateSuccess);
    }
}
