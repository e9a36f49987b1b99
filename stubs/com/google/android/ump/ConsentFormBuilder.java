package com.google.android.ump;

/* Stand-in (stubs/): part of the consent SDK (user messaging platform), which is not rebuilt here; it fetches nothing, shows no form and reports that none can be built. */
/** The consent form builder: formConfig the form configuration, build() the next step. Never reached, since no consent form can be built here. */
public class ConsentFormBuilder {
    public FormProvider formConfig;

    public ConsentFormBuilder build() {
        return this;
    }
}
