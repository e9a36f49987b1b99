/*
 * Requests the soft keyboard for the collage text field on every focus change of the watched view,
 * whether focus is gained or lost, since hasFocus is never checked.
 */
package app.collage;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.Act_Collage8;

public final class Collage8FocusShowListener implements View.OnFocusChangeListener {
    public final Act_Collage8 collage;

    public Collage8FocusShowListener(Act_Collage8 collage) {
        this.collage = collage;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // Posting defers the request until the current focus change has been handled.
        this.collage.textEditText.post(new Runnable() {
            @Override
            public final void run() {
                ((InputMethodManager) Collage8FocusShowListener.this.collage.getSystemService(
                        Context.INPUT_METHOD_SERVICE)).showSoftInput(Collage8FocusShowListener.this.collage.textEditText, InputMethodManager.SHOW_IMPLICIT);
            }
        });
    }
}
