package androidx.core.view;

/* Stand-in (stubs/) for AndroidX's MarginLayoutParamsCompat (an AAR this build cannot use): only the members the app names (never reached from a screen), so its code compiles and loads. */
public class MarginLayoutParamsCompat {
    public static void setMarginEnd(android.view.ViewGroup.MarginLayoutParams layoutParams, int marginEnd) { }
}
