package app.runtime;

/* Stand-in (stubs/): Kotlin standard-library internals that the copied code names (never reached from a screen); members exist so the code compiles and loads. */
public class ObjectHolder<TV0> {
    public app.coroutines.context.TaskContext value;
    public ObjectHolder() {
    }
}
