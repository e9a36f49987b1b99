package app.coroutines.context;

/* Stand-in (stubs/): Kotlin coroutines internals that the copied code names (never reached from a screen); members exist so the code compiles and loads. */
public class TaskContext {
    public <TR> TR fold(Object p0, Object p1) { return null; }
    public Object get(Object p0) { return null; }
    public app.coroutines.context.TaskContext plus(Object p0) { return null; }
}
