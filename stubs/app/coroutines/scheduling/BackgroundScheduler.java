package app.coroutines.scheduling;

/* Stand-in (stubs/): Kotlin coroutines internals that the copied code names (never reached from a screen); members exist so the code compiles and loads. */
public class BackgroundScheduler extends app.coroutines.context.TaskContext {
}
