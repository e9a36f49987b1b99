package com.google.android.material.internal;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

/* Stand-in (stubs/) for a Material/AppCompat widget (AARs this build cannot use) that the app's text-input code casts to: a plain framework widget. */
public class CheckableImageButton extends ImageButton {
    public boolean checkable;

    public CheckableImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCheckable(boolean checkable) {
        this.checkable = checkable;
    }
}
