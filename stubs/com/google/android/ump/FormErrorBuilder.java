package com.google.android.ump;

/* Stand-in (stubs/): part of the consent SDK (user messaging platform), which is not rebuilt here; it fetches nothing, shows no form and reports that none can be built. */
/** Builds a form error with its code and message. */
public class FormErrorBuilder {
    private final FormError error;

    public FormErrorBuilder(int code, String message) {
        this.error = new FormError(code, message);
    }

    public FormError build() {
        return error;
    }
}
