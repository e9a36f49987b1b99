package app.collage;

import android.view.View;

import com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.Act_Collage2;

public final class Collage2LoveStickersClickListener implements View.OnClickListener {
    public final Act_Collage2 activity;

    @Override
    public void onClick(View view) {
        // Every click shows the fixed COLLAGE2_COLOR sticker set; the clicked view is ignored.
        activity.stickerAdapter.setIds(CollageConstants.COLLAGE2_COLOR);
    }

    public Collage2LoveStickersClickListener(Act_Collage2 activity) {
        this.activity = activity;
    }
}
