/*
 * Reads only the focus flag and the stored Act_Collage5, then asks the system input method manager
 * to close the soft keyboard.
 */
package app.collage;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.Act_Collage5;

/**
 * Hides the soft keyboard only when the text editor loses focus. Gaining focus does nothing.
 */
public final class Collage5FocusHideListener implements View.OnFocusChangeListener {
    public final Act_Collage5 collage;

    public Collage5FocusHideListener(Act_Collage5 collage) {
        this.collage = collage;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // The window token comes from textEditor rather than the passed view; flag 0 adds no hide
        // conditions.
        if (!hasFocus) {
            ((InputMethodManager) this.collage.getSystemService(
                    Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(
                    this.collage.textEditor.getWindowToken(), 0);
        }
    }
}
