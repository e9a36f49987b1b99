package com.google.android.ump;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/* Stand-in (stubs/): part of the consent SDK (user messaging platform), which is not rebuilt here; it fetches nothing, shows no form and reports that none can be built. */
/** Follows the activity that shows a consent form. */
public class ConsentFormLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    public ConsentFormLifecycleCallbacks(ConsentFormImpl form, Activity activity) {
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle state) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle state) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
