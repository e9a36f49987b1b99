package app.collage;

import android.view.View;

import com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.Act_Collage1;

/**
 * Points the sticker grid at ACTION_E (the fifth sticker set); the clicked view is not used.
 */
public final class Collage1ComicStickersClickListener implements View.OnClickListener {
    public final Act_Collage1 collage;

    @Override
    public void onClick(View view) {
        collage.stickerAdapter.setIds(CollageActionType.ACTION_E);
    }

    public Collage1ComicStickersClickListener(Act_Collage1 collage) {
        this.collage = collage;
    }
}
