/*
 * Runs the launch screen: onCreate starts the mobile ads SDK initialization unless it is already
 * running or done. If consent was recorded on an earlier launch in the LoadAdShared preferences,
 * it goes straight to the interstitial flow; otherwise it requests fresh consent information and,
 * on success, loads the consent form and shows it in a full-screen dialog. Consent-update and
 * form-load failures fall back to showInterstitialAd, and the splash ad callbacks onSplashAdFailed
 * and onSplashAdDismissed lead to openNextScreen. openNextScreen picks the main or permission
 * screen from the granted permissions and finishes this activity. While resumed, EmptyReceiver
 * stays registered for ACTION_UPDATE_DATA in the LocalBroadcastManager tables, and onPause removes
 * it.
 */
package com.bramerel.shape.collage.maker.photo.mixer.editor.effcts;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.view.Window;
import android.view.WindowManager;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.collage.SplashAdLoadCallback;
import app.collage.SplashInterstitialCallback;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentFormBuilder;
import com.google.android.ump.ConsentFormImpl;
import com.google.android.ump.ConsentFormLifecycleCallbacks;
import com.google.android.ump.ConsentFormLoader;
import com.google.android.ump.ConsentInfoUpdateTask;
import com.google.android.ump.ConsentInfoUpdater;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.FormErrorBuilder;
import com.google.android.ump.FormProvider;
import com.google.android.ump.MainThread;
import com.google.android.ump.UserMessagingPlatform;

import java.util.ArrayList;
import java.util.Objects;

import adconfig.ConfigStore;
import adruntime.AdapterFactory;
import adruntime.BackgroundExecutors;
import adruntime.ConfigFlags;
import adruntime.FeatureSwitches;
import adruntime.InitializationListener;
import adruntime.InitializationTask;
import adruntime.MobileAdsState;

import app.ads.AdLog;

public class SplashAct extends Activity {
    /**
     * Added in onResume and removed in onPause; removal finds records by identity, so both must
     * use this same instance.
     */
    public final EmptyReceiver receiver = new EmptyReceiver();
    /**
     * Assigned in onCreate only on the path without stored consent; loadConsentForm's listeners
     * read it, so they depend on that assignment having run first.
     */
    public ConsentInformation consentInformation;
    public static final int defaultState = 0;
    /**
     * Checked only on API 33 (Tiramisu) and above.
     */
    public String[] mediaPermissions = {"android.permission.READ_MEDIA_IMAGES"};
    /**
     * Checked on API 23 through 32, where both must be granted.
     */
    public String[] storagePermissions = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

    /**
     * Loads the interstitial_video unit when the network is reachable and hands the result to
     * SplashAdLoadCallback; without a network it moves straight to the next screen. Any exception
     * is wrapped in a RuntimeException and rethrown to the caller.
     */
    public final void showInterstitialAd() {
        try {
            if (MyApplication.isNetworkAvailable(getApplicationContext())) {
                AdRequest.Builder builder = new AdRequest.Builder();
                AdRequest adRequest = new AdRequest(builder);
                InterstitialAd.load(this, getString(R.string.interstitial_video), adRequest, new SplashAdLoadCallback(this));
            } else {
                openNextScreen();
            }
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }

    }

    /**
     * Loads the Admob_Interstitial_Ads unit and shows it as soon as it loads, then attaches a
     * full-screen callback wrapping a SplashAdLoadCallback for this activity; a load failure moves
     * on to the next screen.
     */
    public final void loadInterstitialAd() {
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adRequest = new AdRequest(builder);
        InterstitialAd.load(this, getString(R.string.Admob_Interstitial_Ads), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                        openNextScreen();
                    }

                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        interstitialAd.show(SplashAct.this);
                        interstitialAd.setFullScreenContentCallback(new SplashInterstitialCallback(new SplashAdLoadCallback(SplashAct.this)));
                    }

                });
    }

    /**
     * Loads the consent form and shows it only while the consent status is 2, in a non-cancelable,
     * full-screen, translucent dialog bound to this activity. The status read depends on
     * consentInformation being set in onCreate first.
     */
    public final void loadConsentForm() {
        UserMessagingPlatform.OnConsentFormLoadSuccessListener onConsentFormLoadSuccessListener =
                new UserMessagingPlatform.OnConsentFormLoadSuccessListener() {
                    @Override
                    public void onConsentFormLoadSuccess(ConsentForm consentForm) {
                        // 2: consent is required
                        if (consentInformation.getConsentStatus() == 2) {
                            // On dismissal, status 3 records consent and starts the ad flow. In
                            // every case the form is then loaded again, and the reloaded form is
                            // shown only while the status is still 2.
                            ConsentForm.OnConsentFormDismissedListener onConsentFormDismissedListener = new ConsentForm.OnConsentFormDismissedListener() {
                                @Override
                                public void onConsentFormDismissed() {
                                    // 3: consent has been obtained
                                    if (consentInformation.getConsentStatus() == 3) {
                                        markConsentObtained(SplashAct.this);
                                        showInterstitialAd();
                                    }
                                    loadConsentForm();
                                }
                            };
                            // Show the loaded form in a full-screen dialog
                            ConsentFormImpl form = (ConsentFormImpl) consentForm;
                            Handler mainHandler = MainThread.handler;
                            // The show steps touch views and must run on the main thread; any
                            // other thread gets IllegalStateException.
                            if (Looper.myLooper() != Looper.getMainLooper()) {
                                throw new IllegalStateException("Method must be call on main thread.");
                            }
                            // showing blocks a second concurrent show: if it was already true, an
                            // error with code 3 is built and control falls through to the direct
                            // dismissal call below.
                            if (!form.showing.compareAndSet(false, true)) {
                                new FormErrorBuilder(3,
                                        form.privacyOptionsForm ? "Privacy options form is being loading. Please try again later."
                                        : "").build();
                            } else {
                                // Lifecycle callbacks are registered on the application and
                                // remembered on the form, and the form is bound to this activity
                                // before the dialog presents it.
                                ConsentFormLifecycleCallbacks lifecycleCallbacks = new ConsentFormLifecycleCallbacks(form, SplashAct.this);
                                form.application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
                                form.lifecycleCallbacks.set(lifecycleCallbacks);
                                form.activityHolder.activity = SplashAct.this;
                                Dialog dialog = new Dialog(SplashAct.this, android.R.style.Theme_Translucent_NoTitleBar);
                                dialog.setContentView(form.formView);
                                // Back presses cannot close the dialog; only the form's own
                                // dismissal ends it.
                                dialog.setCancelable(false);
                                Window window = dialog.getWindow();
                                if (window != null) {
                                    // -1 is MATCH_PARENT for width and height, and color 0 is
                                    // fully transparent, so the form fills the screen over the
                                    // translucent theme.
                                    window.setLayout(-1, -1);
                                    window.setBackgroundDrawable(new ColorDrawable(0));
                                    window.setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
                                    // The dismissed listener is stored before the dialog shows, so
                                    // a dismissal always finds it.
                                    form.dismissedListener.set(onConsentFormDismissedListener);
                                    dialog.show();
                                    form.dialog = dialog;
                                    // Tells the form view the message was presented; the return
                                    // skips the fallback dismissal below.
                                    form.formView.sendEvent("UMP_messagePresented", "");
                                    return;
                                }
                                // Without a window the dialog cannot be shown, so an error is
                                // built and control falls to the direct dismissal call.
                                new FormErrorBuilder(3, "Activity with null windows is passed in.").build();
                            }
                            // Reached when the form was already showing or the dialog had no
                            // window; running the dismissal logic at once keeps the flow moving.
                            onConsentFormDismissedListener.onConsentFormDismissed();
                        }
                    }
                };

        UserMessagingPlatform.OnConsentFormLoadFailureListener onConsentFormLoadFailureListener =
                new UserMessagingPlatform.OnConsentFormLoadFailureListener() {
                    @Override
                    public void onConsentFormLoadFailure(FormError formError) {
                        // A form that fails to load does not block the app; the interstitial flow
                        // starts instead.
                        showInterstitialAd();
                    }
                };

        ConsentFormLoader formLoader = UserMessagingPlatform.getConsentFormLoader(this);
        Objects.requireNonNull(formLoader);
        Handler mainHandler = MainThread.handler;
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Method must be call on main thread.");
        }
        // With no stored form configuration there is nothing to build, so the failure listener
        // runs synchronously with error code 3.
        FormProvider formConfig = formLoader.formConfig.get();
        if (formConfig == null) {
            onConsentFormLoadFailureListener.onConsentFormLoadFailure(new FormErrorBuilder(3, "No available form can be built.").build());
        } else {
            // The builder receives the configuration and builds a form, and its ConsentFormImpl
            // then loads, reporting through one of the two listeners above.
            ConsentFormBuilder formBuilder = (ConsentFormBuilder) formLoader.builderProvider.get();
            formBuilder.formConfig = formConfig;
            ((ConsentFormImpl) formBuilder.build().formConfig.get()).load(onConsentFormLoadSuccessListener, onConsentFormLoadFailureListener);
        }
    }
    /**
     * Records obtained consent in the private LoadAdShared file; onCreate reads the same key to
     * skip the consent request on later launches. apply writes to disk asynchronously.
     */
    public final static void markConsentObtained(final Activity activity) {
        final SharedPreferences prefs = activity.getSharedPreferences("LoadAdShared", MODE_PRIVATE);
        final SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("getLoadAdShared", true);
        editor.apply();
    }

    /**
     * Splash ad failure and dismissal take the same route out of the splash screen.
     */
    public final void onSplashAdFailed() {
        openNextScreen();
    }

    public final void onSplashAdDismissed() {
        openNextScreen();
    }

    /**
     * Chooses the destination from runtime permissions. On API 33 and up, READ_MEDIA_IMAGES
     * decides; on 23 to 32, both storage permissions must be granted; below 23, the main screen
     * always opens. Example: API 30 with read granted and write denied opens Activity_permission.
     */
    public final void openNextScreen() {
        // Any exception while choosing or starting the next screen is caught and ignored, leaving
        // the splash on screen.
        try {
            boolean openMainActivity = true;


            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                if (checkSelfPermission(mediaPermissions[0]) != PackageManager.PERMISSION_GRANTED) {
                    openMainActivity = false;
                }

            } else if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                int readResult = checkSelfPermission(storagePermissions[0]);
                int writeResult = checkSelfPermission(storagePermissions[1]);
                if (readResult != PackageManager.PERMISSION_GRANTED
                        || writeResult != PackageManager.PERMISSION_GRANTED) {
                    openMainActivity = false;
                }

            }

            Intent mainIntent;
            if (openMainActivity) {
                mainIntent = new Intent(SplashAct.this, Act_SLash.class);
                // Both destinations get the same flags, so the branch only selects the target
                // class.
                mainIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            } else {
                mainIntent = new Intent(SplashAct.this, Activity_permission.class);
                mainIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            }
            startActivity(mainIntent);
            // Removes the splash so the back button does not return to it.
            finish();
        } catch (Exception e) {

        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.f_app_start);
        EmptyCallback callback = new EmptyCallback();
        // The shared state's lock guards the initializing and initialized flags and the
        // waiting-listener list, so only one caller can claim the start.
        MobileAdsState mobileAds = MobileAdsState.getInstance();
        // Start the ads SDK initialization only if it is neither running nor done
        boolean startInitialization = false;
        synchronized (mobileAds.lock) {
            // Already initializing: the callback joins the waiting listeners. Already initialized:
            // alreadyInitialized is called instead. Otherwise this call claims the start by
            // setting initializing inside the lock.
            if (mobileAds.initializing) {
                mobileAds.waitingListeners.add(callback);
            } else if (mobileAds.initialized) {
                mobileAds.alreadyInitialized();
            } else {
                mobileAds.initializing = true;
                mobileAds.waitingListeners.add(callback);
                startInitialization = true;
            }
        }
        // Setup runs outside the state lock but under settingManagerLock, so setting-manager setup
        // is serialized without blocking callers that only add listeners.
        if (startInitialization) {
            synchronized (mobileAds.settingManagerLock) {
                try {
                    mobileAds.setUpSettingManager(this);
                    mobileAds.settingManager.setInitializationListener(new InitializationListener(mobileAds));
                    mobileAds.settingManager.setAdapterFactory(new AdapterFactory());
                    Objects.requireNonNull(mobileAds.requestConfiguration);
                    Objects.requireNonNull(mobileAds.requestConfiguration);
                } catch (RemoteException e) {
                    // A RemoteException during setup is only logged; initialization still proceeds
                    // to the thread choice below.
                    AdLog.warn("MobileAdsSettingManager initialization failed", e);
                }
                ConfigFlags.init(this);
                // Initialization runs on the first background executor when its feature switch and
                // the background-thread config flag are both true. Failing that, it runs on the
                // second executor when that switch and the same flag are true; otherwise it runs
                // synchronously on the calling (main) thread.
                if ((Boolean) FeatureSwitches.initOnBackground.value() && (Boolean) ConfigStore.instance.reader.read(ConfigFlags.initOnBackgroundThread)) {
                    AdLog.info("Initializing on bg thread");
                    BackgroundExecutors.background.execute(new InitializationTask(mobileAds, this));
                } else if ((Boolean) FeatureSwitches.initOnSecondBackground.value() && (Boolean) ConfigStore.instance.reader.read(ConfigFlags.initOnBackgroundThread)) {
                    BackgroundExecutors.secondBackground.execute(new InitializationTask(mobileAds, this));
                } else {
                    AdLog.info("Initializing on calling thread");
                    mobileAds.finishInitialization(this);
                }
            }
        }
        SharedPreferences pref = getSharedPreferences("LoadAdShared", 0); // 0 - for private mode
        // The default false means a first launch goes through the consent request.
        Boolean consentObtained = pref.getBoolean("getLoadAdShared", false);

        // Consent stored earlier: the consent request is skipped and the ad flow starts directly.
        if (consentObtained) {
            showInterstitialAd();
        } else {
            ConsentRequestParameters.Builder paramsBuilder = new ConsentRequestParameters.Builder();
            // Requests are marked as not being for users under the age of consent.
            paramsBuilder.tagForUnderAgeOfConsent = false;
            ConsentRequestParameters params = new ConsentRequestParameters(paramsBuilder);
            ConsentInformation consentInformation = UserMessagingPlatform.getConsentInformation(SplashAct.this);
            // Kept in the field so loadConsentForm's listeners can read the consent status later.
            this.consentInformation = consentInformation;
            // A successful update leads to loading the form; a failure does not block the app and
            // starts the ad flow.
            ConsentInformation.OnConsentInfoUpdateSuccessListener onConsentInfoUpdateSuccessListener = new ConsentInformation.OnConsentInfoUpdateSuccessListener() {
                @Override
                public void onConsentInfoUpdateSuccess() {
                    loadConsentForm();
                }
            };
            ConsentInformation.OnConsentInfoUpdateFailureListener onConsentInfoUpdateFailureListener = new ConsentInformation.OnConsentInfoUpdateFailureListener() {
                @Override
                public void onConsentInfoUpdateFailure(FormError error) {
                    showInterstitialAd();
                }
            };
            // requestInProgress is set under the info object's lock before the task is queued, so
            // any reader sees a pending request from here on.
            synchronized (consentInformation.lock) {
                consentInformation.requestInProgress = true;
            }
            ConsentInfoUpdater consentUpdater = consentInformation.updater;
            // The update runs on the updater's executor and reports back through one of the two
            // listeners above.
            consentUpdater.executor.execute(new ConsentInfoUpdateTask(consentUpdater, this, params,
                    onConsentInfoUpdateSuccessListener,
                    onConsentInfoUpdateFailureListener));
        }
    }


    /**
     * Unregisters receiver from the local broadcast tables. Each of its records is marked dead so
     * an already-queued broadcast skips it, and it is removed from every action list, with lists
     * that become empty dropped. The loops run backwards so removals do not shift indices still to
     * visit.
     */
    @Override
    public final void onPause() {
        LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(this);
        synchronized (broadcastManager.receivers) {
            // remove returns null if the receiver is not registered, so a repeated pause does
            // nothing here.
            ArrayList<LocalBroadcastManager.ReceiverRecord> filters = broadcastManager.receivers.remove(receiver);
            if (filters != null) {
                for (int i = filters.size() - 1; i >= 0; i--) {
                    LocalBroadcastManager.ReceiverRecord filterRecord = filters.get(i);
                    filterRecord.dead = true;
                    for (int j = 0; j < filterRecord.filter.countActions(); j++) {
                        String action = filterRecord.filter.getAction(j);
                        ArrayList<LocalBroadcastManager.ReceiverRecord> receivers = broadcastManager.actions.get(action);
                        if (receivers != null) {
                            for (int k = receivers.size() - 1; k >= 0; k--) {
                                LocalBroadcastManager.ReceiverRecord receiverRecord = receivers.get(k);
                                // Records are matched by receiver identity, so every record of
                                // this receiver under the action is removed.
                                if (receiverRecord.receiver == receiver) {
                                    receiverRecord.dead = true;
                                    receivers.remove(k);
                                }
                            }
                            // An empty action list is dropped so dispatch finds no entry for that
                            // action at all.
                            if (receivers.size() <= 0) {
                                broadcastManager.actions.remove(action);
                            }
                        }
                    }
                }
            }
        }
        super.onPause();

    }

    /**
     * Registers receiver for ACTION_UPDATE_DATA by adding one record, under the receivers lock, to
     * both tables: the per-receiver list used for removal and the per-action list that dispatch,
     * such as in PackageStatusReceiver, reads. Each resume adds a new record, and onPause removes
     * them all.
     */
    @Override
    public final void onResume() {
        LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(this);
        IntentFilter filter = new IntentFilter("ACTION_UPDATE_DATA");
        synchronized (broadcastManager.receivers) {
            LocalBroadcastManager.ReceiverRecord record = new LocalBroadcastManager.ReceiverRecord(filter, receiver);
            ArrayList<LocalBroadcastManager.ReceiverRecord> filters = broadcastManager.receivers.get(receiver);
            if (filters == null) {
                filters = new ArrayList<>(1);
                broadcastManager.receivers.put(receiver, filters);
            }
            filters.add(record);
            // This filter has a single action, so the record lands in exactly one action list.
            for (int i = 0; i < filter.countActions(); i++) {
                String action = filter.getAction(i);
                ArrayList<LocalBroadcastManager.ReceiverRecord> entries = broadcastManager.actions.get(action);
                if (entries == null) {
                    entries = new ArrayList<>(1);
                    broadcastManager.actions.put(action, entries);
                }
                entries.add(record);
            }
        }
        super.onResume();

    }
}
