package app.ads;

/* Stand-in (stubs/): part of the mobile-ads SDK, which is not rebuilt here; it shows nothing and makes no network call, so the app's code runs on. */
/** Switches for initialising on a background thread (a, b); both are off. */
public class cm {
    public static final Switch a = new Switch();
    public static final Switch b = new Switch();

    public static final class Switch {
        public Object e() {
            return Boolean.FALSE;
        }
    }
}
