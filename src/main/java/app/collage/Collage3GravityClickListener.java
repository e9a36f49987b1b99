/*
 * Click handler for the alignment button of the Act_Collage3 text editor. It highlights that
 * button and advances the activity's gravityState through a three-step cycle, setting the text
 * gravity and the button icon for each step. gravityState lives on the activity, so each step
 * depends on the value the activity last held.
 */
package app.collage;

import android.view.Gravity;
import android.view.View;

import com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.Act_Collage3;
import com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.R;

public final class Collage3GravityClickListener implements View.OnClickListener {
    public final Act_Collage3 activity;

    @Override
    public void onClick(View view) {
        this.activity.textKeyboardButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.textTypefaceButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.textColorButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.textTexturesButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.textAlignButton.setBackgroundResource(R.color.colors2);
        this.activity.textDoneButton.setBackgroundResource(R.drawable.image_text_14);
        // act_Collage3 is an alias of this.activity. The first branch reads through the alias and
        // the later branches read through the field, with the same effect.
        Act_Collage3 act_Collage3 = this.activity;
        // Cycle the text alignment: left -> right -> center
        if (act_Collage3.gravityState == 1) {
            // gravityState names the alignment to apply next, not the current one. From 1, three
            // taps apply LEFT, then RIGHT, then CENTER, and the state returns to 1.
            act_Collage3.gravityState = 2;
            act_Collage3.textEditText.setGravity(Gravity.LEFT);
            this.activity.textAlignButton.setImageResource(R.drawable.image_text_7);
        } else if (this.activity.gravityState == 2) {
            this.activity.gravityState = 3;
            this.activity.textEditText.setGravity(Gravity.RIGHT);
            this.activity.textAlignButton.setImageResource(R.drawable.image_text_8);
        } else if (this.activity.gravityState == 3) {
            // Any gravityState other than 1, 2 or 3 matches no branch, so such a click changes
            // only the button highlights.
            this.activity.gravityState = 1;
            this.activity.textEditText.setGravity(Gravity.CENTER);
            this.activity.textAlignButton.setImageResource(R.drawable.image_text_6);
        }
    }

    public Collage3GravityClickListener(Act_Collage3 act_Collage3) {
        this.activity = act_Collage3;
    }
}
