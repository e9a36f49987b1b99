/*
 * Requests the soft keyboard for textEditor on every focus change of the watched view, whether
 * focus was gained or lost.
 */
package app.collage;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.Act_Collage9;

public final class Collage9FocusShowListener implements View.OnFocusChangeListener {
    public final Act_Collage9 collage;

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        // The request is posted to textEditor's message queue, so it runs after the current focus
        // change has been handled rather than inside this callback.
        collage.textEditor.post(new Runnable() {
            @Override
            public final void run() {
                InputMethodManager imm = (InputMethodManager) collage
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(collage.textEditor, InputMethodManager.SHOW_IMPLICIT);
            }
        });
    }

    public Collage9FocusShowListener(Act_Collage9 collage) {
        this.collage = collage;
    }
}
