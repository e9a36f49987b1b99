package app.collage;

import android.view.View;

import com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.Act_Collage5;

/**
 * Shows the fourth sticker set (SHADOW_COLOR) in the sticker grid; the clicked view is ignored.
 */
public final class Collage5FlowerStickersClickListener implements View.OnClickListener {
    public final Act_Collage5 collage;

    public Collage5FlowerStickersClickListener(Act_Collage5 act_collage5) {
        this.collage = act_collage5;
    }

    @Override 
    public void onClick(View view) {
        this.collage.stickerAdapter.setIds(CollageActionType.SHADOW_COLOR);
    }
}
