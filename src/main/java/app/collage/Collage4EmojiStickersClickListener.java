/*
 * On click, points Act_Collage4's sticker adapter at EditorItems.shapeItems, replacing the id set
 * it showed; the clicked view is ignored.
 */
package app.collage;

import android.view.View;

import com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.Act_Collage4;

public final class Collage4EmojiStickersClickListener implements View.OnClickListener {
    public final Act_Collage4 activity;

    public Collage4EmojiStickersClickListener(Act_Collage4 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.stickerAdapter.setIds(EditorItems.shapeItems);
    }
}
