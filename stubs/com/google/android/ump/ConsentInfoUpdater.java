package com.google.android.ump;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/* Stand-in (stubs/): part of the consent SDK (user messaging platform), which is not rebuilt here; it fetches nothing, shows no form and reports that none can be built. */
/** Runs consent-information updates on its executor. */
public class ConsentInfoUpdater {
    public final Executor executor = Executors.newSingleThreadExecutor();
    final ConsentInformation information;

    ConsentInfoUpdater(ConsentInformation information) {
        this.information = information;
    }
}
