package a;

/* Stand-in (stubs/): Kotlin standard-library internals that the copied code names (never reached from a screen); members exist so the code compiles and loads. */
public class c_2 {
    public static int s(int p0) { return 0; }
}
