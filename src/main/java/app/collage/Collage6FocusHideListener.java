/*
 * Hides the soft keyboard when the watched view loses focus, using textField's window token and no
 * hide flags. Gaining focus does nothing. "input_method" is the value of
 * Context.INPUT_METHOD_SERVICE.
 */
package app.collage;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.Act_Collage6;

public final class Collage6FocusHideListener implements View.OnFocusChangeListener {
    public final Act_Collage6 activity;

    public Collage6FocusHideListener(Act_Collage6 act_collage6) {
        this.activity = act_collage6;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if (!hasFocus) {
            Act_Collage6 act_collage6 = this.activity;
            ((InputMethodManager) act_collage6.getSystemService("input_method")).hideSoftInputFromWindow(act_collage6.textField.getWindowToken(), 0);
        }
    }
}
