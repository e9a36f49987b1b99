package z4;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.view.View;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/* Stand-in (stubs/): part of the consent SDK (user messaging platform), which is not rebuilt here; it fetches nothing, shows no form and reports that none can be built. */
/** A consent form: a the application, b its activity holder, f its dialog, g its view, h set once shown, j and k its dismiss and lifecycle listeners. None is ever built here. */
public class n_2 implements j6.b_2 {
    public Application a;
    public final Host b = new Host();
    public Dialog f;
    public FormView g;
    public final AtomicBoolean h = new AtomicBoolean();
    public final AtomicReference<j6.b_2.a_2> j = new AtomicReference<>();
    public final AtomicReference<l_2> k = new AtomicReference<>();
    public boolean l;

    /** Loads the form; there is none, so the failure listener hears it. */
    public void a(j6.i_2 success, j6.h_2 failure) {
        failure.b(new f1_2(3, "No available form can be built.").a());
    }

    public static final class Host {
        public Activity a;
    }

    public static final class FormView extends View {
        public FormView(Context context) {
            super(context);
        }

        /** Sends an event to the form. */
        public void a(String event, String data) {
        }
    }
}
