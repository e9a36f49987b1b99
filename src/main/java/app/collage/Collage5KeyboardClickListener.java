/*
 * Switches the Act_Collage5 text dialog to its keyboard tab. The keyboard button gets the colors2
 * highlight, the other tab buttons and the done button get image_text_14, and the soft keyboard is
 * toggled.
 */
package app.collage;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.Act_Collage5;
import com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.R;

public final class Collage5KeyboardClickListener implements View.OnClickListener {
    public final Act_Collage5 activity;

    public Collage5KeyboardClickListener(Act_Collage5 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.textKeyboardButton.setBackgroundResource(R.color.colors2);
        this.activity.textTypefaceButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.textColorButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.textTexturesButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.textAlignButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.textDoneButton.setBackgroundResource(R.drawable.image_text_14);
        InputMethodManager imm = (InputMethodManager) this.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput shows the keyboard when it is hidden and otherwise may hide it; with
        // HIDE_IMPLICIT_ONLY, hiding happens only if the keyboard was not shown explicitly.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }
}
