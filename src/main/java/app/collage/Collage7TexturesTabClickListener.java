/*
 * Handles the textures tab of the Act_Collage7 text editor. A click gives texturesButton the
 * colors2 highlight, resets the other five toolbar buttons to image_text_14 and hides the keyboard
 * over textEdit. It then switches the lower panel to texture tiles. The tiles come from an
 * ImageTileAdapter built with CollageActionType.ITEM_LIST, with the activity passed as both the
 * first and the last argument, and are shown in colorGrid2.
 */
package app.collage;

import android.view.View;

import com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.Act_Collage7;
import com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.R;

public final class Collage7TexturesTabClickListener implements View.OnClickListener {
    public final Act_Collage7 collage;

    public Collage7TexturesTabClickListener(Act_Collage7 act_collage7) {
        this.collage = act_collage7;
    }

    @Override 
    public void onClick(View view) {
        this.collage.keyboardButton.setBackgroundResource(R.drawable.image_text_14);
        this.collage.typefaceButton.setBackgroundResource(R.drawable.image_text_14);
        this.collage.colorButton.setBackgroundResource(R.drawable.image_text_14);
        this.collage.texturesButton.setBackgroundResource(R.color.colors2);
        this.collage.alignButton.setBackgroundResource(R.drawable.image_text_14);
        this.collage.textDoneButton.setBackgroundResource(R.drawable.image_text_14);
        Act_Collage7 act_collage7 = this.collage;
        Act_Collage7.hideKeyboard(act_collage7, act_collage7.textEdit);
        // fontGrid and colorGrid become GONE, while colorGrid2 and colorsLayout become VISIBLE, so
        // the texture grid appears together with colorsLayout.
        this.collage.fontGrid.setVisibility(View.GONE);
        this.collage.colorGrid.setVisibility(View.GONE);
        this.collage.colorGrid2.setVisibility(View.VISIBLE);
        this.collage.colorsLayout.setVisibility(View.VISIBLE);
        Act_Collage7 act_collage72 = this.collage;
        // A new ImageTileAdapter is built on every click and replaces the one held before.
        act_collage72.textureAdapter = new ImageTileAdapter(act_collage72, CollageActionType.ITEM_LIST, act_collage72);
        Act_Collage7 act_collage73 = this.collage;
        act_collage73.colorGrid2.setAdapter(act_collage73.textureAdapter);
    }
}
