package app.coroutines;

/* Stand-in (stubs/): kotlinx-coroutines' CoroutineDispatcher (never reached from a screen); members exist so the code compiles and loads. */
public abstract class CoroutineDispatcher implements kotlin.coroutines.ContinuationInterceptor {
    public void dispatch(kotlin.coroutines.CoroutineContext context, app.coroutines.internal.DispatchedContinuation block) { }
    public boolean isDispatchNeeded() { return false; }
}
