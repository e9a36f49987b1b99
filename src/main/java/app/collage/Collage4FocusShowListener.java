/*
 * Asks for the soft keyboard on Act_Collage4's textEditor after every focus change, on gain and
 * loss alike, because hasFocus is never checked.
 */
package app.collage;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.Act_Collage4;

public final class Collage4FocusShowListener implements View.OnFocusChangeListener {
    public final Act_Collage4 collage;

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        // Posting puts the request on the view's message queue, so it runs after the focus change
        // completes rather than inside the callback.
        collage.textEditor.post(new Runnable() {
            @Override
            public final void run() {
                InputMethodManager imm = (InputMethodManager) collage
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(collage.textEditor, InputMethodManager.SHOW_IMPLICIT);
            }
        });
    }

    public Collage4FocusShowListener(final Act_Collage4 collage) {
        this.collage = collage;
    }
}
