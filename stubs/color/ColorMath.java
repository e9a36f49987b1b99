package color;

/* Stand-in (stubs/): Material components / AppCompat internals that the copied text-input code names (never reached from a screen); members exist so the code compiles and loads. */
public class ColorMath {
    public static ThreadLocal TEMP_ARRAY;
    public static int compositeColors(Object p0, int p1) { return 0; }
    public static Object setAlphaComponent(int p0, int p1) { return null; }
}
