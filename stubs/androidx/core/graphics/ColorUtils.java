package androidx.core.graphics;

/* Stand-in (stubs/) for AndroidX's ColorUtils (an AAR this build cannot use): only the members the app names (never reached from a screen), so its code compiles and loads. */
public class ColorUtils {
    public static ThreadLocal TEMP_ARRAY;
    public static int compositeColors(int foreground, int background) { return 0; }
    public static int setAlphaComponent(int color, int alpha) { return 0; }
}
