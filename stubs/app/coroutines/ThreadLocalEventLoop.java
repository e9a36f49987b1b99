package app.coroutines;

/* Stand-in (stubs/): kotlinx-coroutines' ThreadLocalEventLoop, which holds each thread's EventLoop (never reached from a screen); members exist so the code compiles and loads. */
public class ThreadLocalEventLoop {
    public static app.coroutines.EventLoop currentLoop() { return null; }
}
