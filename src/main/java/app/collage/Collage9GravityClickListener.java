/*
 * Handles clicks on Act_Collage9's text-alignment control. It marks that control as the active one
 * among the activity's text tool buttons, then moves the activity's shared gravityMode field on to
 * the next alignment for its text editor.
 */
package app.collage;

import android.view.View;

import com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.Act_Collage9;
import com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.R;

public final class Collage9GravityClickListener implements View.OnClickListener {
    public final Act_Collage9 activity;

    @Override
    public void onClick(View view) {
        // Every other tool button gets the image_text_14 background and only alignButton gets
        // colors2, so the alignment control shows as the selected tool before the mode changes.
        activity.keyboardButton.setBackgroundResource(R.drawable.image_text_14);
        activity.typefaceButton.setBackgroundResource(R.drawable.image_text_14);
        activity.colorButton.setBackgroundResource(R.drawable.image_text_14);
        activity.texturesButton.setBackgroundResource(R.drawable.image_text_14);
        activity.alignButton.setBackgroundResource(R.color.colors2);
        activity.doneButton.setBackgroundResource(R.drawable.image_text_14);
        // Cycles gravityMode 1 → 2 → 3 → 1, giving left (Gravity 3), right (5) and centre (17), and sets
        // the matching icon. Any other mode value leaves the alignment unchanged.
        int gravityMode = activity.gravityMode;
        if (gravityMode == 1) {
            activity.gravityMode = 2;
            activity.textEditor.setGravity(3);
            activity.alignButton.setImageResource(R.drawable.image_text_7);
        } else if (gravityMode == 2) {
            activity.gravityMode = 3;
            activity.textEditor.setGravity(5);
            activity.alignButton.setImageResource(R.drawable.image_text_8);
        } else if (gravityMode == 3) {
            activity.gravityMode = 1;
            activity.textEditor.setGravity(17);
            activity.alignButton.setImageResource(R.drawable.image_text_6);
        }
    }

    /**
     * The listener keeps the activity for its whole lifetime. The activity's buttons and text
     * editor must be set up before the first click, because onClick uses them without checks.
     */
    public Collage9GravityClickListener(Act_Collage9 activity) {
        this.activity = activity;
    }
}
