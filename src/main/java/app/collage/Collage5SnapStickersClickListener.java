package app.collage;

import android.view.View;

import com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.Act_Collage5;

/**
 * Shows the second sticker set (TEXT_COLOR) in the sticker grid; the clicked view is ignored.
 */
public final class Collage5SnapStickersClickListener implements View.OnClickListener {
    public final Act_Collage5 collage;

    public Collage5SnapStickersClickListener(Act_Collage5 act_collage5) {
        this.collage = act_collage5;
    }

    @Override 
    public void onClick(View view) {
        this.collage.stickerAdapter.setIds(CollageActionType.TEXT_COLOR);
    }
}
