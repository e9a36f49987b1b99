/*
 * Category button handler for Act_Collage3 stickers; whichever sibling listener fires last decides
 * what the one shared stickerAdapter shows.
 */
package app.collage;

import android.view.View;

import com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.Act_Collage3;

/**
 * Shows the love sticker set (CollageActionType.STYLE) in the sticker grid.
 */
public final class Collage3LoveStickersClickListener implements View.OnClickListener {
    public final Act_Collage3 activity;

    public Collage3LoveStickersClickListener(Act_Collage3 act_collage3) {
        this.activity = act_collage3;
    }

    @Override
    public void onClick(View view) {
        // Relies on stickerAdapter being created before the button can be clicked.
        activity.stickerAdapter.setIds(CollageActionType.STYLE);
    }
}
