package app.coroutines.internal;

/* Stand-in (stubs/): kotlinx-coroutines' DispatchedContinuation, a continuation that resumes through its dispatcher (never reached from a screen); members exist so the code compiles and loads. */
public class DispatchedContinuation implements kotlin.coroutines.Continuation<Object> {
    public kotlin.coroutines.Continuation<Object> continuation;
    public Object countOrElement;
    public app.coroutines.CoroutineDispatcher dispatcher;
    public int resumeMode;
    public Object state;
    public kotlin.coroutines.CoroutineContext getContext() { return null; }
    public void handleFatalException(Throwable p0, Object p1) { }
    public void resumeWith(Object p0) { }
}
