/*
 * On click, switches Act_Collage4's sticker grid to the CollageConstants.fifthStickers id set; the
 * clicked view itself is not used.
 */
package app.collage;

import android.view.View;

import com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.Act_Collage4;

public final class Collage4ComicStickersClickListener implements View.OnClickListener {
    public final Act_Collage4 activity;

    @Override
    public void onClick(View view) {
        this.activity.stickerAdapter.setIds(CollageConstants.fifthStickers);
    }

    public Collage4ComicStickersClickListener(Act_Collage4 act_Collage4) {
        this.activity = act_Collage4;
    }
}
