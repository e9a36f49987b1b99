/*
 * Forwards each click to the stickerAdapter of the Act_Collage5 given to its constructor; the
 * clicked view is not read.
 */
package app.collage;

import android.view.View;

import com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.Act_Collage5;

/**
 * Shows the first item set in the sticker list.
 */
public final class Collage5EmojiStickersClickListener implements View.OnClickListener {
    public final Act_Collage5 activity;

    public Collage5EmojiStickersClickListener(Act_Collage5 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The adapter is fetched anew on each click.
        this.activity.stickerAdapter.setIds(CollageActionType.firstItems);
    }
}
