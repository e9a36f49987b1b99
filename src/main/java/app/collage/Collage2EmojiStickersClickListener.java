/*
 * Every click, from whatever view, replaces the ids of the activity's shared stickerAdapter with
 * one fixed array, and the listener keeps nothing else.
 */
package app.collage;

import android.view.View;

import com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.Act_Collage2;

/**
 * Shows the emoji sticker set (CollageConstants.border) in the sticker grid.
 */
public final class Collage2EmojiStickersClickListener implements View.OnClickListener {
    public final Act_Collage2 collage;

    public Collage2EmojiStickersClickListener(Act_Collage2 collage) {
        this.collage = collage;
    }

    @Override
    public void onClick(View view) {
        this.collage.stickerAdapter.setIds(CollageConstants.border);
    }
}
