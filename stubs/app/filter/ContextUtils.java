package app.filter;

/* Stand-in (stubs/): Kotlin coroutines internals that the copied code names (never reached from a screen); members exist so the code compiles and loads. */
public class ContextUtils {
    public static app.filter.UndispatchedTask updateUndispatchedCompletion(coroutines.Resumable p0, coroutines.TaskContext p1, Object p2) { return null; }
}
