/*
 * Puts the Act_Collage7 text dialog on its color tab when clicked. Through fields of the held
 * activity it resets five toolbar buttons to the plain drawable, highlights one, hides the
 * keyboard with the static helper, toggles four panels, and binds a list adapter built over
 * CollageActionType.ITEM_LIST.
 */
package app.collage;

import android.view.View;

import com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.Act_Collage7;
import com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.R;

/**
 * Color tab for Act_Collage7: highlights colorButton, hides the keyboard, and shows only colorGrid
 * while colorGrid2, fontGrid and colorsLayout are hidden.
 */
public final class Collage7ColorTabClickListener implements View.OnClickListener {
    /**
     * Activity whose toolbar, grids and colorAdapter field each click rewrites.
     */
    public final Act_Collage7 collage;

    public Collage7ColorTabClickListener(Act_Collage7 act_collage7) {
        this.collage = act_collage7;
    }

    @Override 
    public void onClick(View view) {
        // All six buttons are restyled on every click, so the highlight ends on colorButton no
        // matter which tab was active.
        this.collage.keyboardButton.setBackgroundResource(R.drawable.image_text_14);
        this.collage.typefaceButton.setBackgroundResource(R.drawable.image_text_14);
        this.collage.colorButton.setBackgroundResource(R.color.colors2);
        this.collage.texturesButton.setBackgroundResource(R.drawable.image_text_14);
        this.collage.alignButton.setBackgroundResource(R.drawable.image_text_14);
        this.collage.textDoneButton.setBackgroundResource(R.drawable.image_text_14);
        Act_Collage7 act_collage7 = this.collage;
        Act_Collage7.hideKeyboard(act_collage7, act_collage7.textEdit);
        this.collage.fontGrid.setVisibility(View.GONE);
        this.collage.colorGrid.setVisibility(View.VISIBLE);
        this.collage.colorGrid2.setVisibility(View.GONE);
        this.collage.colorsLayout.setVisibility(View.GONE);
        Act_Collage7 act_collage72 = this.collage;
        // A new CollageListAdapter is built on every click and replaces the previous one.
        act_collage72.colorAdapter = new CollageListAdapter(act_collage72, CollageActionType.ITEM_LIST, act_collage72);
        Act_Collage7 act_collage73 = this.collage;
        // The grid gets the adapter read back from colorAdapter, the one just stored.
        act_collage73.colorGrid.setAdapter(act_collage73.colorAdapter);
    }
}
