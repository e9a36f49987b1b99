package viewhelpers;

/* Stand-in (stubs/): Material components / AppCompat internals that the copied text-input code names (never reached from a screen); members exist so the code compiles and loads. */
public class ViewHelper {
    public static class AccessibilityImpl {
        public static void setLiveRegion(androidx.appcompat.widget.AppCompatTextView p0, int p1) { }
    }
    public static class PaddingImpl {
        public static Object getPaddingStart(android.widget.TextView p0) { return null; }
        public static void setPaddingRelative(androidx.appcompat.widget.AppCompatTextView p0, Object p1, int p2, int p3, int p4) { }
    }
}
