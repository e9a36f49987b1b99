package app.coroutines.intrinsics;

/* Stand-in (stubs/): Kotlin coroutines internals that the copied code names (never reached from a screen); members exist so the code compiles and loads. */
public class SuspendMarker {
    public static Object COROUTINE_SUSPENDED;
}
