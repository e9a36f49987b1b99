/*
 * Click handler for the textures tab of the Act_Collage3 text editor. It moves the highlight to
 * the textures button and hides the keyboard. It shows colorGrid2 and colorsPanel, hides fontGrid
 * and colorGrid, and binds a new ImageTileAdapter over CollageConstants.textStyleImages to
 * colorGrid2.
 */
package app.collage;

import android.view.View;

import com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.Act_Collage3;
import com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.R;

public final class Collage3TexturesTabClickListener implements View.OnClickListener {
    public final Act_Collage3 activity;

    @Override
    public void onClick(View view) {
        this.activity.textKeyboardButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.textTypefaceButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.textColorButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.textTexturesButton.setBackgroundResource(R.color.colors2);
        this.activity.textAlignButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.textDoneButton.setBackgroundResource(R.drawable.image_text_14);
        Act_Collage3.hideKeyboard(this.activity, this.activity.textEditText);
        this.activity.fontGrid.setVisibility(View.GONE);
        this.activity.colorGrid.setVisibility(View.GONE);
        // This is the only tab shown here that makes colorsPanel visible. The colour tab hides it,
        // so every tab must set all four visibilities.
        this.activity.colorGrid2.setVisibility(View.VISIBLE);
        this.activity.colorsPanel.setVisibility(View.VISIBLE);
        // The adapter is rebuilt on every click and replaces the previous textureAdapter. It reads
        // the same textStyleImages array as the colour tab's adapter.
        this.activity.textureAdapter = new ImageTileAdapter(this.activity, CollageConstants.textStyleImages, this.activity);
        this.activity.colorGrid2.setAdapter(this.activity.textureAdapter);
    }

    public Collage3TexturesTabClickListener(Act_Collage3 act_Collage3) {
        this.activity = act_Collage3;
    }
}
