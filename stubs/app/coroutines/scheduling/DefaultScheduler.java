package app.coroutines.scheduling;

/* Stand-in (stubs/): kotlinx-coroutines' DefaultScheduler, the dispatcher behind Dispatchers.Default (never reached from a screen); members exist so the code compiles and loads. */
public abstract class DefaultScheduler extends app.coroutines.CoroutineDispatcher {
}
