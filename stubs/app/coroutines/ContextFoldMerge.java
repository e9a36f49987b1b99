package app.coroutines;

/* Stand-in (stubs/): kotlinx-coroutines' fold that merges copyable elements of two contexts (never reached from a screen); members exist so the code compiles and loads. */
public class ContextFoldMerge implements kotlin.jvm.functions.Function2<kotlin.coroutines.CoroutineContext, kotlin.coroutines.CoroutineContext.Element, kotlin.coroutines.CoroutineContext> {
    public ContextFoldMerge(kotlin.jvm.internal.Ref.ObjectRef<kotlin.coroutines.CoroutineContext> p0) {
    }
    public kotlin.coroutines.CoroutineContext invoke(kotlin.coroutines.CoroutineContext p0, kotlin.coroutines.CoroutineContext.Element p1) { return null; }
}
