/*
 * Forwards each click to the stickerAdapter of the stored Act_Collage4; the clicked view is not
 * used.
 */
package app.collage;

import android.view.View;

import com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.Act_Collage4;

/**
 * Switches the Act_Collage4 sticker grid to secondSet on every click.
 */
public final class Collage4SnapStickersClickListener implements View.OnClickListener {
   public final Act_Collage4 activity;

   @Override
   public final void onClick(final View view) {
      // stickerAdapter is looked up on each click, not cached here.
      this.activity.stickerAdapter.setIds(CollageActionType.secondSet);
   }

   public Collage4SnapStickersClickListener(final Act_Collage4 activity) {
      this.activity = activity;
   }
}
