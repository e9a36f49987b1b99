package app.coroutines.internal;

/* Stand-in (stubs/): kotlinx-coroutines' DispatchedContinuation, a continuation that resumes through its dispatcher (never reached from a screen); members exist so the code compiles and loads. */
public class DispatchedContinuation {
    public coroutines.Resumable continuation;
    public Object countOrElement;
    public app.coroutines.CoroutineDispatcher dispatcher;
    public int resumeMode;
    public Object state;
    public coroutines.TaskContext getContext() { return null; }
    public void handleFatalException(Throwable p0, Object p1) { }
    public void resumeWith(Object p0) { }
}
