package app.coroutines;

/* Stand-in (stubs/): kotlinx-coroutines' CoroutineDispatcher (never reached from a screen); members exist so the code compiles and loads. */
public class CoroutineDispatcher {
    public void dispatch(Object context, app.coroutines.internal.DispatchedContinuation block) { }
    public boolean isDispatchNeeded() { return false; }
}
