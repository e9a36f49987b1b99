package app.functions;

/* Stand-in (stubs/): Kotlin standard-library internals that the copied code names (never reached from a screen); members exist so the code compiles and loads. */
public class SuspendBlock {
    public Object invoke(app.filter.TouchController p0, app.filter.TouchController p1) { return null; }
}
