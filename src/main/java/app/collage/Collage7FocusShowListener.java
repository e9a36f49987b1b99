/*
 * Focus listener for the Act_Collage7 textEdit field that asks InputMethodManager to show the soft
 * keyboard for that field. The request is posted to textEdit as a ShowKeyboardTask rather than
 * made inside onFocusChange.
 */
package app.collage;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.Act_Collage7;

public final class Collage7FocusShowListener implements View.OnFocusChangeListener {
    public final Act_Collage7 activity;

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // hasFocus is not read, so both gaining and losing focus post a show request. Posting runs
        // it later, on the view's message queue.
        this.activity.textEdit.post(new Collage7FocusShowListener.ShowKeyboardTask());
    }

    public Collage7FocusShowListener(Act_Collage7 act_Collage7) {
        this.activity = act_Collage7;
    }

    /**
     * Reaches the listener's activity through Collage7FocusShowListener.this and requests the
     * keyboard with SHOW_IMPLICIT rather than a forced show.
     */
    final class ShowKeyboardTask implements Runnable {
        public ShowKeyboardTask() {
        }

        @Override
        public final void run() {
            ((InputMethodManager) Collage7FocusShowListener.this.activity.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(Collage7FocusShowListener.this.activity.textEdit, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
