package app.util;

/* Stand-in (stubs/): Kotlin coroutines internals that the copied code names (never reached from a screen); members exist so the code compiles and loads. */
public class CoroutineHelpers {
    public static Object createFailure(Throwable p0) { return null; }
    public static void resumeCancellable(Object p0, Object p1) { }
}
