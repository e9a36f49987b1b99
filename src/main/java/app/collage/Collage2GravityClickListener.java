/*
 * Handles the align button of the Act_Collage2 text editor. Each click moves the toolbar highlight
 * to this button and steps the text alignment on to its next setting. The highlight is shared
 * state across six buttons on the activity: the chosen button gets the colors2 background and the
 * other five get image_text_14. alignState on the activity records the current alignment, and the
 * gravity of textEdit and the button icon are both updated to match it.
 */
package app.collage;

import android.view.Gravity;
import android.view.View;

import com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.Act_Collage2;
import com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.R;

public final class Collage2GravityClickListener implements View.OnClickListener {
    public final Act_Collage2 collage;

    public Collage2GravityClickListener(Act_Collage2 act_collage2) {
        this.collage = act_collage2;
    }

    @Override 
    public void onClick(View view) {
        this.collage.keyboardButton.setBackgroundResource(R.drawable.image_text_14);
        this.collage.typefaceButton.setBackgroundResource(R.drawable.image_text_14);
        this.collage.colorButton.setBackgroundResource(R.drawable.image_text_14);
        this.collage.texturesButton.setBackgroundResource(R.drawable.image_text_14);
        this.collage.alignButton.setBackgroundResource(R.color.colors2);
        this.collage.textDoneButton.setBackgroundResource(R.drawable.image_text_14);
        Act_Collage2 act_collage2 = this.collage;
        // alignState cycles 1 → 2 → 3 → 1, giving left, right and then centre. For example, a
        // value of 3 becomes 1, centres the text and shows image_text_6. A value outside 1–3
        // leaves the text and the icon unchanged.
        int i = act_collage2.alignState;
        if (i == 1) {
            act_collage2.alignState = 2;
            act_collage2.textEdit.setGravity(Gravity.LEFT);
            this.collage.alignButton.setImageResource(R.drawable.image_text_7);
        } else if (i == 2) {
            act_collage2.alignState = 3;
            act_collage2.textEdit.setGravity(Gravity.RIGHT);
            this.collage.alignButton.setImageResource(R.drawable.image_text_8);
        } else if (i == 3) {
            act_collage2.alignState = 1;
            act_collage2.textEdit.setGravity(Gravity.CENTER);
            this.collage.alignButton.setImageResource(R.drawable.image_text_6);
        }
    }
}
