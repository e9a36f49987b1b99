/*
 * Cycles the alignment of Act_Collage8's text field on each click of the align tab, and highlights
 * that tab. gravityMode holds the current step. Each click advances it, sets the matching gravity
 * on textEditText, and swaps the align button's icon to image_text_7, image_text_8 or image_text_6
 * for left, right and center.
 */
package app.collage;

import android.view.Gravity;
import android.view.View;

import com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.Act_Collage8;
import com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.R;

public final class Collage8GravityClickListener implements View.OnClickListener {
    public final Act_Collage8 collage;

    public Collage8GravityClickListener(Act_Collage8 collage) {
        this.collage = collage;
    }

    @Override
    public void onClick(View view) {
        collage.textKeyboardButton.setBackgroundResource(R.drawable.image_text_14);
        collage.textTypefaceButton.setBackgroundResource(R.drawable.image_text_14);
        collage.textColorButton.setBackgroundResource(R.drawable.image_text_14);
        collage.textTexturesButton.setBackgroundResource(R.drawable.image_text_14);
        // Unlike the other tabs, this one neither hides the keyboard nor changes which panel is
        // visible; it only changes the highlight and the alignment.
        collage.textAlignButton.setBackgroundResource(R.color.colors2);
        collage.textDoneButton.setBackgroundResource(R.drawable.image_text_14);
        // gravityMode goes 1 -> 2 -> 3 -> 1, giving Gravity.LEFT, Gravity.RIGHT and Gravity.CENTER.
        // Any other gravityMode leaves the mode, gravity and icon unchanged, but the button
        // backgrounds are still reset.
        switch (collage.gravityMode) {
            case 1: // Center
                // For example, starting from gravityMode 1, three clicks give LEFT, then RIGHT,
                // then CENTER, and leave gravityMode at 1 again.
                collage.gravityMode = 2;
                collage.textEditText.setGravity(Gravity.LEFT);
                collage.textAlignButton.setImageResource(R.drawable.image_text_7);
                break;

            case 2: // Left
                collage.gravityMode = 3;
                collage.textEditText.setGravity(Gravity.RIGHT);
                collage.textAlignButton.setImageResource(R.drawable.image_text_8);
                break;

            case 3: // Right
                collage.gravityMode = 1;
                collage.textEditText.setGravity(Gravity.CENTER);
                collage.textAlignButton.setImageResource(R.drawable.image_text_6);
                break;
        }
    }
}
