/*
 * Switches Act_Collage5's text tools to the colour panel. After resetting the tab highlights and
 * hiding the keyboard for textEditText, it builds a CollageListAdapter over
 * CollageActionType.TILE_IDS and binds it to thumbnailList.
 */
package app.collage;

import android.view.View;

import com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.Act_Collage5;
import com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.R;

/**
 * Colour tab handler: highlights textColorButton, resets the other tabs, and shows only the colour
 * list (thumbnailList).
 */
public final class Collage5ColorTabClickListener implements View.OnClickListener {
    /**
     * Holds the activity whose buttons, lists and adapters this handler rewrites on each click.
     */
    public final Act_Collage5 activity;

    public Collage5ColorTabClickListener(Act_Collage5 act_collage) {
        this.activity = act_collage;
    }

    @Override
    public void onClick(View view) {
        // act_collage is re-read from the field before each call; the field is final, so every
        // assignment yields the same activity.
        Act_Collage5 act_collage = this.activity;
        act_collage.textKeyboardButton.setBackgroundResource(R.drawable.image_text_14);
        act_collage = this.activity;
        act_collage.textTypefaceButton.setBackgroundResource(R.drawable.image_text_14);
        act_collage = this.activity;
        act_collage.textColorButton.setBackgroundResource(R.color.colors2);
        act_collage = this.activity;
        act_collage.textTexturesButton.setBackgroundResource(R.drawable.image_text_14);
        act_collage = this.activity;
        act_collage.textAlignButton.setBackgroundResource(R.drawable.image_text_14);
        act_collage = this.activity;
        act_collage.textDoneButton.setBackgroundResource(R.drawable.image_text_14);
        // The keyboard for textEditText is closed before the panels switch, so the colour list is
        // not left under an open keyboard.
        Act_Collage5.hideKeyboard(this.activity, this.activity.textEditText);
        this.activity.fontList.setVisibility(View.GONE);
        this.activity.thumbnailList.setVisibility(View.VISIBLE);
        this.activity.tileList.setVisibility(View.GONE);
        this.activity.tileOptions.setVisibility(View.GONE);
        Act_Collage5 act_collage2 = this.activity;
        // The colour list and the textures tab both draw on TILE_IDS, but through different
        // adapters: CollageListAdapter here, ImageTileAdapter there. A new one replaces
        // thumbnailAdapter on every click.
        act_collage2.thumbnailAdapter = new CollageListAdapter(act_collage2, CollageActionType.TILE_IDS, act_collage2);
        act_collage2 = this.activity;
        act_collage2.thumbnailList.setAdapter(act_collage2.thumbnailAdapter);
    }
}
