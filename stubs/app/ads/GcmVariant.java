package app.ads;

/* Stand-in (stubs/): the mobile-ads SDK's internals that the app's ad code names (never reached from a screen); members exist so the code compiles and loads. */
public class GcmVariant {
    public static Object CRUNCHY;
    public static Object NO_PREFIX;
    public static Object TINK;
}
