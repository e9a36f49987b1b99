package com.google.android.material.shape;

/* Stand-in (stubs/) for Material components' RoundedCornerTreatment (an AAR this build cannot use): only the members the app names (never reached from a screen), so its code compiles and loads. */
public class RoundedCornerTreatment extends CornerTreatment {
    public RoundedCornerTreatment() {
    }
}
