package app.filter;

/* Stand-in (stubs/): Kotlin coroutines internals that the copied code names (never reached from a screen); members exist so the code compiles and loads. */
public class TouchController extends app.filter.TaskHandle {
    public app.coroutines.context.TaskContext context;
    public TouchController(app.coroutines.context.TaskContext p0, boolean p1) {
        this.context = p0;
    }
    public void resumeWith(Object p0) { }
}
