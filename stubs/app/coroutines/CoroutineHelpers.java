package app.coroutines;

/* Stand-in (stubs/): kotlinx-coroutines' cancellable resume of a continuation (never reached from a screen); members exist so the code compiles and loads. */
public class CoroutineHelpers {
    public static void resumeCancellable(Object p0, Object p1) { }
}
