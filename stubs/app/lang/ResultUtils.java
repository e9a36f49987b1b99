package app.lang;

/* Stand-in (stubs/): Kotlin's Result.exceptionOrNull, whose compiled name Java cannot call (never reached from a screen); members exist so the code compiles and loads. */
public class ResultUtils {
    public static Object exceptionOrNull(Object p0) { return null; }
}
