/*
 * Retargets the shared stickerAdapter of Act_Collage4 on click, as the other Act_Collage4 sticker
 * listeners do with their own sets.
 */
package app.collage;

import android.view.View;

import com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.Act_Collage4;

/**
 * Switches the Act_Collage4 sticker grid to fourthSet on every click.
 */
public final class Collage4FlowerStickersClickListener implements View.OnClickListener {
   public final Act_Collage4 activity;

   @Override
   public final void onClick(final View view) {
      // This set comes from CollageActionType, while sibling Act_Collage4 listeners pass arrays
      // from CollageConstants and EditorItems.
      this.activity.stickerAdapter.setIds(CollageActionType.fourthSet);
   }

   public Collage4FlowerStickersClickListener(final Act_Collage4 activity) {
      this.activity = activity;
   }
}
