package check;

/* Stand-in (stubs/): Kotlin standard-library internals that the copied code names (never reached from a screen); members exist so the code compiles and loads. */
public class Checks {
    public static void checkNotNullParameter(Object p0, String p1) { }
    public static void checkNotNullValue(Object p0, String p1) { }
}
