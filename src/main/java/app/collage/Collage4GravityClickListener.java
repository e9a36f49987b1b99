/*
 * Steps the Act_Collage4 text editor through three alignments, keeping the current step in the
 * activity's alignMode field, which is read and rewritten on each click. Each step sets textEditor
 * gravity and gives alignButton a matching icon.
 */
package app.collage;

import android.view.Gravity;
import android.view.View;

import com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.Act_Collage4;
import com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.R;

/**
 * Highlights only the align button and advances alignMode. The mode stored afterwards is 2 for
 * left, 3 for right and 1 for center.
 */
public final class Collage4GravityClickListener implements View.OnClickListener {
    public final Act_Collage4 collage;

    public Collage4GravityClickListener(Act_Collage4 collage) {
        this.collage = collage;
    }

    @Override
    public void onClick(View view) {
        this.collage.keyboardButton.setBackgroundResource(R.drawable.image_text_14);
        this.collage.typefaceButton.setBackgroundResource(R.drawable.image_text_14);
        this.collage.colorButton.setBackgroundResource(R.drawable.image_text_14);
        this.collage.texturesButton.setBackgroundResource(R.drawable.image_text_14);
        this.collage.alignButton.setBackgroundResource(R.color.colors2);
        this.collage.textDoneButton.setBackgroundResource(R.drawable.image_text_14);
        Act_Collage4 collage2 = this.collage;
        // alignMode is read once and the next value stored before gravity changes; for example 3
        // becomes 1, with CENTER and icon image_text_6.
        int i = collage2.alignMode;
        // cycles the text gravity: left, right, center
        if (i == 1) {
            // The stored mode names the gravity just applied, so the next click compares against
            // it.
            collage2.alignMode = 2;
            collage2.textEditor.setGravity(Gravity.LEFT);
            this.collage.alignButton.setImageResource(R.drawable.image_text_7);
        } else if (i == 2) {
            collage2.alignMode = 3;
            collage2.textEditor.setGravity(Gravity.RIGHT);
            this.collage.alignButton.setImageResource(R.drawable.image_text_8);
        } else if (i == 3) {
            collage2.alignMode = 1;
            collage2.textEditor.setGravity(Gravity.CENTER);
            this.collage.alignButton.setImageResource(R.drawable.image_text_6);
        } else {
            // Any alignMode other than 1, 2 or 3 leaves mode, gravity and icon unchanged, so
            // clicks never move it; the buttons are already restyled.
            return;
        }
    }
}
