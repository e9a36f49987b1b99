package d1;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;
import java.util.HashMap;

/*
 * Stand-in (stubs/): the in-process broadcast manager (the obfuscated LocalBroadcastManager the
 * app bundles). The app registers and sends by reaching into the fields: b maps each receiver to
 * its records, c each action to its records, d holds the pending broadcasts, and message 1 on the
 * handler e delivers them to their receivers on the main thread.
 */
public class a_2 {
    private static a_2 instance;

    public final Context a;
    public final HashMap<BroadcastReceiver, ArrayList<c_2>> b = new HashMap<>();
    public final HashMap<String, ArrayList<c_2>> c = new HashMap<>();
    public final ArrayList<b_2> d = new ArrayList<>();
    public final Handler e;

    private a_2(Context context) {
        this.a = context;
        this.e = new Handler(context.getMainLooper()) {
            @Override
            public void handleMessage(Message message) {
                if (message.what == 1) {
                    deliverPending();
                } else {
                    super.handleMessage(message);
                }
            }
        };
    }

    public static a_2 a(Context context) {
        synchronized (a_2.class) {
            if (instance == null) {
                instance = new a_2(context.getApplicationContext());
            }
            return instance;
        }
    }

    private void deliverPending() {
        while (true) {
            b_2[] pending;
            synchronized (b) {
                if (d.isEmpty()) {
                    return;
                }
                pending = d.toArray(new b_2[0]);
                d.clear();
            }
            for (b_2 broadcast : pending) {
                for (c_2 record : broadcast.b) {
                    if (!record.d) {
                        record.b.onReceive(a, broadcast.a);
                    }
                }
            }
        }
    }

    /** A pending broadcast: the intent and the records that matched it. */
    public static final class b_2 {
        public final Intent a;
        public final ArrayList<c_2> b;

        public b_2(Intent intent, ArrayList<c_2> receivers) {
            this.a = intent;
            this.b = receivers;
        }
    }

    /** A registration: its filter a, receiver b, c while being matched, d once unregistered. */
    public static final class c_2 {
        public final IntentFilter a;
        public final BroadcastReceiver b;
        public boolean c;
        public boolean d;

        public c_2(IntentFilter filter, BroadcastReceiver receiver) {
            this.a = filter;
            this.b = receiver;
        }
    }
}
