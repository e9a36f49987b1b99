package com.google.android.material.textfield;

/* Stand-in (stubs/): Material components / AppCompat internals that the copied text-input code names (never reached from a screen); members exist so the code compiles and loads. */
public class TextInputLayout {
    public android.widget.TextView m;
    public android.content.Context getContext() { return null; }
    public void v() { }
}
