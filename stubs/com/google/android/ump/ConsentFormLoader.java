package com.google.android.ump;

import java.util.concurrent.atomic.AtomicReference;

/* Stand-in (stubs/): part of the consent SDK (user messaging platform), which is not rebuilt here; it fetches nothing, shows no form and reports that none can be built. */
/** The form loader: formConfig holds the form configuration, which stays empty, so no form can be built; builderProvider would make the builder. */
public class ConsentFormLoader {
    public final FormProvider builderProvider = new FormProvider();
    public final AtomicReference<FormProvider> formConfig = new AtomicReference<>();
}
