/*
 * Each tap resets the other five toolbar buttons to image_text_14 and then steps the activity's
 * gravityMode. gravityMode is state stored on Act_Collage5. The value 1 means center, 2 means left
 * and 3 means right, and each step applies the matching gravity to textEditText.
 */
package app.collage;

import android.view.Gravity;
import android.view.View;

import com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.Act_Collage5;
import com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.R;

/**
 * Alignment tab handler: highlights textAlignButton, then steps gravityMode and the matching icon.
 */
public final class Collage5GravityClickListener implements View.OnClickListener {
    public final Act_Collage5 activity;

    public Collage5GravityClickListener(Act_Collage5 act_collage) {
        this.activity = act_collage;
    }

    @Override
    public void onClick(View view) {
        Act_Collage5 act_collage = this.activity;
        // All the other tabs are reset on every tap, so only textAlignButton keeps the colors2
        // highlight.
        act_collage.textKeyboardButton.setBackgroundResource(R.drawable.image_text_14);
        act_collage = this.activity;
        act_collage.textTypefaceButton.setBackgroundResource(R.drawable.image_text_14);
        act_collage = this.activity;
        act_collage.textColorButton.setBackgroundResource(R.drawable.image_text_14);
        act_collage = this.activity;
        act_collage.textTexturesButton.setBackgroundResource(R.drawable.image_text_14);
        act_collage = this.activity;
        act_collage.textAlignButton.setBackgroundResource(R.color.colors2);
        act_collage = this.activity;
        act_collage.textDoneButton.setBackgroundResource(R.drawable.image_text_14);
        act_collage = this.activity;
        // Cycle the text alignment: center -> left -> right -> center
        int i = act_collage.gravityMode;
        // For example, mode 1 becomes 2 with Gravity.LEFT and the image_text_7 icon.
        if (i == 1) {
            this.activity.gravityMode = 2;
            this.activity.textEditText.setGravity(Gravity.LEFT);
            // The textAlignButton icon always tracks the alignment that was just applied.
            this.activity.textAlignButton.setImageResource(R.drawable.image_text_7);
        } else if (i == 2) {
            this.activity.gravityMode = 3;
            this.activity.textEditText.setGravity(Gravity.RIGHT);
            this.activity.textAlignButton.setImageResource(R.drawable.image_text_8);
        } else if (i != 3) {
        } else {
            this.activity.gravityMode = 1;
            this.activity.textEditText.setGravity(Gravity.CENTER);
            this.activity.textAlignButton.setImageResource(R.drawable.image_text_6);
        }
    }
}
