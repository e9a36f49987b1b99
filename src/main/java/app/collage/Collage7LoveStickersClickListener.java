package app.collage;

import android.view.View;

import com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.Act_Collage7;

public final class Collage7LoveStickersClickListener implements View.OnClickListener {
    public final Act_Collage7 activity;

    @Override
    public void onClick(View view) {
        // Every click shows the fixed COLLAGE7_COLOR sticker set; the clicked view is ignored.
        activity.stickerAdapter.setIds(CollageConstants.COLLAGE7_COLOR);
    }

    public Collage7LoveStickersClickListener(Act_Collage7 activity) {
        this.activity = activity;
    }
}
