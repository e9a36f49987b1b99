/*
 * Hides the keyboard from textEditText through the static hideKeyboard. It then makes fontList the
 * only visible panel, hiding the thumbnail list, the tile list and tileOptions. On every tap it
 * builds a new FontAdapter from fontPaths and passes the activity in as its listener, so a font
 * tap calls the activity's onTypefaceSelected.
 */
package app.collage;

import android.view.View;

import com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.Act_Collage5;
import com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.R;

/**
 * Font tab handler: highlights textTypefaceButton, resets the other tabs, and shows only the font list.
 */
public final class Collage5TypefaceTabClickListener implements View.OnClickListener {
    public final Act_Collage5 activity;

    public Collage5TypefaceTabClickListener(Act_Collage5 act_collage) {
        this.activity = act_collage;
    }

    @Override
    public void onClick(View view) {
        Act_Collage5 act_collage = this.activity;
        act_collage.textKeyboardButton.setBackgroundResource(R.drawable.image_text_14);
        act_collage = this.activity;
        act_collage.textTypefaceButton.setBackgroundResource(R.color.colors2);
        act_collage = this.activity;
        act_collage.textColorButton.setBackgroundResource(R.drawable.image_text_14);
        act_collage = this.activity;
        act_collage.textTexturesButton.setBackgroundResource(R.drawable.image_text_14);
        act_collage = this.activity;
        act_collage.textAlignButton.setBackgroundResource(R.drawable.image_text_14);
        act_collage = this.activity;
        act_collage.textDoneButton.setBackgroundResource(R.drawable.image_text_14);
        Act_Collage5.hideKeyboard(this.activity, this.activity.textEditText);
        this.activity.fontList.setVisibility(View.VISIBLE);
        this.activity.thumbnailList.setVisibility(View.GONE);
        this.activity.tileList.setVisibility(View.GONE);
        this.activity.tileOptions.setVisibility(View.GONE);
        Act_Collage5 act_collage2 = this.activity;
        // The activity fills two roles, acting as the adapter's Context and as its
        // OnItemActionListener. Because a new adapter replaces the old one on each tap,
        // fontAdapter always refers to the adapter set on fontList.
        act_collage2.fontAdapter = new FontAdapter(act_collage2, act_collage2.fontPaths, act_collage2);
        act_collage2 = this.activity;
        act_collage2.fontList.setAdapter(act_collage2.fontAdapter);
    }
}
