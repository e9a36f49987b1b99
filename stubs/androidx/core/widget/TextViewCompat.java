package androidx.core.widget;

/* Stand-in (stubs/) for AndroidX's TextViewCompat (an AAR this build cannot use): only the members the app names (never reached from a screen), so its code compiles and loads. */
public class TextViewCompat {
    public static void setTextAppearance(android.widget.TextView textView, int resId) { }
}
