package r3;

/* Stand-in (stubs/): part of the mobile-ads SDK, which is not rebuilt here; it shows nothing and makes no network call, so the app's code runs on. */
/** Hears that SDK initialisation is complete. */
public interface c_2 {
    void a();
}
