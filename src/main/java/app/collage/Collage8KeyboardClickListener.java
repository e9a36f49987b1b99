package app.collage;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.Act_Collage8;
import com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.R;

/**
 * Keyboard tab handler: highlights the keyboard button and resets the other five buttons.
 */
public final class Collage8KeyboardClickListener implements View.OnClickListener {
    public final Act_Collage8 activity;

    public Collage8KeyboardClickListener(Act_Collage8 act_collage8) {
        this.activity = act_collage8;
    }

    @Override
    public void onClick(View view) {
        // The soft keyboard is toggled at the end, so clicking twice shows it and then hides it.
        Act_Collage8 act_collage8 = this.activity;
        act_collage8.textKeyboardButton.setBackgroundResource(R.color.colors2);
        act_collage8 = this.activity;
        act_collage8.textTypefaceButton.setBackgroundResource(R.drawable.image_text_14);
        act_collage8 = this.activity;
        act_collage8.textColorButton.setBackgroundResource(R.drawable.image_text_14);
        act_collage8 = this.activity;
        act_collage8.textTexturesButton.setBackgroundResource(R.drawable.image_text_14);
        act_collage8 = this.activity;
        act_collage8.textAlignButton.setBackgroundResource(R.drawable.image_text_14);
        act_collage8 = this.activity;
        act_collage8.textDoneButton.setBackgroundResource(R.drawable.image_text_14);
        ((InputMethodManager) this.activity.getSystemService("input_method")).toggleSoftInput(2, 1);
    }
}
