/*
 * Replaces the sticker adapter's items with EditorItems.frameItems on each click, and leaves any
 * other state of the activity as it is.
 */
package app.collage;

import android.view.View;

import com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.Act_Collage7;

public final class Collage7ComicStickersClickListener implements View.OnClickListener {
    public final Act_Collage7 activity;

    public Collage7ComicStickersClickListener(Act_Collage7 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.stickerAdapter.setIds(EditorItems.frameItems);
    }
}
