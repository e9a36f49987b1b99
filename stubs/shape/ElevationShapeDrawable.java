package shape;

/* Stand-in (stubs/): Material components / AppCompat internals that the copied text-input code names (never reached from a screen); members exist so the code compiles and loads. */
public class ElevationShapeDrawable {
    public shape.ElevationShapeDrawable.DrawableState drawableState;
    public void updateZ() { }
    public static class DrawableState {
        public elevation.OverlayProvider elevationOverlay;
        public float parentAbsoluteElevation;
    }
}
