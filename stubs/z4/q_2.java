package z4;

/* Stand-in (stubs/): part of the consent SDK (user messaging platform), which is not rebuilt here; it fetches nothing, shows no form and reports that none can be built. */
/** A form configuration, and the provider of the next building step (d). None exists here. */
public class q_2 {
    public Object d() {
        return null;
    }
}
