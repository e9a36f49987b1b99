package com.google.android.material.shape;

/* Stand-in (stubs/) for Material components' MaterialShapeDrawable (an AAR this build cannot use): only the members the app names (never reached from a screen), so its code compiles and loads. */
public class MaterialShapeDrawable {
    public MaterialShapeDrawable.MaterialShapeDrawableState drawableState;
    public void updateZ() { }
    public static class MaterialShapeDrawableState {
        public com.google.android.material.elevation.ElevationOverlayProvider elevationOverlayProvider;
        public float parentAbsoluteElevation;
    }
}
