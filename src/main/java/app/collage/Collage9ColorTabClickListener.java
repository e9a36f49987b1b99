/*
 * Handles a click on the color tab of Act_Collage9's text tools. It highlights the color button
 * with colors2, resets the other five buttons and hides the keyboard for textEditor. It leaves
 * only colorGrid visible among the four panels and attaches a new CollageListAdapter to colorGrid.
 */
package app.collage;

import android.view.View;

import com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.Act_Collage9;
import com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.R;

public final class Collage9ColorTabClickListener implements View.OnClickListener {
    public final Act_Collage9 activity;

    public Collage9ColorTabClickListener(Act_Collage9 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.keyboardButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.typefaceButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.colorButton.setBackgroundResource(R.color.colors2);
        this.activity.texturesButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.alignButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.doneButton.setBackgroundResource(R.drawable.image_text_14);
        Act_Collage9.hideKeyboard(this.activity, this.activity.textEditor);
        // 8 is View.GONE and 0 is View.VISIBLE, so fontGrid, secondColorGrid and colorsLayout are
        // hidden and colorGrid is shown.
        this.activity.fontGrid.setVisibility(8);
        this.activity.colorGrid.setVisibility(0);
        this.activity.secondColorGrid.setVisibility(8);
        this.activity.colorsLayout.setVisibility(8);
        // A new adapter over EditorItems.textureItems is built on every click, stored in
        // textureAdapter and set on colorGrid, replacing the grid's previous adapter.
        this.activity.textureAdapter = new CollageListAdapter(this.activity, EditorItems.textureItems, this.activity);
        this.activity.colorGrid.setAdapter(this.activity.textureAdapter);
    }
}
