/*
 * On click, swaps Act_Collage6's sticker adapter to the CollageConstants.firstStickers id set; the
 * clicked view is not used.
 */
package app.collage;

import android.view.View;

import com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.Act_Collage6;

public final class Collage6EmojiStickersClickListener implements View.OnClickListener {
    public final Act_Collage6 activity;

    @Override
    public void onClick(View view) {
        this.activity.stickerAdapter.setIds(CollageConstants.firstStickers);
    }

    public Collage6EmojiStickersClickListener(Act_Collage6 act_Collage6) {
        this.activity = act_Collage6;
    }
}
