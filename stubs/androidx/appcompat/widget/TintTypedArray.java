package androidx.appcompat.widget;

/* Stand-in (stubs/) for AppCompat's TintTypedArray (an AAR this build cannot use): only the members the app names (never reached from a screen), so its code compiles and loads. */
public class TintTypedArray {
    public android.graphics.drawable.Drawable getDrawable(int index) { return null; }
    public boolean getBoolean(int index, boolean defValue) { return defValue; }
    public android.content.res.ColorStateList getColorStateList(int index) { return null; }
    public CharSequence getText(int index) { return null; }
    public boolean hasValue(int index) { return false; }
    public int getInt(int index, int defValue) { return 0; }
    public int getResourceId(int index, int defValue) { return 0; }
}
