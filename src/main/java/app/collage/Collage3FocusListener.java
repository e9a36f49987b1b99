/*
 * Hides the soft keyboard of the Act_Collage3 editor when the watched view loses focus, using the
 * window token of the activity's textEditText. Gaining focus does nothing, and flag 0 adds no hide
 * conditions.
 */
package app.collage;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.Act_Collage3;

public final class Collage3FocusListener implements View.OnFocusChangeListener {
    public final Act_Collage3 activity;

    public Collage3FocusListener(Act_Collage3 activity) {
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            InputMethodManager imm = (InputMethodManager) this.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(this.activity.textEditText.getWindowToken(), 0);
        }
    }
}
