package com.google.android.material.resources;

/* Stand-in (stubs/) for Material components' MaterialAttributes (an AAR this build cannot use): only the members the app names (never reached from a screen), so its code compiles and loads. */
public class MaterialAttributes {
    public static android.util.TypedValue resolve(android.content.Context context, int attributeResId) { return null; }
    public static int resolveOrThrow(android.content.Context context, int attributeResId, String errorMessageComponent) { return 0; }
}
