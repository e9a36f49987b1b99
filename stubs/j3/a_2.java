package j3;

/* Stand-in (stubs/): Glide internals that the copied transcoder and header-parser code names (never reached from a screen); members exist so the code compiles and loads. */
public class a_2 {
    public static void c(java.nio.ByteBuffer p0) { }
}
