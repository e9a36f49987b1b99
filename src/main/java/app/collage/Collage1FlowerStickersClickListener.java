package app.collage;

import android.view.View;

import com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.Act_Collage1;

/**
 * Points the sticker grid at ACTION_D (the fourth sticker set); the clicked view is not used.
 */
public final class Collage1FlowerStickersClickListener implements View.OnClickListener {
    public final Act_Collage1 collage;

    @Override
    public void onClick(View view) {
        collage.stickerAdapter.setIds(CollageActionType.ACTION_D);
    }

    public Collage1FlowerStickersClickListener(Act_Collage1 collage) {
        this.collage = collage;
    }
}
