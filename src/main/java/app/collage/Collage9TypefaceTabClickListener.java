/*
 * Handles a click on the typeface tab of Act_Collage9's text tools. It highlights the typeface
 * button with colors2, resets the other five buttons and hides the keyboard for textEditor. It
 * shows only fontGrid among the four panels and attaches a new FontAdapter over the activity's
 * fontPaths.
 */
package app.collage;

import android.view.View;

import com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.Act_Collage9;
import com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.R;

public final class Collage9TypefaceTabClickListener implements View.OnClickListener {
    public final Act_Collage9 activity;

    public Collage9TypefaceTabClickListener(Act_Collage9 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.keyboardButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.typefaceButton.setBackgroundResource(R.color.colors2);
        this.activity.colorButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.texturesButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.alignButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.doneButton.setBackgroundResource(R.drawable.image_text_14);
        Act_Collage9.hideKeyboard(this.activity, this.activity.textEditor);
        // 0 is View.VISIBLE and 8 is View.GONE, so fontGrid is the only one of these four panels
        // left on screen.
        this.activity.fontGrid.setVisibility(0);
        this.activity.colorGrid.setVisibility(8);
        this.activity.secondColorGrid.setVisibility(8);
        this.activity.colorsLayout.setVisibility(8);
        // A fresh adapter is built from fontPaths on each click, so the grid reflects whatever
        // fontPaths holds at the time of the click.
        this.activity.fontAdapter = new FontAdapter(this.activity, this.activity.fontPaths, this.activity);
        this.activity.fontGrid.setAdapter(this.activity.fontAdapter);
    }
}
