/*
 * Each click rewrites shared view state on the Act_Collage2 it was built with: six toolbar
 * backgrounds, four panel visibilities and the colorAdapter field. The listener holds only that
 * activity reference and no state of its own.
 */
package app.collage;

import android.view.View;

import com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.Act_Collage2;
import com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.R;

/**
 * Color tab: highlights colorButton, hides the keyboard, and shows only colorGrid while
 * colorGrid2, fontGrid and colorsLayout are hidden.
 */
public final class Collage2ColorTabClickListener implements View.OnClickListener {
    public final Act_Collage2 collage;

    public Collage2ColorTabClickListener(Act_Collage2 act_collage2) {
        this.collage = act_collage2;
    }

    @Override 
    public void onClick(View view) {
        this.collage.keyboardButton.setBackgroundResource(R.drawable.image_text_14);
        this.collage.typefaceButton.setBackgroundResource(R.drawable.image_text_14);
        // colorButton alone gets R.color.colors2; the other five get image_text_14, so exactly one
        // tab looks active.
        this.collage.colorButton.setBackgroundResource(R.color.colors2);
        this.collage.texturesButton.setBackgroundResource(R.drawable.image_text_14);
        this.collage.alignButton.setBackgroundResource(R.drawable.image_text_14);
        this.collage.textDoneButton.setBackgroundResource(R.drawable.image_text_14);
        Act_Collage2 act_collage2 = this.collage;
        // The static helper takes both the activity and textEdit, so the keyboard is dismissed for
        // the text field before the panels switch.
        Act_Collage2.hideKeyboard(act_collage2, act_collage2.textEdit);
        this.collage.fontGrid.setVisibility(View.GONE);
        this.collage.colorGrid.setVisibility(View.VISIBLE);
        this.collage.colorGrid2.setVisibility(View.GONE);
        this.collage.colorsLayout.setVisibility(View.GONE);
        Act_Collage2 act_collage22 = this.collage;
        // A new CollageListAdapter is built on every click and replaces the previous one.
        act_collage22.colorAdapter = new CollageListAdapter(act_collage22, CollageActionType.ITEM_LIST, act_collage22);
        // colorAdapter is stored on the activity before colorGrid receives it, so the field always
        // names the adapter on screen.
        Act_Collage2 act_collage23 = this.collage;
        act_collage23.colorGrid.setAdapter(act_collage23.colorAdapter);
    }
}
