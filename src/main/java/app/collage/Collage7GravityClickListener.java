package app.collage;

import android.view.Gravity;
import android.view.View;

import com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.Act_Collage7;
import com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.R;

/**
 * Cycles the text alignment, using gravityMode as its state, and moves the toolbar highlight
 * to the align button.
 */
public final class Collage7GravityClickListener implements View.OnClickListener {
    public final Act_Collage7 collage;

    public Collage7GravityClickListener(Act_Collage7 act_collage7) {
        this.collage = act_collage7;
    }

    @Override 
    public void onClick(View view) {
        this.collage.keyboardButton.setBackgroundResource(R.drawable.image_text_14);
        this.collage.typefaceButton.setBackgroundResource(R.drawable.image_text_14);
        this.collage.colorButton.setBackgroundResource(R.drawable.image_text_14);
        this.collage.texturesButton.setBackgroundResource(R.drawable.image_text_14);
        this.collage.alignButton.setBackgroundResource(R.color.colors2);
        this.collage.textDoneButton.setBackgroundResource(R.drawable.image_text_14);
        // gravityMode steps 1 → 2 → 3 → 1, and the icon always follows the new state. Any
        // other value changes nothing, though the highlight still moves.
        int i = this.collage.gravityMode;
        if (i == 1) {
            this.collage.gravityMode = 2;
            this.collage.textEdit.setGravity(Gravity.LEFT);
            this.collage.alignButton.setImageResource(R.drawable.image_text_7);
        } else if (i == 2) {
            this.collage.gravityMode = 3;
            this.collage.textEdit.setGravity(Gravity.RIGHT);
            this.collage.alignButton.setImageResource(R.drawable.image_text_8);
        } else if (i == 3) {
            this.collage.gravityMode = 1;
            this.collage.textEdit.setGravity(Gravity.CENTER);
            this.collage.alignButton.setImageResource(R.drawable.image_text_6);
        }
    }
}
