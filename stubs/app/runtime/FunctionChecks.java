package app.runtime;

/* Stand-in (stubs/): Kotlin standard-library internals that the copied code names (never reached from a screen); members exist so the code compiles and loads. */
public class FunctionChecks {
    public static void checkArity(app.functions.SuspendBlock p0) { }
}
