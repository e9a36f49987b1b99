/*
 * Click handler that swaps the sticker list on the Act_Collage9 screen by handing
 * CollageConstants.fifthStickers to the activity's stickerAdapter.
 */
package app.collage;

import android.view.View;

import com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.Act_Collage9;

public final class Collage9ComicStickersClickListener implements View.OnClickListener {
    public final Act_Collage9 activity;

    @Override
    public void onClick(View view) {
        // stickerAdapter must already be set on the activity when the click arrives.
        this.activity.stickerAdapter.setIds(CollageConstants.fifthStickers);
    }

    public Collage9ComicStickersClickListener(Act_Collage9 act_Collage9) {
        this.activity = act_Collage9;
    }
}
