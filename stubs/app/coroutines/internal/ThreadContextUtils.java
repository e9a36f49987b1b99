package app.coroutines.internal;

/* Stand-in (stubs/): Kotlin coroutines internals that the copied code names (never reached from a screen); members exist so the code compiles and loads. */
public class ThreadContextUtils {
    public static void restoreThreadContext(app.coroutines.context.TaskContext p0, Object p1) { }
    public static Object updateThreadContext(app.coroutines.context.TaskContext p0, Object p1) { return null; }
}
