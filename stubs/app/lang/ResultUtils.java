package app.lang;

/* Stand-in (stubs/): Kotlin's Result.exceptionOrNull, whose compiled name Java cannot call (never reached from a screen). */
public class ResultUtils {
    /** The exception a failed result holds, or null for a successful one. */
    public static Throwable exceptionOrNull(Object result) {
        return result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
    }
}
