package z4;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/* Stand-in (stubs/): part of the consent SDK (user messaging platform), which is not rebuilt here; it fetches nothing, shows no form and reports that none can be built. */
/** Runs consent-information updates on its executor c. */
public class m1 {
    public final Executor c = Executors.newSingleThreadExecutor();
    final g1_2 information;

    m1(g1_2 information) {
        this.information = information;
    }
}
