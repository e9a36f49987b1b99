/*
 * Click handler for the Act_Collage8 sticker dialog. Each tap passes the same CollageActionType
 * array to the activity's stickerAdapter through setIds, so repeated taps supply the same ids
 * again.
 */
package app.collage;

import android.view.View;

import com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.Act_Collage8;

/**
 * Shows the love sticker set (CollageActionType.thirdItems) in the sticker grid.
 */
public final class Collage8LoveStickersClickListener implements View.OnClickListener {
    public final Act_Collage8 activity;

    public Collage8LoveStickersClickListener(Act_Collage8 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.stickerAdapter.setIds(CollageActionType.thirdItems);
    }
}
