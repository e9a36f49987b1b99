package i7;

/* Stand-in (stubs/): Kotlin standard-library internals that the copied code names (never reached from a screen); members exist so the code compiles and loads. */
public class i_2 {
    public static Object C(java.util.ArrayList p0) { return null; }
}
