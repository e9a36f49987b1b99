/*
 * Shows the soft keyboard for the activity's textEditText whenever focus changes on the watched
 * view, whether the view gains or loses focus. The request is posted to textEditText's queue, so
 * it runs after the current focus callback has returned.
 */
package app.collage;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.Act_Collage1;

public final class Collage1FocusShowListener implements View.OnFocusChangeListener {
    public final Act_Collage1 activity;

    public Collage1FocusShowListener(Act_Collage1 act_collage1) {
        this.activity = act_collage1;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        this.activity.textEditText.post(new Runnable() {
            @Override
            public final void run() {
                ((InputMethodManager) Collage1FocusShowListener.this.activity.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(Collage1FocusShowListener.this.activity.textEditText, InputMethodManager.SHOW_IMPLICIT);
            }
        });
    }
}
