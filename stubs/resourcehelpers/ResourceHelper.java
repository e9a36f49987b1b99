package resourcehelpers;

/* Stand-in (stubs/): Material components / AppCompat internals that the copied text-input code names (never reached from a screen); members exist so the code compiles and loads. */
public class ResourceHelper {
    public static android.content.res.ColorStateList getColorStateList(android.content.Context p0, androidx.appcompat.widget.TintTypedArray p1, int p2) { return null; }
    public static boolean shouldRemoveIconMargin(android.content.Context p0) { return false; }
}
