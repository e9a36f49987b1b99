package view;

/* Stand-in (stubs/): Material components / AppCompat internals that the copied text-input code names (never reached from a screen); members exist so the code compiles and loads. */
public class ViewHelper {
    public static java.util.WeakHashMap<android.view.View,view.ImageItem> animatorMap;
    public static class ElevationImpl {
        public static float getElevation(android.view.View p0) { return 0; }
    }
}
