package app.util;

/* Stand-in (stubs/): Kotlin coroutines internals that the copied code names (never reached from a screen); members exist so the code compiles and loads. */
public class CoroutineHelpers {
    public static void resumeCancellable(Object p0, Object p1) { }
}
