/*
 * Exercises PackageStatusReceiver through default shared preferences. The first install-referrer
 * broadcast stores its "referrer" extra as REFERRER_DATA with a REFERRER_DATE, while later ones
 * leave both untouched. Every valid broadcast is relayed as a local ACTION_UPDATE_DATA broadcast.
 * A wrong action, a missing extra or a null intent stores nothing.
 */
package com.bramerel.shape.collage.maker.photo.mixer.editor.effcts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PackageStatusReceiverTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);

    private static Intent referrer(String data) {
        return new Intent("com.android.vending.INSTALL_REFERRER").putExtra("referrer", data);
    }

    /** Registers the way SplashAct.onResume does, through the manager's fields. */
    private static void register(LocalBroadcastManager manager, BroadcastReceiver receiver, String action) {
        // Writes the same record into both the receivers map and the actions map, bypassing
        // registerReceiver. Delivery by action and removal by receiver each use one of the two
        // maps.
        LocalBroadcastManager.ReceiverRecord record = new LocalBroadcastManager.ReceiverRecord(new IntentFilter(action), receiver);
        manager.receivers.computeIfAbsent(receiver, r -> new ArrayList<>()).add(record);
        manager.actions.computeIfAbsent(action, a -> new ArrayList<>()).add(record);
    }

    @Test
    public void referrerIsStoredOnceAndBroadcastLocally() {
        ArrayList<Intent> heard = new ArrayList<>();
        LocalBroadcastManager manager = LocalBroadcastManager.getInstance(context);
        BroadcastReceiver listener = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                heard.add(intent);
            }
        };
        register(manager, listener, "ACTION_UPDATE_DATA");

        // The global broadcast reaches the manifest receiver; idling runs both its onReceive and
        // the local relay.
        context.sendBroadcast(referrer("utm_source=first"));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("utm_source=first", prefs.getString("REFERRER_DATA", null));
        // The stored date is kept to prove the second broadcast does not replace it.
        long date = prefs.getLong("REFERRER_DATE", -1);
        assertEquals(1, heard.size());
        assertEquals("ACTION_UPDATE_DATA", heard.get(0).getAction());

        context.sendBroadcast(referrer("utm_source=second"));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("utm_source=first", prefs.getString("REFERRER_DATA", null));
        assertEquals(date, prefs.getLong("REFERRER_DATE", -1));
        // The second referrer is not stored, but it is still relayed, so two intents have been
        // heard.
        assertEquals(2, heard.size());
        // The manager is one instance per application, so the listener is removed from both maps
        // to keep it out of other tests.
        manager.receivers.remove(listener);
        manager.actions.remove("ACTION_UPDATE_DATA");
    }

    @Test
    public void wrongActionOrMissingExtrasStoreNothing() {
        // Calls onReceive directly with three bad inputs; none may throw or write a key.
        PackageStatusReceiver receiver = new PackageStatusReceiver();
        receiver.onReceive(context, new Intent("android.intent.action.PACKAGE_ADDED").putExtra("referrer", "x"));
        receiver.onReceive(context, new Intent("com.android.vending.INSTALL_REFERRER"));
        receiver.onReceive(context, null);

        assertNull(prefs.getString("REFERRER_DATA", null));
        // contains() checks the key itself, since a stored date of any value would be a failure.
        assertFalse(prefs.contains("REFERRER_DATE"));
    }
}
