package app.coroutines;

/* Stand-in (stubs/): kotlinx-coroutines' StandaloneCoroutine, the coroutine that a launch starts and returns as its Job (never reached from a screen); members exist so the code compiles and loads. */
public class StandaloneCoroutine extends app.coroutines.Job {
    public app.coroutines.context.TaskContext context;
    public StandaloneCoroutine(app.coroutines.context.TaskContext parentContext, boolean active) {
        this.context = parentContext;
    }
    public void resumeWith(Object result) { }
}
