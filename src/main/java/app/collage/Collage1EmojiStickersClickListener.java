/*
 * Click handler that swaps the sticker list on the Act_Collage1 screen by handing
 * CollageConstants.firstStickers to the activity's stickerAdapter.
 */
package app.collage;

import android.view.View;

import com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.Act_Collage1;

public final class Collage1EmojiStickersClickListener implements View.OnClickListener {
    public final Act_Collage1 activity;

    @Override
    public void onClick(View view) {
        // stickerAdapter must already be set on the activity when the click arrives.
        this.activity.stickerAdapter.setIds(CollageConstants.firstStickers);
    }

    public Collage1EmojiStickersClickListener(Act_Collage1 act_Collage1) {
        this.activity = act_Collage1;
    }
}
