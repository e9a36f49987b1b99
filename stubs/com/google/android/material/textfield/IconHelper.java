package com.google.android.material.textfield;

/* Stand-in (stubs/) for Material components' IconHelper (an AAR this build cannot use): only the members the app names (never reached from a screen), so its code compiles and loads. */
public class IconHelper {
    public static void applyIconTint(TextInputLayout textInputLayout, com.google.android.material.internal.CheckableImageButton iconView, android.content.res.ColorStateList iconTintList, android.graphics.PorterDuff.Mode iconTintMode) { }
    public static void refreshIconDrawableState(TextInputLayout textInputLayout, com.google.android.material.internal.CheckableImageButton iconView, android.content.res.ColorStateList colorStateList) { }
    public static void setIconClickable(com.google.android.material.internal.CheckableImageButton iconView, android.view.View.OnLongClickListener onLongClickListener) { }
}
