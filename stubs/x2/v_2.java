package x2;

/* Stand-in (stubs/): Glide internals that the copied transcoder and header-parser code names (never reached from a screen); members exist so the code compiles and loads. */
public class v_2 extends java.io.InputStream {
    public v_2(Object p0, r2.b_2 p1) {
    }
    public void b() { }
    public int read() throws java.io.IOException { return 0; }
}
