package coroutines;

/* Stand-in (stubs/): Kotlin coroutines internals that the copied code names (never reached from a screen); members exist so the code compiles and loads. */
public class TaskContext {
    public <T> T get(Object key) { return null; }
}
