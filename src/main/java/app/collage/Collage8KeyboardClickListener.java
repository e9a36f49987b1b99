/*
 * Keyboard tab handler. It highlights textKeyboardButton with colors2, resets the other five
 * buttons to image_text_14, and toggles the soft keyboard. toggleSoftInput shows the keyboard when
 * it is hidden and may hide it when it is shown, with SHOW_FORCED as the show flag and
 * HIDE_IMPLICIT_ONLY as the hide flag.
 */
package app.collage;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.Act_Collage8;
import com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.R;

public final class Collage8KeyboardClickListener implements View.OnClickListener {
    public final Act_Collage8 activity;

    public Collage8KeyboardClickListener(Act_Collage8 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.textKeyboardButton.setBackgroundResource(R.color.colors2);
        this.activity.textTypefaceButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.textColorButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.textTexturesButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.textAlignButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.textDoneButton.setBackgroundResource(R.drawable.image_text_14);
        ((InputMethodManager) this.activity.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }
}
