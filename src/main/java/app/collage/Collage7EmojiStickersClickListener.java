/*
 * Swaps the shared sticker grid over to the CollageConstants.border array on each click; repeated
 * clicks pass the same array again.
 */
package app.collage;

import android.view.View;

import com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.Act_Collage7;

/**
 * Shows the emoji sticker set (CollageConstants.border) in the sticker grid.
 */
public final class Collage7EmojiStickersClickListener implements View.OnClickListener {
    public final Act_Collage7 collage;

    public Collage7EmojiStickersClickListener(Act_Collage7 activity) {
        this.collage = activity;
    }

    @Override
    public void onClick(View view) {
        this.collage.stickerAdapter.setIds(CollageConstants.border);
    }
}
