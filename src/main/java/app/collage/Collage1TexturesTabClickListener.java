/*
 * Handles a click on the texture tab of Act_Collage1's text tools. It highlights the textures
 * button, hides the soft keyboard for textEditText and hides the font and color grids. It then
 * shows the texture grid and its layout and fills the grid with an ImageTileAdapter over
 * EditorItems.textureItems.
 */
package app.collage;

import android.view.View;

import com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.Act_Collage1;
import com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.R;

public final class Collage1TexturesTabClickListener implements View.OnClickListener {
    public final Act_Collage1 activity;

    public Collage1TexturesTabClickListener(Act_Collage1 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // All six tab buttons are set on each click, so the previously highlighted tab goes back
        // to image_text_14 while this one gets the colors2 color resource.
        this.activity.textKeyboardButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.textTypefaceButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.textColorButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.textTexturesButton.setBackgroundResource(R.color.colors2);
        this.activity.textAlignButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.textDoneButton.setBackgroundResource(R.drawable.image_text_14);
        // The keyboard is hidden before the grids change, so the texture grid is not left partly
        // covered by the soft keyboard.
        Act_Collage1.hideKeyboard(this.activity, this.activity.textEditText);
        this.activity.fontGrid.setVisibility(View.GONE);
        this.activity.colorGrid.setVisibility(View.GONE);
        this.activity.textureGrid.setVisibility(View.VISIBLE);
        this.activity.textureLayout.setVisibility(View.VISIBLE);
        // A new ImageTileAdapter is created on every click, replacing the previous one in textureGrid.
        this.activity.textureAdapter = new ImageTileAdapter(this.activity, EditorItems.textureItems, this.activity);
        this.activity.textureGrid.setAdapter(this.activity.textureAdapter);
    }
}
