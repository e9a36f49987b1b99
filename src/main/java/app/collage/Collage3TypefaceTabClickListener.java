/*
 * Switches Act_Collage3's text editor to its typeface tab. It highlights that tab with colors2,
 * resets the other five buttons, and hides the keyboard. Of the four panels it leaves only
 * fontGrid visible, and fills that grid with a FontAdapter over the activity's fontPaths.
 */
package app.collage;

import android.view.View;

import com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.Act_Collage3;
import com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.R;

public final class Collage3TypefaceTabClickListener implements View.OnClickListener {
    public final Act_Collage3 collage;

    public Collage3TypefaceTabClickListener(Act_Collage3 collage) {
        this.collage = collage;
    }

    @Override
    public void onClick(View view) {
        collage.textKeyboardButton.setBackgroundResource(R.drawable.image_text_14);
        collage.textTypefaceButton.setBackgroundResource(R.color.colors2);
        collage.textColorButton.setBackgroundResource(R.drawable.image_text_14);
        collage.textTexturesButton.setBackgroundResource(R.drawable.image_text_14);
        collage.textAlignButton.setBackgroundResource(R.drawable.image_text_14);
        collage.textDoneButton.setBackgroundResource(R.drawable.image_text_14);
        Act_Collage3.hideKeyboard(collage, collage.textEditText);
        collage.fontGrid.setVisibility(View.VISIBLE);
        collage.colorGrid.setVisibility(View.GONE);
        collage.colorGrid2.setVisibility(View.GONE);
        collage.colorsPanel.setVisibility(View.GONE);
        // A fresh FontAdapter is built and installed on every click, replacing the previous
        // fontAdapter. The activity is passed both as the context and as the listener argument.
        collage.fontAdapter = new FontAdapter(collage, collage.fontPaths, collage);
        collage.fontGrid.setAdapter(collage.fontAdapter);
    }
}
