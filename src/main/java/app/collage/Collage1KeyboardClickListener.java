/*
 * Click handler for the keyboard tab of the Act_Collage1 text editor. It moves the tab highlight
 * to the keyboard button and toggles the soft keyboard. All six tab buttons follow one highlight
 * scheme: the active one gets the colors2 colour and the other five get the image_text_14
 * drawable.
 */
package app.collage;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.Act_Collage1;
import com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.R;

public final class Collage1KeyboardClickListener implements View.OnClickListener {
    public final Act_Collage1 activity;

    @Override
    public void onClick(View view) {
        this.activity.textKeyboardButton.setBackgroundResource(R.color.colors2);
        this.activity.textTypefaceButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.textColorButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.textTexturesButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.textAlignButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.textDoneButton.setBackgroundResource(R.drawable.image_text_14);
        // toggleSoftInput shows the keyboard when it is hidden and hides it when it is shown, so
        // repeated taps alternate between the two.
        InputMethodManager inputMethodManager = (InputMethodManager) this.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED,
                InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    public Collage1KeyboardClickListener(Act_Collage1 act_Collage1) {
        this.activity = act_Collage1;
    }
}
