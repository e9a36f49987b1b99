package com.google.android.material.shape;

/* Stand-in (stubs/): Material components' corner treatment, the base of the corner shapes the app's text-input code names (never reached from a screen). */
public class CornerTreatment {
}
