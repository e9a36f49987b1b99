package app.filter;

/* Stand-in (stubs/): Kotlin coroutines internals that the copied code names (never reached from a screen); members exist so the code compiles and loads. */
public class WorkJob {
    public java.util.concurrent.CancellationException getCancellationException() { return null; }
    public boolean isActive() { return false; }
    public static class Key {
        public static Object INSTANCE;
    }
}
