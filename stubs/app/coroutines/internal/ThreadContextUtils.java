package app.coroutines.internal;

/* Stand-in (stubs/): kotlinx-coroutines' thread-context helpers, which install a context's thread-local elements and restore them (never reached from a screen); members exist so the code compiles and loads. */
public class ThreadContextUtils {
    public static Object NO_THREAD_ELEMENTS;
    public static void restoreThreadContext(kotlin.coroutines.CoroutineContext p0, Object p1) { }
    public static Object updateThreadContext(kotlin.coroutines.CoroutineContext p0, Object p1) { return null; }
}
