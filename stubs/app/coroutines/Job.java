package app.coroutines;

/* Stand-in (stubs/): kotlinx-coroutines' Job and its context key (never reached from a screen); members exist so the code compiles and loads. */
public interface Job extends kotlin.coroutines.CoroutineContext.Element {
    java.util.concurrent.CancellationException getCancellationException();
    boolean isActive();
    final class Key implements kotlin.coroutines.CoroutineContext.Key<app.coroutines.Job> {
        public static Key INSTANCE;
    }
}
