/*
 * Handles the typeface tab of the Act_Collage2 text editor. It highlights the typeface button,
 * hides the keyboard over textEdit and switches the lower panel so that only the font list shows.
 * On each click, fontGrid is filled by a FontAdapter built over the activity's fontPaths and
 * stored back in the activity's fontAdapter field.
 */
package app.collage;

import android.view.View;

import com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.Act_Collage2;
import com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.R;

public final class Collage2TypefaceTabClickListener implements View.OnClickListener {
    public final Act_Collage2 collage;

    public Collage2TypefaceTabClickListener(Act_Collage2 act_collage2) {
        this.collage = act_collage2;
    }

    @Override 
    public void onClick(View view) {
        this.collage.keyboardButton.setBackgroundResource(R.drawable.image_text_14);
        this.collage.typefaceButton.setBackgroundResource(R.color.colors2);
        this.collage.colorButton.setBackgroundResource(R.drawable.image_text_14);
        this.collage.texturesButton.setBackgroundResource(R.drawable.image_text_14);
        this.collage.alignButton.setBackgroundResource(R.drawable.image_text_14);
        this.collage.textDoneButton.setBackgroundResource(R.drawable.image_text_14);
        Act_Collage2 act_collage2 = this.collage;
        Act_Collage2.hideKeyboard(act_collage2, act_collage2.textEdit);
        // fontGrid becomes visible while both color grids and colorsLayout are set to GONE, so the
        // hidden panels take up no space.
        this.collage.fontGrid.setVisibility(View.VISIBLE);
        this.collage.colorGrid.setVisibility(View.GONE);
        this.collage.colorGrid2.setVisibility(View.GONE);
        this.collage.colorsLayout.setVisibility(View.GONE);
        Act_Collage2 act_collage22 = this.collage;
        // The adapter is rebuilt on every click instead of being reused, so any state the previous
        // adapter held is dropped.
        act_collage22.fontAdapter = new FontAdapter(act_collage22, act_collage22.fontPaths, act_collage22);
        Act_Collage2 act_collage23 = this.collage;
        act_collage23.fontGrid.setAdapter(act_collage23.fontAdapter);
    }
}
