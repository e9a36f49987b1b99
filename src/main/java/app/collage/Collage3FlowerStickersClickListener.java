/*
 * Click handler that retargets the Act_Collage3 stickerAdapter, also used by sibling sticker
 * listeners, so the last tapped category wins.
 */
package app.collage;

import android.view.View;

import com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.Act_Collage3;

/**
 * Shows the flower sticker set (CollageActionType.FONT) in the sticker grid.
 */
public final class Collage3FlowerStickersClickListener implements View.OnClickListener {
    public final Act_Collage3 activity;

    public Collage3FlowerStickersClickListener(Act_Collage3 act_collage3) {
        this.activity = act_collage3;
    }

    @Override
    public void onClick(View view) {
        // Clicking again passes the same set; this listener keeps no state of its own.
        activity.stickerAdapter.setIds(CollageActionType.FONT);
    }
}
