package app.coroutines.internal;

/* Stand-in (stubs/): kotlinx-coroutines' MainDispatcherLoader, which holds the loaded main dispatcher (never reached from a screen); members exist so the code compiles and loads. */
public class MainDispatcherLoader {
    public static app.coroutines.MainDispatcherBase dispatcher;
}
