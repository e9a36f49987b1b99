package com.google.android.material.internal;

/* Stand-in (stubs/) for Material components' ViewUtils (an AAR this build cannot use): only the members the app names (never reached from a screen), so its code compiles and loads. */
public class ViewUtils {
    public static android.graphics.PorterDuff.Mode parseTintMode(int value, android.graphics.PorterDuff.Mode defaultMode) { return null; }
}
