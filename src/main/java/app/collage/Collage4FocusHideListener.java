/*
 * Hides the soft keyboard for Act_Collage4's text field whenever the view it listens to loses
 * focus; gaining focus does nothing.
 */
package app.collage;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.Act_Collage4;

public final class Collage4FocusHideListener implements View.OnFocusChangeListener {
    public final Act_Collage4 activity;

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if (!hasFocus) {
            Act_Collage4 act_Collage4 = this.activity;
            // The window token comes from textEditText, not from the view that lost focus, so the
            // keyboard is hidden for that field's window.
            InputMethodManager inputMethodManager = (InputMethodManager) act_Collage4.getSystemService("input_method");
            inputMethodManager.hideSoftInputFromWindow(this.activity.textEditText.getWindowToken(), 0);
        }
    }

    public Collage4FocusHideListener(Act_Collage4 act_Collage4) {
        this.activity = act_Collage4;
    }
}
