/*
 * Handles the keyboard button of the Act_Collage2 text editor. A click gives this button the
 * colors2 highlight and resets the other five toolbar buttons to image_text_14. It then calls
 * toggleSoftInput on the input method service, with SHOW_FORCED as the show flag and
 * HIDE_IMPLICIT_ONLY as the hide flag. Each click toggles the keyboard without checking which view
 * has focus.
 */
package app.collage;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.Act_Collage2;
import com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.R;

public final class Collage2KeyboardClickListener implements View.OnClickListener {
    public final Act_Collage2 collage;

    public Collage2KeyboardClickListener(Act_Collage2 act_collage2) {
        this.collage = act_collage2;
    }

    @Override 
    public void onClick(View view) {
        this.collage.keyboardButton.setBackgroundResource(R.color.colors2);
        this.collage.typefaceButton.setBackgroundResource(R.drawable.image_text_14);
        this.collage.colorButton.setBackgroundResource(R.drawable.image_text_14);
        this.collage.texturesButton.setBackgroundResource(R.drawable.image_text_14);
        this.collage.alignButton.setBackgroundResource(R.drawable.image_text_14);
        this.collage.textDoneButton.setBackgroundResource(R.drawable.image_text_14);
        ((InputMethodManager) this.collage.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }
}
