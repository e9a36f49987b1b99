package app.collage;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.Act_Collage5;

public final class Collage5FocusShowListener implements View.OnFocusChangeListener {
    public final Act_Collage5 collage;

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // Posted so the request runs after the focus change finishes. It fires on focus loss as
        // well as gain.
        collage.textEditText.post(new Runnable() {
            @Override
            public final void run() {
                ((InputMethodManager) collage.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(collage.textEditText, InputMethodManager.SHOW_IMPLICIT);
            }
        });
    }

    public Collage5FocusShowListener(Act_Collage5 collage) {
        this.collage = collage;
    }
}
