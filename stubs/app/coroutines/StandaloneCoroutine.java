package app.coroutines;

/* Stand-in (stubs/): kotlinx-coroutines' StandaloneCoroutine, the coroutine that a launch starts and returns as its Job (never reached from a screen); members exist so the code compiles and loads. */
public class StandaloneCoroutine implements app.coroutines.Job, kotlin.coroutines.Continuation<kotlin.Unit>, app.coroutines.CoroutineScope {
    private final kotlin.coroutines.CoroutineContext context;
    public StandaloneCoroutine(kotlin.coroutines.CoroutineContext parentContext, boolean active) {
        this.context = parentContext;
    }
    public kotlin.coroutines.CoroutineContext getContext() { return context; }
    public kotlin.coroutines.CoroutineContext getCoroutineContext() { return context; }
    public void resumeWith(Object result) { }
    public java.util.concurrent.CancellationException getCancellationException() { return null; }
    public boolean isActive() { return false; }
    public kotlin.coroutines.CoroutineContext.Key<?> getKey() { return null; }
    public <E extends kotlin.coroutines.CoroutineContext.Element> E get(kotlin.coroutines.CoroutineContext.Key<E> key) { return null; }
    public <R> R fold(R initial, kotlin.jvm.functions.Function2<? super R, ? super kotlin.coroutines.CoroutineContext.Element, ? extends R> operation) { return null; }
    public kotlin.coroutines.CoroutineContext minusKey(kotlin.coroutines.CoroutineContext.Key<?> key) { return null; }
    public kotlin.coroutines.CoroutineContext plus(kotlin.coroutines.CoroutineContext other) { return null; }
}
