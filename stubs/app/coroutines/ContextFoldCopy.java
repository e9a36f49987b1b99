package app.coroutines;

/* Stand-in (stubs/): kotlinx-coroutines' fold that copies a context's copyable elements (never reached from a screen); members exist so the code compiles and loads. */
public class ContextFoldCopy {
    public static Object INSTANCE;
}
