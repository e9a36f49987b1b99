package app.coroutines;

/* Stand-in (stubs/): kotlinx-coroutines' coroutine-context helpers (never reached from a screen); members exist so the code compiles and loads. */
public class ContextUtils {
    public static app.coroutines.UndispatchedCoroutine updateUndispatchedCompletion(coroutines.Resumable p0, coroutines.TaskContext p1, Object p2) { return null; }
}
