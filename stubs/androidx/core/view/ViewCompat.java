package androidx.core.view;

/* Stand-in (stubs/) for AndroidX's ViewCompat (an AAR this build cannot use): only the members the app names (never reached from a screen), so its code compiles and loads. */
public class ViewCompat {
    public static float getElevation(android.view.View view) { return 0; }
    public static void setAccessibilityLiveRegion(android.view.View view, int mode) { }
    public static int getPaddingStart(android.view.View view) { return 0; }
    public static void setPaddingRelative(android.view.View view, int start, int top, int end, int bottom) { }
}
