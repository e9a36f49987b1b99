package app.coroutines;

/* Stand-in (stubs/): kotlinx-coroutines' fold that tells whether a context holds copyable elements (never reached from a screen); members exist so the code compiles and loads. */
public class ContextFoldCheck {
    public static Object INSTANCE;
}
