/*
 * Each click hands CollageActionType.fifthItems to Act_Collage8's stickerAdapter, replacing
 * whatever set it showed; the clicked view is ignored, so the result is the same for any button it
 * is attached to.
 */
package app.collage;

import android.view.View;

import com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.Act_Collage8;

/**
 * Shows the comic sticker set (CollageActionType.fifthItems) in the sticker grid.
 */
public final class Collage8ComicStickersClickListener implements View.OnClickListener {
    public final Act_Collage8 activity;

    public Collage8ComicStickersClickListener(Act_Collage8 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.stickerAdapter.setIds(CollageActionType.fifthItems);
    }
}
