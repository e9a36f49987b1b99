package androidx.fragment.app;

/* Stand-in (stubs/): Kotlin standard-library internals that the copied code names (never reached from a screen); members exist so the code compiles and loads. */
public class p0_2 {
    public static Object c(String p0, int p1) { return null; }
}
