package z4;

import android.app.Activity;

/* Stand-in (stubs/): part of the consent SDK (user messaging platform), which is not rebuilt here; it fetches nothing, shows no form and reports that none can be built. */
/** A consent-information update: with no consent service it finds that no consent is required, and tells the success listener on the main thread. */
public class l1_2 implements Runnable {
    private final m1 updater;
    private final j6.d_2 success;

    public l1_2(m1 updater, Activity activity, j6.f_2 parameters, j6.d_2 success, j6.c_2 failure) {
        this.updater = updater;
        this.success = success;
    }

    @Override
    public void run() {
        synchronized (updater.information.d) {
            updater.information.status = 1;
            updater.information.e = false;
        }
        j0_2.a.post(success::a);
    }
}
