package app.collage;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.Act_Collage2;

import java.io.File;

public final class Collage2FocusListener implements View.OnFocusChangeListener {
    public final Act_Collage2 activity;

    public Collage2FocusListener(Act_Collage2 activity) {
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // Acts only when focus is lost. It hides the keyboard through textEdit's window token,
        // not through the view passed in.
        if (!hasFocus) {
            File outputFile = Act_Collage2.outputFile;
            ((InputMethodManager) this.activity.getSystemService("input_method")).hideSoftInputFromWindow(this.activity.textEdit.getWindowToken(), 0);
        }
    }
}
