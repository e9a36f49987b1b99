/*
 * Forwards each click to the stickerAdapter of the Act_Collage4 given to its constructor; the
 * listener keeps no other state.
 */
package app.collage;

import android.view.View;

import com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.Act_Collage4;

/**
 * Switches the Act_Collage4 sticker grid to thirdSet on every click.
 */
public final class Collage4LoveStickersClickListener implements View.OnClickListener {
   public final Act_Collage4 activity;

   @Override
   public final void onClick(final View view) {
      // stickerAdapter is looked up on each click, so it must be set by then.
      this.activity.stickerAdapter.setIds(CollageActionType.thirdSet);
   }

   public Collage4LoveStickersClickListener(final Act_Collage4 activity) {
      this.activity = activity;
   }
}
