package dispatch;

/* Stand-in (stubs/): Kotlin coroutines internals that the copied code names (never reached from a screen); members exist so the code compiles and loads. */
public class ThreadContexts {
    public static Object NO_ELEMENTS;
    public static void restore(coroutines.TaskContext p0, Object p1) { }
    public static Object update(coroutines.TaskContext p0, Object p1) { return null; }
}
