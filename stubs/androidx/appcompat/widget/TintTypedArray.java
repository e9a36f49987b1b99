package androidx.appcompat.widget;

/* Stand-in (stubs/): Material components / AppCompat internals that the copied text-input code names (never reached from a screen); members exist so the code compiles and loads. */
public class TintTypedArray {
    public android.graphics.drawable.Drawable g(int p0) { return null; }
    public boolean getBoolean(int p0, boolean p1) { return p1; }
    public android.content.res.ColorStateList getColorStateList(int p0) { return null; }
    public CharSequence getText(int p0) { return null; }
    public boolean hasValue(int p0) { return false; }
    public Object j(int p0, int p1) { return null; }
    public Object l(int p0, int p1) { return null; }
}
