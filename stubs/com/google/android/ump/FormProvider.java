package com.google.android.ump;

/* Stand-in (stubs/): part of the consent SDK (user messaging platform), which is not rebuilt here; it fetches nothing, shows no form and reports that none can be built. */
/** Provides the next step of building a form: the builder, or from a form configuration the form. None exists here. */
public class FormProvider {
    public Object get() {
        return null;
    }
}
