/*
 * Switches the collage-6 text tool to its typeface tab. The typeface button gets the colors2
 * colour and the other five tab buttons get image_text_14. The soft keyboard over textEditText is
 * hidden. The font list is shown, and the colour list, texture list and texture options are
 * hidden.
 */
package app.collage;

import android.view.View;

import com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.Act_Collage6;
import com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.R;

public final class Collage6TypefaceTabClickListener implements View.OnClickListener {
    public final Act_Collage6 activity;

    @Override
    public void onClick(View view) {
        this.activity.textKeyboardButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.textTypefaceButton.setBackgroundResource(R.color.colors2);
        this.activity.textColorButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.textTexturesButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.textAlignButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.textDoneButton.setBackgroundResource(R.drawable.image_text_14);
        Act_Collage6.hideKeyboard(this.activity, this.activity.textEditText);
        this.activity.fontRecyclerView.setVisibility(View.VISIBLE);
        this.activity.colorRecyclerView.setVisibility(View.GONE);
        this.activity.textureRecyclerView.setVisibility(View.GONE);
        this.activity.textureOptionsView.setVisibility(View.GONE);
        // A new FontAdapter over the activity's fonts is built on every tap and stored in the
        // activity's fontAdapter field.
        this.activity.fontAdapter = new FontAdapter(this.activity, this.activity.fonts, this.activity);
        this.activity.fontRecyclerView.setAdapter(this.activity.fontAdapter);
    }

    public Collage6TypefaceTabClickListener(Act_Collage6 act_Collage6) {
        this.activity = act_Collage6;
    }
}
