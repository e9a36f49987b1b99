package com.google.android.ump;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.view.View;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/* Stand-in (stubs/): part of the consent SDK (user messaging platform), which is not rebuilt here; it fetches nothing, shows no form and reports that none can be built. */
/**
 * A consent form with its application, the holder of its activity, its dialog and view, the flag
 * set once it is shown, its dismiss and lifecycle listeners, and whether it is the privacy options
 * form. None is ever built here.
 */
public class ConsentFormImpl implements ConsentForm {
    public Application application;
    public final ActivityHolder activityHolder = new ActivityHolder();
    public Dialog dialog;
    public FormView formView;
    public final AtomicBoolean showing = new AtomicBoolean();
    public final AtomicReference<ConsentForm.OnConsentFormDismissedListener> dismissedListener = new AtomicReference<>();
    public final AtomicReference<ConsentFormLifecycleCallbacks> lifecycleCallbacks = new AtomicReference<>();
    public boolean privacyOptionsForm;

    /** Loads the form; there is none, so the failure listener hears it. */
    public void load(UserMessagingPlatform.OnConsentFormLoadSuccessListener success, UserMessagingPlatform.OnConsentFormLoadFailureListener failure) {
        failure.onConsentFormLoadFailure(new FormErrorBuilder(3, "No available form can be built.").build());
    }

    public static final class ActivityHolder {
        public Activity activity;
    }

    public static final class FormView extends View {
        public FormView(Context context) {
            super(context);
        }

        /** Sends an event to the form. */
        public void sendEvent(String event, String data) {
        }
    }
}
