package app.coroutines;

/* Stand-in (stubs/): kotlinx-coroutines' fold that copies a context's copyable elements (never reached from a screen); members exist so the code compiles and loads. */
public class ContextFoldCopy implements kotlin.jvm.functions.Function2<kotlin.coroutines.CoroutineContext, kotlin.coroutines.CoroutineContext.Element, kotlin.coroutines.CoroutineContext> {
    public static app.coroutines.ContextFoldCopy INSTANCE;
    public kotlin.coroutines.CoroutineContext invoke(kotlin.coroutines.CoroutineContext p0, kotlin.coroutines.CoroutineContext.Element p1) { return null; }
}
