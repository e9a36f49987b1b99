/*
 * Click handler for the keyboard tab of the Act_Collage6 text editor. It gives the keyboard button
 * the colors2 highlight, resets the other five tab buttons to image_text_14, and toggles the soft
 * keyboard.
 */
package app.collage;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.Act_Collage6;
import com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.R;

public final class Collage6KeyboardClickListener implements View.OnClickListener {
    public final Act_Collage6 activity;

    @Override
    public void onClick(View view) {
        this.activity.textKeyboardButton.setBackgroundResource(R.color.colors2);
        this.activity.textTypefaceButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.textColorButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.textTexturesButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.textAlignButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.textDoneButton.setBackgroundResource(R.drawable.image_text_14);
        // "input_method" is the value of Context.INPUT_METHOD_SERVICE, so this returns the same
        // InputMethodManager. toggleSoftInput then shows the keyboard when it is hidden and hides
        // it when it is shown.
        InputMethodManager inputMethodManager = (InputMethodManager) this.activity.getSystemService("input_method");
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED,
                InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    public Collage6KeyboardClickListener(Act_Collage6 act_Collage6) {
        this.activity = act_Collage6;
    }
}
