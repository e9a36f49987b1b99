/*
 * Handles a click on the keyboard tab of Act_Collage3's text editor. It marks that tab as selected
 * with the colors2 background, resets the other five tab buttons to image_text_14, and then
 * toggles the soft keyboard.
 */
package app.collage;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.Act_Collage3;
import com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.R;

public final class Collage3KeyboardClickListener implements View.OnClickListener {
    public final Act_Collage3 collage;

    public Collage3KeyboardClickListener(Act_Collage3 collage) {
        this.collage = collage;
    }

    @Override
    public void onClick(View view) {
        collage.textKeyboardButton.setBackgroundResource(R.color.colors2);
        collage.textTypefaceButton.setBackgroundResource(R.drawable.image_text_14);
        collage.textColorButton.setBackgroundResource(R.drawable.image_text_14);
        collage.textTexturesButton.setBackgroundResource(R.drawable.image_text_14);
        collage.textAlignButton.setBackgroundResource(R.drawable.image_text_14);
        collage.textDoneButton.setBackgroundResource(R.drawable.image_text_14);
        InputMethodManager imm = (InputMethodManager) collage
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // This is a toggle, not a show, so whether the keyboard ends up visible depends on its
        // state before the click.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }
}
