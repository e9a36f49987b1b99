package u3;

/* Stand-in (stubs/): Kotlin standard-library internals that the copied code names (never reached from a screen); members exist so the code compiles and loads. */
public class b_2 {
    public static void g(android.content.Intent p0, String p1) { }
    public static void h(android.content.Context p0, String p1) { }
}
