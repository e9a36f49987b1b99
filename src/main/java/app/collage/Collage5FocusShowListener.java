package app.collage;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.Act_Collage5;

public final class Collage5FocusShowListener implements View.OnFocusChangeListener {
    public final Act_Collage5 collage;

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // Posted so the request runs after the focus change finishes. It fires on focus loss as
        // well as gain; 1 is InputMethodManager.SHOW_IMPLICIT.
        collage.textEditText.post(new Runnable() {
            @Override
            public final void run() {
                ((InputMethodManager) collage.getSystemService("input_method")).showSoftInput(collage.textEditText, 1);
            }
        });
    }

    public Collage5FocusShowListener(Act_Collage5 collage) {
        this.collage = collage;
    }
}
