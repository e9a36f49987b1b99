/*
 * A click swaps the sticker adapter's contents for CollageActionType.TOOL; nothing else in
 * Act_Collage8 is touched, and repeated clicks just set the same ids again.
 */
package app.collage;

import android.view.View;

import com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.Act_Collage8;

/**
 * Shows the emoji sticker set (CollageActionType.TOOL) in the sticker grid.
 */
public final class Collage8EmojiStickersClickListener implements View.OnClickListener {
    public final Act_Collage8 activity;

    public Collage8EmojiStickersClickListener(Act_Collage8 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.stickerAdapter.setIds(CollageActionType.TOOL);
    }
}
