/*
 * Switches the Act_Collage2 text dialog to its textures tab. The textures button gets the colors2
 * highlight and the other buttons get image_text_14. The keyboard is hidden, the font and colour
 * grids are hidden, and colorGrid2 and colorsLayout are shown.
 */
package app.collage;

import android.view.View;

import com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.Act_Collage2;
import com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.R;

public final class Collage2TexturesTabClickListener implements View.OnClickListener {
    public final Act_Collage2 activity;

    public Collage2TexturesTabClickListener(Act_Collage2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.keyboardButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.typefaceButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.colorButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.texturesButton.setBackgroundResource(R.color.colors2);
        this.activity.alignButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.textDoneButton.setBackgroundResource(R.drawable.image_text_14);
        Act_Collage2.hideKeyboard(this.activity, this.activity.textEdit);
        this.activity.fontGrid.setVisibility(View.GONE);
        this.activity.colorGrid.setVisibility(View.GONE);
        this.activity.colorGrid2.setVisibility(View.VISIBLE);
        this.activity.colorsLayout.setVisibility(View.VISIBLE);
        // A new ImageTileAdapter over CollageActionType.textureItems is built on every tap and
        // stored in textureAdapter before it is set on colorGrid2.
        this.activity.textureAdapter = new ImageTileAdapter(this.activity, CollageActionType.textureItems, this.activity);
        this.activity.colorGrid2.setAdapter(this.activity.textureAdapter);
    }
}
