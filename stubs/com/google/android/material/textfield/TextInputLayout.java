package com.google.android.material.textfield;

/* Stand-in (stubs/) for Material components' TextInputLayout (an AAR this build cannot use): only the members the app names (never reached from a screen), so its code compiles and loads. */
public class TextInputLayout {
    public android.widget.TextView editText;
    public android.content.Context getContext() { return null; }
    public void updateDummyDrawables() { }
}
