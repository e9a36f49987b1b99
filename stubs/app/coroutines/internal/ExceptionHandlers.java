package app.coroutines.internal;

/* Stand-in (stubs/): kotlinx-coroutines' list of the platform's coroutine exception handlers (never reached from a screen); members exist so the code compiles and loads. */
public class ExceptionHandlers {
    public static java.util.List<app.coroutines.CoroutineExceptionHandler> handlers;
}
