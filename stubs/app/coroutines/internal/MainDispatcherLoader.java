package app.coroutines.internal;

/* Stand-in (stubs/): Kotlin coroutines internals that the copied code names (never reached from a screen); members exist so the code compiles and loads. */
public class MainDispatcherLoader {
    public static app.coroutines.MainDispatcherBase dispatcher;
}
