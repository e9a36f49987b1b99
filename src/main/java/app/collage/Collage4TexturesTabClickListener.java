/*
 * Textures tab handler for Act_Collage4. It highlights texturesButton, resets the other tab
 * buttons and hides the keyboard. It then shows secondColorGrid together with colorsLayout and
 * hides fontGrid and colorGrid.
 */
package app.collage;

import android.view.View;

import com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.Act_Collage4;
import com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.R;

public final class Collage4TexturesTabClickListener implements View.OnClickListener {
    public final Act_Collage4 collage;

    public Collage4TexturesTabClickListener(Act_Collage4 collage) {
        this.collage = collage;
    }

    @Override
    public void onClick(View view) {
        this.collage.keyboardButton.setBackgroundResource(R.drawable.image_text_14);
        this.collage.typefaceButton.setBackgroundResource(R.drawable.image_text_14);
        this.collage.colorButton.setBackgroundResource(R.drawable.image_text_14);
        this.collage.texturesButton.setBackgroundResource(R.color.colors2);
        this.collage.alignButton.setBackgroundResource(R.drawable.image_text_14);
        this.collage.textDoneButton.setBackgroundResource(R.drawable.image_text_14);
        Act_Collage4.hideKeyboard(this.collage, this.collage.textEditor);
        this.collage.fontGrid.setVisibility(View.GONE);
        this.collage.colorGrid.setVisibility(View.GONE);
        // Both the second grid and colorsLayout become visible here; the colour and typeface tabs
        // hide colorsLayout again.
        this.collage.secondColorGrid.setVisibility(View.VISIBLE);
        this.collage.colorsLayout.setVisibility(View.VISIBLE);
        // This uses the same CollageConstants.colors array as the colour tab, but through
        // ImageTileAdapter. It is rebuilt on each click and stored in colorAdapter.
        this.collage.colorAdapter = new ImageTileAdapter(this.collage,
                CollageConstants.colors, this.collage);
        this.collage.secondColorGrid.setAdapter(this.collage.colorAdapter);
    }
}
