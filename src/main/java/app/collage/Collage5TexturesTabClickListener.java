/*
 * Switches Act_Collage5's text tools to the textures panel, mirroring the colour tab with the same
 * highlight reset and keyboard hide. Here tileList and tileOptions become visible and get a fresh
 * ImageTileAdapter over CollageActionType.TILE_IDS, while fontList and thumbnailList are hidden.
 */
package app.collage;

import android.view.View;

import com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.Act_Collage5;
import com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.R;

/**
 * Textures tab handler: highlights textTexturesButton, resets the other five tabs, then shows the tile list and
 * its options.
 */
public final class Collage5TexturesTabClickListener implements View.OnClickListener {
    /**
     * Holds the activity whose tab buttons, lists and tileAdapter are rewritten on each click.
     */
    public final Act_Collage5 activity;

    public Collage5TexturesTabClickListener(Act_Collage5 act_collage) {
        this.activity = act_collage;
    }

    @Override
    public void onClick(View view) {
        // Each reassignment reads the same final field, so all six calls act on one activity. Only
        // textTexturesButton ends up highlighted, whatever tab was active before.
        Act_Collage5 act_collage = this.activity;
        act_collage.textKeyboardButton.setBackgroundResource(R.drawable.image_text_14);
        act_collage = this.activity;
        act_collage.textTypefaceButton.setBackgroundResource(R.drawable.image_text_14);
        act_collage = this.activity;
        act_collage.textColorButton.setBackgroundResource(R.drawable.image_text_14);
        act_collage = this.activity;
        act_collage.textTexturesButton.setBackgroundResource(R.color.colors2);
        act_collage = this.activity;
        act_collage.textAlignButton.setBackgroundResource(R.drawable.image_text_14);
        act_collage = this.activity;
        act_collage.textDoneButton.setBackgroundResource(R.drawable.image_text_14);
        Act_Collage5.hideKeyboard(this.activity, this.activity.textEditText);
        this.activity.fontList.setVisibility(View.GONE);
        this.activity.thumbnailList.setVisibility(View.GONE);
        this.activity.tileList.setVisibility(View.VISIBLE);
        // tileOptions is shown together with tileList here; the colour tab hides both of them.
        this.activity.tileOptions.setVisibility(View.VISIBLE);
        Act_Collage5 act_collage2 = this.activity;
        // A new adapter replaces tileAdapter on every click, so any state held by the previous
        // adapter is dropped.
        act_collage2.tileAdapter = new ImageTileAdapter(act_collage2, CollageActionType.TILE_IDS, act_collage2);
        act_collage2 = this.activity;
        act_collage2.tileList.setAdapter(act_collage2.tileAdapter);
    }
}
