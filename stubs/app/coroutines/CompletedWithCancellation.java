package app.coroutines;

/* Stand-in (stubs/): kotlinx-coroutines' CompletedWithCancellation, a resumed value travelling with its cancellation handler (never reached from a screen); members exist so the code compiles and loads. */
public class CompletedWithCancellation {
    public final Object result;
    public final kotlin.jvm.functions.Function1<Throwable, kotlin.Unit> onCancellation;
    public CompletedWithCancellation(Object result, kotlin.jvm.functions.Function1<Throwable, kotlin.Unit> onCancellation) {
        this.result = result;
        this.onCancellation = onCancellation;
    }
}
