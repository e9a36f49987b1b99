/*
 * Shows the soft keyboard for Act_Collage6's textEditText on any focus change of the watched view,
 * whether focus is gained or lost. The call is posted to textEditText's queue, so it runs after
 * the focus callback has returned.
 */
package app.collage;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.Act_Collage6;

public final class Collage6FocusShowListener implements View.OnFocusChangeListener {
    public final Act_Collage6 activity;

    public Collage6FocusShowListener(Act_Collage6 act_collage6) {
        this.activity = act_collage6;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        this.activity.textEditText.post(new Runnable() {
            @Override
            public final void run() {
                ((InputMethodManager) Collage6FocusShowListener.this.activity.getSystemService("input_method")).showSoftInput(Collage6FocusShowListener.this.activity.textEditText, InputMethodManager.SHOW_IMPLICIT);
            }
        });
    }
}
