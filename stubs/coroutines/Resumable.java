package coroutines;

/* Stand-in (stubs/): Kotlin coroutines internals that the copied code names (never reached from a screen); members exist so the code compiles and loads. */
public class Resumable extends app.coroutines.internal.DispatchedContinuation {
    public coroutines.TaskContext getContext() { return null; }
    public void resumeWith(kotlin.Unit p0) { }
}
