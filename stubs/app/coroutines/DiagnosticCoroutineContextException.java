package app.coroutines;

/* Stand-in (stubs/): kotlinx-coroutines' DiagnosticCoroutineContextException, which carries the context of a failed coroutine (never reached from a screen); members exist so the code compiles and loads. */
public class DiagnosticCoroutineContextException extends RuntimeException {
    public DiagnosticCoroutineContextException(kotlin.coroutines.CoroutineContext context) {
    }
}
