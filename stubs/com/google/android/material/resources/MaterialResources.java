package com.google.android.material.resources;

/* Stand-in (stubs/) for Material components' MaterialResources (an AAR this build cannot use): only the members the app names (never reached from a screen), so its code compiles and loads. */
public class MaterialResources {
    public static android.content.res.ColorStateList getColorStateList(android.content.Context context, androidx.appcompat.widget.TintTypedArray attributes, int index) { return null; }
    public static boolean isFontScaleAtLeast1_3(android.content.Context context) { return false; }
}
