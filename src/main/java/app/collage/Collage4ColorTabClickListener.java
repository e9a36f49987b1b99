/*
 * Handles the colour tab of Act_Collage4's text editor. It marks colorButton as the active tab,
 * resets the other five tab buttons and hides the soft keyboard. It then leaves colorGrid as the
 * only visible panel and gives it a fresh adapter over CollageConstants.colors.
 */
package app.collage;

import android.view.View;

import com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.Act_Collage4;
import com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.R;

public final class Collage4ColorTabClickListener implements View.OnClickListener {
    public final Act_Collage4 collage;

    public Collage4ColorTabClickListener(Act_Collage4 collage) {
        this.collage = collage;
    }

    @Override
    public void onClick(View view) {
        // All six tab buttons are set on each click, so the tab that was active before loses its
        // highlight and only colorButton gets R.color.colors2.
        this.collage.keyboardButton.setBackgroundResource(R.drawable.image_text_14);
        this.collage.typefaceButton.setBackgroundResource(R.drawable.image_text_14);
        this.collage.colorButton.setBackgroundResource(R.color.colors2);
        this.collage.texturesButton.setBackgroundResource(R.drawable.image_text_14);
        this.collage.alignButton.setBackgroundResource(R.drawable.image_text_14);
        this.collage.textDoneButton.setBackgroundResource(R.drawable.image_text_14);
        Act_Collage4.hideKeyboard(this.collage, this.collage.textEditor);
        this.collage.fontGrid.setVisibility(View.GONE);
        this.collage.colorGrid.setVisibility(View.VISIBLE);
        this.collage.secondColorGrid.setVisibility(View.GONE);
        this.collage.colorsLayout.setVisibility(View.GONE);
        // The adapter is rebuilt and stored on the activity every time the tab is opened,
        // replacing any earlier one.
        this.collage.colorListAdapter = new CollageListAdapter(this.collage,
                CollageConstants.colors, this.collage);
        this.collage.colorGrid.setAdapter(this.collage.colorListAdapter);
    }
}
