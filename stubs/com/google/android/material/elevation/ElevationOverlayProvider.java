package com.google.android.material.elevation;

/* Stand-in (stubs/) for Material components' ElevationOverlayProvider (an AAR this build cannot use): only the members the app names (never reached from a screen), so its code compiles and loads. */
public class ElevationOverlayProvider {
    public boolean elevationOverlayEnabled;
}
