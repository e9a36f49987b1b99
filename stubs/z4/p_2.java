package z4;

import java.util.concurrent.atomic.AtomicReference;

/* Stand-in (stubs/): part of the consent SDK (user messaging platform), which is not rebuilt here; it fetches nothing, shows no form and reports that none can be built. */
/** The form loader: c holds the form configuration, which stays empty, so no form can be built; a would make the builder. */
public class p_2 {
    public final q_2 a = new q_2();
    public final AtomicReference<q_2> c = new AtomicReference<>();
}
