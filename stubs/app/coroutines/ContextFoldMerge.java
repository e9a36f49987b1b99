package app.coroutines;

/* Stand-in (stubs/): kotlinx-coroutines' fold that merges copyable elements of two contexts (never reached from a screen); members exist so the code compiles and loads. */
public class ContextFoldMerge {
    public ContextFoldMerge(app.runtime.ObjectHolder p0) {
    }
}
