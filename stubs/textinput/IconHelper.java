package textinput;

/* Stand-in (stubs/): Material components / AppCompat internals that the copied text-input code names (never reached from a screen); members exist so the code compiles and loads. */
public class IconHelper {
    public static void applyIconTint(com.google.android.material.textfield.TextInputLayout p0, com.google.android.material.internal.CheckableImageButton p1, android.content.res.ColorStateList p2, android.graphics.PorterDuff.Mode p3) { }
    public static void refreshIconTint(com.google.android.material.textfield.TextInputLayout p0, com.google.android.material.internal.CheckableImageButton p1, android.content.res.ColorStateList p2) { }
    public static void updateIconClickable(com.google.android.material.internal.CheckableImageButton p0, android.view.View.OnLongClickListener p1) { }
}
