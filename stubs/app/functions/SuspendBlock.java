package app.functions;

/* Stand-in (stubs/): Kotlin standard-library internals that the copied code names (never reached from a screen); members exist so the code compiles and loads. */
public class SuspendBlock {
    public Object invoke(app.coroutines.StandaloneCoroutine p0, app.coroutines.StandaloneCoroutine p1) { return null; }
}
