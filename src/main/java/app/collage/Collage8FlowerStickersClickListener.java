/*
 * Clicking passes CollageActionType.fourthItems to the activity's stickerAdapter, which replaces
 * its current ids; the view argument is unused, so the set does not depend on which button was
 * clicked.
 */
package app.collage;

import android.view.View;

import com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.Act_Collage8;

/**
 * Shows the flower sticker set (CollageActionType.fourthItems) in the sticker grid.
 */
public final class Collage8FlowerStickersClickListener implements View.OnClickListener {
    public final Act_Collage8 activity;

    public Collage8FlowerStickersClickListener(Act_Collage8 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.stickerAdapter.setIds(CollageActionType.fourthItems);
    }
}
