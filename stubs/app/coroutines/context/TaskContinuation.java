package app.coroutines.context;

/* Stand-in (stubs/): Kotlin coroutines internals that the copied code names (never reached from a screen); members exist so the code compiles and loads. */
public class TaskContinuation extends app.coroutines.internal.DispatchedContinuation {
}
