package j6;

/* Stand-in (stubs/): part of the consent SDK (user messaging platform), which is not rebuilt here; it fetches nothing, shows no form and reports that none can be built. */
/** A consent form; a_2 hears that it was dismissed. */
public interface b_2 {
    interface a_2 {
        void a();
    }
}
