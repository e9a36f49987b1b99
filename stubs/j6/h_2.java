package j6;

/* Stand-in (stubs/): part of the consent SDK (user messaging platform), which is not rebuilt here; it fetches nothing, shows no form and reports that none can be built. */
/** Hears that a consent form failed to load. */
public interface h_2 {
    void b(g_2 error);
}
