/*
 * Handles a tap on the typeface tab of the collage text editor. It marks this tab as selected by
 * giving it a colour background, while the other five tab buttons get the shared drawable. It then
 * hides the soft keyboard and shows the font grid in place of both colour grids and the colour
 * layout. Finally it fills the grid with a FontAdapter over the activity's font paths.
 */
package app.collage;

import android.view.View;

import com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.Act_Collage7;
import com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.R;

public final class Collage7TypefaceTabClickListener implements View.OnClickListener {
    public final Act_Collage7 collage;

    public Collage7TypefaceTabClickListener(Act_Collage7 activity) {
        this.collage = activity;
    }

    @Override
    public void onClick(View view) {
        this.collage.keyboardButton.setBackgroundResource(R.drawable.image_text_14);
        this.collage.typefaceButton.setBackgroundResource(R.color.colors2);
        this.collage.colorButton.setBackgroundResource(R.drawable.image_text_14);
        this.collage.texturesButton.setBackgroundResource(R.drawable.image_text_14);
        this.collage.alignButton.setBackgroundResource(R.drawable.image_text_14);
        this.collage.textDoneButton.setBackgroundResource(R.drawable.image_text_14);
        Act_Collage7.hideKeyboard(this.collage, this.collage.textEdit);
        this.collage.fontGrid.setVisibility(View.VISIBLE);
        this.collage.colorGrid.setVisibility(View.GONE);
        this.collage.colorGrid2.setVisibility(View.GONE);
        this.collage.colorsLayout.setVisibility(View.GONE);
        // A new adapter is built on every tap, so the grid is repopulated each time the tab is
        // opened rather than keeping an earlier adapter.
        this.collage.fontAdapter = new FontAdapter(this.collage, this.collage.fontPaths, this.collage);
        this.collage.fontGrid.setAdapter(this.collage.fontAdapter);
    }
}
