package app.coroutines;

/* Stand-in (stubs/): kotlinx-coroutines' fold that tells whether a context holds copyable elements (never reached from a screen); members exist so the code compiles and loads. */
public class ContextFoldCheck implements kotlin.jvm.functions.Function2<Boolean, kotlin.coroutines.CoroutineContext.Element, Boolean> {
    public static app.coroutines.ContextFoldCheck INSTANCE;
    public Boolean invoke(Boolean p0, kotlin.coroutines.CoroutineContext.Element p1) { return null; }
}
