package app.collage;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.Act_Collage8;

import java.io.File;

public final class HideKeyboardOnFocusListener implements View.OnFocusChangeListener {
    public final Act_Collage8 collage;

    public HideKeyboardOnFocusListener(Act_Collage8 act_collage8) {
        this.collage = act_collage8;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        // Hides the keyboard only when focus is lost; gaining focus does nothing. The request uses
        // mainEditText1's window token.
        if (!z) {
            Act_Collage8 act_collage8 = this.collage;
            File file = Act_Collage8.outputDir;
            ((InputMethodManager) act_collage8.getSystemService("input_method")).hideSoftInputFromWindow(act_collage8.mainEditText1.getWindowToken(), 0);
        }
    }
}
