package app.collage;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.Act_Collage8;

public final class Collage8FocusHideListener implements View.OnFocusChangeListener {
    public final Act_Collage8 collage;

    public Collage8FocusHideListener(Act_Collage8 collage) {
        this.collage = collage;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // Hides the keyboard only when focus is lost; gaining focus does nothing. The request uses
        // mainEditText1's window token.
        if (!hasFocus) {
            ((InputMethodManager) this.collage.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(this.collage.mainEditText1.getWindowToken(), 0);
        }
    }
}
