package j6;

/* Stand-in (stubs/): part of the consent SDK (user messaging platform), which is not rebuilt here; it fetches nothing, shows no form and reports that none can be built. */
/** Hears that a consent-information update succeeded. */
public interface d_2 {
    default void a() {
    }
}
