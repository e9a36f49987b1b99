/*
 * Click handler for the colour tab of the Act_Collage3 text editor. It moves the tab highlight to
 * the colour button and hides the keyboard. Of the four picker views it leaves only colorGrid
 * visible, then fills that grid with a new CollageListAdapter built from the activity and
 * CollageConstants.textStyleImages.
 */
package app.collage;

import android.view.View;

import com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.Act_Collage3;
import com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.R;

public final class Collage3ColorTabClickListener implements View.OnClickListener {
    public final Act_Collage3 activity;

    @Override
    public void onClick(View view) {
        this.activity.textKeyboardButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.textTypefaceButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.textColorButton.setBackgroundResource(R.color.colors2);
        this.activity.textTexturesButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.textAlignButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.textDoneButton.setBackgroundResource(R.drawable.image_text_14);
        // The soft keyboard is hidden through textEditText so that the grid becomes the visible
        // input area.
        Act_Collage3.hideKeyboard(this.activity, this.activity.textEditText);
        // Every tab sets all four picker visibilities. Here only colorGrid is shown and
        // colorsPanel is hidden, whereas the textures tab shows both colorGrid2 and colorsPanel.
        this.activity.fontGrid.setVisibility(View.GONE);
        this.activity.colorGrid.setVisibility(View.VISIBLE);
        this.activity.colorGrid2.setVisibility(View.GONE);
        this.activity.colorsPanel.setVisibility(View.GONE);
        // A new CollageListAdapter is built on every click and replaces the previous colorAdapter.
        this.activity.colorAdapter = new CollageListAdapter(this.activity, CollageConstants.textStyleImages, this.activity);
        // The grid is bound to the adapter that was just stored, so activity.colorAdapter and the
        // grid's adapter stay the same object.
        this.activity.colorGrid.setAdapter(this.activity.colorAdapter);
    }

    public Collage3ColorTabClickListener(Act_Collage3 act_Collage3) {
        this.activity = act_Collage3;
    }
}
