/*
 * Hides the soft keyboard when the watched view loses focus, using textInput's window token rather
 * than that of the view passed in, so textInput must be attached to a window. Gaining focus does
 * nothing.
 */
package app.collage;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.Act_Collage9;

public final class Collage9FocusHideListener implements View.OnFocusChangeListener {
    public final Act_Collage9 collage;

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            InputMethodManager imm = (InputMethodManager) collage
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(collage.textInput.getWindowToken(), 0);
        }
    }

    public Collage9FocusHideListener(Act_Collage9 collage) {
        this.collage = collage;
    }
}
