/*
 * Marks the keyboard tab of Act_Collage7's text tools as selected by giving keyboardButton the
 * colors2 background and resetting the other five tool buttons to image_text_14, then asks the
 * input method manager to toggle the soft keyboard. Unlike the other tabs, it leaves the font and
 * color grids as they are.
 */
package app.collage;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.Act_Collage7;
import com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.R;

/**
 * Highlights only the keyboard button and toggles the soft keyboard. Flags 2 and 1 are SHOW_FORCED
 * and HIDE_IMPLICIT_ONLY.
 */
public final class Collage7KeyboardClickListener implements View.OnClickListener {
    public final Act_Collage7 collage;

    public Collage7KeyboardClickListener(Act_Collage7 activity) {
        this.collage = activity;
    }

    @Override
    public void onClick(View view) {
        // Each click repaints all six buttons, so exactly one keeps the highlight even when
        // another tab was selected before.
        this.collage.keyboardButton.setBackgroundResource(R.color.colors2);
        this.collage.typefaceButton.setBackgroundResource(R.drawable.image_text_14);
        this.collage.colorButton.setBackgroundResource(R.drawable.image_text_14);
        this.collage.texturesButton.setBackgroundResource(R.drawable.image_text_14);
        this.collage.alignButton.setBackgroundResource(R.drawable.image_text_14);
        this.collage.textDoneButton.setBackgroundResource(R.drawable.image_text_14);
        ((InputMethodManager) this.collage.getSystemService(
                Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }
}
