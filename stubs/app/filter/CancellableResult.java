package app.filter;

/* Stand-in (stubs/): Kotlin coroutines internals that the copied code names (never reached from a screen); members exist so the code compiles and loads. */
public class CancellableResult {
    public final Object state;
    public final kotlin.jvm.functions.Function1<Throwable, kotlin.Unit> onCancellation;
    public CancellableResult(Object state, kotlin.jvm.functions.Function1<Throwable, kotlin.Unit> onCancellation) {
        this.state = state;
        this.onCancellation = onCancellation;
    }
}
