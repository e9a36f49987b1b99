package attr;

/* Stand-in (stubs/): Material components / AppCompat internals that the copied text-input code names (never reached from a screen); members exist so the code compiles and loads. */
public class AttrResolver {
    public static android.util.TypedValue resolve(android.content.Context p0, int p1) { return null; }
    public static int resolveOrThrow(android.content.Context p0, int p1, String p2) { return 0; }
}
