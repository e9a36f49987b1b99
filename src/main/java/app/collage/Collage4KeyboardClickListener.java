/*
 * Keyboard tab handler for Act_Collage4. It highlights keyboardButton, resets the other five tab
 * buttons to the default drawable and toggles the soft keyboard through the input method manager.
 */
package app.collage;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.Act_Collage4;
import com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.R;

public final class Collage4KeyboardClickListener implements View.OnClickListener {
    public final Act_Collage4 activity;

    public Collage4KeyboardClickListener(Act_Collage4 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Unlike the other Act_Collage4 tab handlers, this one changes no panel visibility and
        // calls no hideKeyboard; the keyboard toggle after the six background updates is its only
        // other effect.
        this.activity.keyboardButton.setBackgroundResource(R.color.colors2);
        this.activity.typefaceButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.colorButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.texturesButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.alignButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.textDoneButton.setBackgroundResource(R.drawable.image_text_14);
        ((InputMethodManager) this.activity.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }
}
