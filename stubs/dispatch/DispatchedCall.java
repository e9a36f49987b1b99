package dispatch;

/* Stand-in (stubs/): Kotlin coroutines internals that the copied code names (never reached from a screen); members exist so the code compiles and loads. */
public class DispatchedCall {
    public coroutines.Resumable continuation;
    public Object countOrElement;
    public app.filter.Dispatcher dispatcher;
    public int resumeMode;
    public Object state;
    public coroutines.TaskContext getContext() { return null; }
    public void handleFatalException(Throwable p0, Object p1) { }
    public void resumeWith(Object p0) { }
}
