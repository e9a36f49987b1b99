/*
 * An EditText that catches the back key before the input method sees it. It hides the soft
 * keyboard using the Context saved at construction, then lets the key go on.
 */
package com.bramerel.shape.collage.maker.photo.mixer.editor.effcts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class BackAwareEditText extends EditText {
    /**
     * Kept from the constructor so onKeyPreIme can look up the input method service.
     */
    public Context context;

    public BackAwareEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    @Override
    public final boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // Hide the soft keyboard when the back key is pressed
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            InputMethodManager inputMethodManager = (InputMethodManager) this.context.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(this.getWindowToken(), 0);
        }

        // Returning false leaves the event unconsumed, so normal back handling still runs after
        // the keyboard is hidden.
        return false;
    }
}
