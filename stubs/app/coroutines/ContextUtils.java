package app.coroutines;

/* Stand-in (stubs/): kotlinx-coroutines' coroutine-context helpers (never reached from a screen); members exist so the code compiles and loads. */
public class ContextUtils {
    public static app.coroutines.UndispatchedCoroutine updateUndispatchedCompletion(kotlin.coroutines.Continuation<?> p0, kotlin.coroutines.CoroutineContext p1, Object p2) { return null; }
}
