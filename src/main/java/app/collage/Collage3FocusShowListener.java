/*
 * Requests the soft keyboard for Act_Collage3's textEditText whenever focus changes on the view it
 * is attached to. Gaining and losing focus are treated alike, because hasFocus is never checked.
 */
package app.collage;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.Act_Collage3;

public final class Collage3FocusShowListener implements View.OnFocusChangeListener {
    public final Act_Collage3 collage;

    public Collage3FocusShowListener(Act_Collage3 act_collage3) {
        this.collage = act_collage3;
    }

    @Override 
    public final void onFocusChange(View view, boolean hasFocus) {
        // The request is posted to the text field's message queue, so it runs after the focus
        // change has been handled. SHOW_IMPLICIT marks it as an implicit show.
        this.collage.textEditText.post(new Runnable() { 
            @Override 
            public final void run() {
                ((InputMethodManager) Collage3FocusShowListener.this.collage.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(Collage3FocusShowListener.this.collage.textEditText, InputMethodManager.SHOW_IMPLICIT);
            }
        });
    }
}
