/*
 * Hides the soft keyboard when the watched view loses focus, using the window token of the
 * activity's textEditText rather than of the view that lost focus; gaining focus does nothing.
 */
package app.collage;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.Act_Collage1;

public final class Collage1FocusHideListener implements View.OnFocusChangeListener {
    public final Act_Collage1 collage;

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        // Only the focus-lost case acts, and v itself is never read.
        if (!hasFocus) {
            InputMethodManager imm = (InputMethodManager) collage
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            // Uses textEditText's window token, so textEditText must be attached to a window.
            imm.hideSoftInputFromWindow(collage.textEditText.getWindowToken(), 0);
        }
    }

    public Collage1FocusHideListener(final Act_Collage1 collage) {
        this.collage = collage;
    }
}
