package app.coroutines;

/* Stand-in (stubs/): kotlinx-coroutines' CoroutineScope (never reached from a screen); members exist so the code compiles and loads. */
public interface CoroutineScope {
    kotlin.coroutines.CoroutineContext getCoroutineContext();
}
