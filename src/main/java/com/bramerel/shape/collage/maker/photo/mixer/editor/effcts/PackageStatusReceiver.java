/*
 * Handles the Play Store install-referrer broadcast by storing the receive time and the referrer
 * extra in default shared preferences, writing each key only if it is not already present. It then
 * builds an ACTION_UPDATE_DATA intent and dispatches it through the app's LocalBroadcastManager
 * tables. It matches the intent against registered receiver records, queues one pending broadcast
 * and posts handler message 1 so delivery happens later on the manager's handler. Intents that are
 * null, carry another action or have no extras are only logged as errors under the
 * ReferrerReceiver tag. A separate static helper decrypts a Base64 DES string and returns an empty
 * string on any listed crypto failure.
 */
package com.bramerel.shape.collage.maker.photo.mixer.editor.effcts;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.BaseBundle;
import android.preference.PreferenceManager;
import android.util.Base64;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.util.ArrayList;
import java.util.Date;
import java.util.Set;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

/**
 * Install referrer receiver
 */
public class PackageStatusReceiver extends BroadcastReceiver {

    /**
     * Uses the UTF-8 bytes of str as the DES key material and the Base64 decoding of the same str
     * as ciphertext. It decrypts with the provider's default DES transformation and turns the
     * bytes into a String in the platform charset. Any of the caught crypto or encoding exceptions
     * is printed, and the method falls through to return an empty string.
     */
    @SuppressLint("TrulyRandom")
    public static String decryptDes() {
        String str = "";
        try {
            DESKeySpec keySpec = new DESKeySpec(str.getBytes("UTF8"));
            SecretKey key = SecretKeyFactory.getInstance("DES").generateSecret(keySpec);
            // Flag 0 is Base64.DEFAULT.
            byte[] encryptedString = Base64.decode(str, 0);
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, key);
            byte[] bytes = cipher.doFinal(encryptedString);
            return new String(bytes);
        } catch (InvalidKeyException | UnsupportedEncodingException | InvalidKeySpecException | NoSuchAlgorithmException | BadPaddingException | NoSuchPaddingException | IllegalBlockSizeException e) {
            e.printStackTrace();
        }
        return "";
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // msg collects the reason that is logged at the end; the success path returns early, so
        // only error paths reach that log call.
        String msg = "";
        if (intent == null) {
            msg = "Intent is null";
        } else if ("com.android.vending.INSTALL_REFERRER".equals(intent.getAction())) {
            // extras is the bundle the referrer value is later read from; the null check below
            // guards that read.
            BaseBundle extras = intent.getExtras();
            if (intent.getExtras() == null) {
                msg += "No data in intent";
            } else {
                Context appContext = context.getApplicationContext();
                // Wall-clock time in milliseconds since the epoch, stored as REFERRER_DATE.
                long newDate = new Date().getTime();
                SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(appContext.getApplicationContext());
                boolean dateSet = sharedPrefs.contains("REFERRER_DATE");
                // First write wins: later referrer broadcasts leave the stored timestamp
                // untouched, so it marks the earliest receipt.
                if (!dateSet) {
                    sharedPrefs.edit().putLong("REFERRER_DATE", newDate).apply();
                }
                Context appContext2 = context.getApplicationContext();
                // The extra is cast to String, so a value of another type throws
                // ClassCastException. A missing extra gives null, and putString with null acts
                // like remove, so a later broadcast can still store a value.
                String referrerData = (String) extras.get("referrer");
                SharedPreferences sharedPrefs2 = PreferenceManager.getDefaultSharedPreferences(appContext2.getApplicationContext());

                // Same first-write-wins rule for REFERRER_DATA, checked independently of the date
                // key.
                boolean stored = sharedPrefs2.contains("REFERRER_DATA");
                if (!stored) {
                    sharedPrefs2.edit().putString("REFERRER_DATA", referrerData).apply();
                }


                // Sends ACTION_UPDATE_DATA using the manager's own tables; every lookup and flag
                // change happens under the receivers lock, the same lock SplashAct takes when it
                // registers and unregisters.
                LocalBroadcastManager localBroadcster = LocalBroadcastManager.getInstance(context);
                Intent pushIntent = new Intent("ACTION_UPDATE_DATA");
                synchronized (localBroadcster.receivers) {
                    final String action = pushIntent.getAction();
                    // The resolved type, data URI, scheme and categories are the inputs
                    // IntentFilter.match compares; this intent carries only an action, so data and
                    // categories are null.
                    final String resolvedType = pushIntent.resolveTypeIfNeeded(localBroadcster.appContext.getContentResolver());
                    final Uri data = pushIntent.getData();
                    final String scheme = pushIntent.getScheme();
                    final Set<String> categories = pushIntent.getCategories();
                    // Verbose logging happens only with FLAG_DEBUG_LOG_RESOLUTION, which this
                    // freshly built intent does not set, so debug is false here.
                    final boolean debug = (pushIntent.getFlags() & Intent.FLAG_DEBUG_LOG_RESOLUTION) != 0;
                    if (debug)
                        Log.v("LocalBroadcastManager",
                                "Resolving type " + resolvedType + " scheme " + scheme + " of intent " + pushIntent);
                    // Only records registered for this exact action string are candidates; with no
                    // list, nobody is listening and nothing is queued.
                    final ArrayList<LocalBroadcastManager.ReceiverRecord> entries = localBroadcster.actions.get(pushIntent.getAction());
                    if (entries != null) {
                        if (debug) Log.v("LocalBroadcastManager", "Action list: " + entries);

                        ArrayList<LocalBroadcastManager.ReceiverRecord> receivers = null;
                        for (int i = 0; i < entries.size(); i++) {
                            final LocalBroadcastManager.ReceiverRecord receiver = entries.get(i);
                            if (debug)
                                Log.v("LocalBroadcastManager", "Matching against filter " + receiver.filter);

                            // broadcasting marks a record already picked during this pass, so a
                            // record that appears twice in the list is queued only once.
                            if (receiver.broadcasting) {
                                if (debug)
                                    Log.v("LocalBroadcastManager", "  Filter's target already added");

                            } else {
                                // match returns a non-negative quality code on success; negative
                                // codes name the part that failed and are decoded below only for
                                // logging.
                                final int match = receiver.filter.match(action, resolvedType, scheme, data, categories, "LocalBroadcastManager");
                                if (match >= 0) {
                                    if (debug)
                                        Log.v("LocalBroadcastManager", "  Filter matched!  match=0x" + Integer.toHexString(match));


                                    if (receivers == null) {
                                        receivers = new ArrayList<>();
                                    }
                                    receivers.add(receiver);
                                    receiver.broadcasting = true;
                                } else {
                                    if (debug) {
                                        String reason;
                                        // Example: a filter whose categories do not match returns
                                        // -4 and logs "category"; -3, -2 and -1 map to action,
                                        // data and type.
                                        switch (match) {
                                            case -4:
                                                reason = "category";
                                                break;
                                            case -3:
                                                reason = "action";
                                                break;
                                            case -2:
                                                reason = "data";
                                                break;
                                            case -1:
                                                reason = "type";
                                                break;
                                            default:
                                                reason = "unknown reason";
                                                break;
                                        }
                                        Log.v("LocalBroadcastManager", "  Filter did not match: " + reason);
                                    }
                                }
                            }
                        }
                        // The temporary broadcasting flags are cleared before queueing so the next
                        // dispatch can pick the same records again; one BroadcastRecord carries
                        // the intent and all matched receivers.
                        if (receivers != null) {
                            for (int i = 0; i < receivers.size(); i++) {
                                receivers.get(i).broadcasting = false;
                            }
                            localBroadcster.pendingBroadcasts.add(new LocalBroadcastManager.BroadcastRecord(pushIntent, receivers));
                            // Message 1 makes the manager's handler drain pendingBroadcasts; it is
                            // posted only if not already queued, so back-to-back dispatches share
                            // one delivery pass.
                            if (!localBroadcster.handler.hasMessages(1)) {
                                localBroadcster.handler.sendEmptyMessage(1);
                            }
                        }
                    }
                }
                // Skips the error log below.
                return;
            }
        } else {
            // Any other non-null action is reported together with the action actually received.
            msg += "Wrong action! Expected: com.android.vending.INSTALL_REFERRER but was: " + intent.getAction();
        }
        // Reached only for a null intent, a wrong action or missing extras.
        Log.e("ReferrerReceiver", msg);
    }
}
