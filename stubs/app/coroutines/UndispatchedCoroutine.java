package app.coroutines;

/* Stand-in (stubs/): kotlinx-coroutines' UndispatchedCoroutine (never reached from a screen); members exist so the code compiles and loads. */
public class UndispatchedCoroutine {
    public boolean clearThreadContext() { return true; }
}
