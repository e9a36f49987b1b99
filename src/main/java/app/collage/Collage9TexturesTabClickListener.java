/*
 * Handles a click on the textures tab of the Act_Collage9 text editor: it sets the tab button
 * backgrounds, hides the keyboard, switches which panels are visible and installs a tile adapter
 * over CollageConstants.colors. It is the counterpart of Collage9ColorTabClickListener, which
 * shows colorGrid and hides the two panels shown here.
 */
package app.collage;

import android.view.View;

import com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.Act_Collage9;
import com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.R;

/**
 * Switches to the textures tab in Act_Collage9: highlights only that button and shows the second
 * color grid and colors layout with a fresh adapter.
 */
public final class Collage9TexturesTabClickListener implements View.OnClickListener {
    public final Act_Collage9 collage;

    public Collage9TexturesTabClickListener(Act_Collage9 collage) {
        this.collage = collage;
    }

    @Override
    public void onClick(View view) {
        this.collage.keyboardButton.setBackgroundResource(R.drawable.image_text_14);
        this.collage.typefaceButton.setBackgroundResource(R.drawable.image_text_14);
        this.collage.colorButton.setBackgroundResource(R.drawable.image_text_14);
        this.collage.texturesButton.setBackgroundResource(R.color.colors2);
        this.collage.alignButton.setBackgroundResource(R.drawable.image_text_14);
        this.collage.doneButton.setBackgroundResource(R.drawable.image_text_14);
        // Hiding the keyboard first keeps it from covering the panel that becomes visible below.
        Act_Collage9.hideKeyboard(this.collage, this.collage.textEditor);
        this.collage.fontGrid.setVisibility(View.GONE);
        this.collage.colorGrid.setVisibility(View.GONE);
        this.collage.secondColorGrid.setVisibility(View.VISIBLE);
        this.collage.colorsLayout.setVisibility(View.VISIBLE);
        // A new adapter is built on every click and replaces the previous colorAdapter. The
        // activity is passed both as the context and as the third argument.
        this.collage.colorAdapter = new ImageTileAdapter(this.collage,
                CollageConstants.colors, this.collage);
        this.collage.secondColorGrid.setAdapter(this.collage.colorAdapter);
    }
}
