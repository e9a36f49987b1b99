package app.collage;

import android.view.View;

import com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.Act_Collage6;

/**
 * Points the sticker grid at ACTION_B; the clicked view is not used.
 */
public final class Collage6SnapStickersClickListener implements View.OnClickListener {
    public final Act_Collage6 collage;

    @Override
    public void onClick(View view) {
        collage.stickerAdapter.setIds(CollageActionType.ACTION_B);
    }

    public Collage6SnapStickersClickListener(Act_Collage6 collage) {
        this.collage = collage;
    }
}
