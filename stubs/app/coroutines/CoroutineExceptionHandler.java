package app.coroutines;

/* Stand-in (stubs/): kotlinx-coroutines' CoroutineExceptionHandler (never reached from a screen); members exist so the code compiles and loads. */
public class CoroutineExceptionHandler {
    public void handleException(Throwable p0) { }
}
