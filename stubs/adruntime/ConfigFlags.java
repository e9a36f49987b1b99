package adruntime;

/* Stand-in (stubs/): the mobile-ads SDK's internals that the app's ad code names; members exist so the code compiles and loads. */
/** The SDK's flag names (initOnBackgroundThread: initialise in the background) and their loading. */
public class ConfigFlags {
    public static Object backgroundLoadFlag;
    public static final Object initOnBackgroundThread = "gads:init:init_on_bg_thread";
    public static void init(android.content.Context p0) { }
}
