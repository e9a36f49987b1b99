/*
 * Switches Act_Collage8's text editor to its textures tab. Colors2 highlights that tab, the other
 * five buttons are reset, and the keyboard is hidden. ColorGrid2 and colorsPanel are shown while
 * fontGrid and colorGrid are hidden.
 */
package app.collage;

import android.view.View;

import com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.Act_Collage8;
import com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.R;

public final class Collage8TexturesTabClickListener implements View.OnClickListener {
    public final Act_Collage8 collage;

    public Collage8TexturesTabClickListener(Act_Collage8 collage) {
        this.collage = collage;
    }

    @Override
    public void onClick(View view) {
        collage.textKeyboardButton.setBackgroundResource(R.drawable.image_text_14);
        collage.textTypefaceButton.setBackgroundResource(R.drawable.image_text_14);
        collage.textColorButton.setBackgroundResource(R.drawable.image_text_14);
        collage.textTexturesButton.setBackgroundResource(R.color.colors2);
        collage.textAlignButton.setBackgroundResource(R.drawable.image_text_14);
        collage.textDoneButton.setBackgroundResource(R.drawable.image_text_14);
        Act_Collage8.hideKeyboard(collage, collage.textEditText);
        collage.fontGrid.setVisibility(View.GONE);
        collage.colorGrid.setVisibility(View.GONE);
        collage.colorGrid2.setVisibility(View.VISIBLE);
        collage.colorsPanel.setVisibility(View.VISIBLE);
        // An ImageTileAdapter over ITEM_IDS replaces backgroundColorAdapter on every click. Its
        // tiles report their value through onTextBackgroundSelected on the activity.
        collage.backgroundColorAdapter = new ImageTileAdapter(collage, CollageActionType.ITEM_IDS, collage);
        collage.colorGrid2.setAdapter(collage.backgroundColorAdapter);
    }
}
