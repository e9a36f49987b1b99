package app.coroutines;

/* Stand-in (stubs/): kotlinx-coroutines' Job and its context key (never reached from a screen); members exist so the code compiles and loads. */
public class Job {
    public java.util.concurrent.CancellationException getCancellationException() { return null; }
    public boolean isActive() { return false; }
    public static class Key {
        public static Object INSTANCE;
    }
}
