/*
 * On click, Act_Collage8's stickerAdapter receives CollageActionType.COLOR as its new id set; the
 * activity reference is fixed at construction and the clicked view is never read.
 */
package app.collage;

import android.view.View;

import com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.Act_Collage8;

/**
 * Shows the snap sticker set (CollageActionType.COLOR) in the sticker grid.
 */
public final class Collage8SnapStickersClickListener implements View.OnClickListener {
    public final Act_Collage8 activity;

    public Collage8SnapStickersClickListener(Act_Collage8 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.stickerAdapter.setIds(CollageActionType.COLOR);
    }
}
