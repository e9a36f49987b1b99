/*
 * Holds an Act_Collage9 and, on click, gives its stickerAdapter the firstSet array, which is the
 * same array object as CollageConstants.firstStickers.
 */
package app.collage;

import android.view.View;

import com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.Act_Collage9;

/**
 * Switches the Act_Collage9 sticker grid to firstSet on every click.
 */
public final class Collage9EmojiStickersClickListener implements View.OnClickListener {
   public final Act_Collage9 activity;

   @Override
   public final void onClick(final View view) {
      // The activity's stickerAdapter must be set before any click reaches this line.
      this.activity.stickerAdapter.setIds(CollageActionType.firstSet);
   }

   public Collage9EmojiStickersClickListener(final Act_Collage9 activity) {
      this.activity = activity;
   }
}
