/*
 * Puts the Act_Collage6 text dialog on its textures tab when clicked. Working only through fields
 * of the held activity, it restyles the six tab buttons, hides the keyboard with the static
 * helper, swaps which panels show, and binds a new tile adapter over
 * CollageActionType.thumbnailSet.
 */
package app.collage;

import android.view.View;

import com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.Act_Collage6;
import com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.R;

/**
 * Highlights textTexturesButton, hides the keyboard and shows the tile view and tile panel in place of
 * fontRecyclerView and the thumbnail view.
 */
public final class Collage6TexturesTabClickListener implements View.OnClickListener {
   /**
    * Activity owning every view and adapter field this listener changes; fixed at construction.
    */
   public final Act_Collage6 activity;

   @Override
   public final void onClick(final View view) {
      this.activity.textKeyboardButton.setBackgroundResource(R.drawable.image_text_14);
      this.activity.textTypefaceButton.setBackgroundResource(R.drawable.image_text_14);
      this.activity.textColorButton.setBackgroundResource(R.drawable.image_text_14);
      this.activity.textTexturesButton.setBackgroundResource(R.color.colors2);
      this.activity.textAlignButton.setBackgroundResource(R.drawable.image_text_14);
      this.activity.textDoneButton.setBackgroundResource(R.drawable.image_text_14);
      final Act_Collage6 activity = this.activity;
      Act_Collage6.hideKeyboard(activity, activity.textEditText);
      this.activity.fontRecyclerView.setVisibility(View.GONE);
      this.activity.colorRecyclerView.setVisibility(View.GONE);
      // The texture list and its options panel are turned on as a pair; the color and typeface tab
      // listeners turn both off.
      this.activity.textureRecyclerView.setVisibility(View.VISIBLE);
      this.activity.textureOptionsView.setVisibility(View.VISIBLE);
      final Act_Collage6 activity2 = this.activity;
      // A new adapter is built on every click, replacing the previous one.
      activity2.tileAdapter = new ImageTileAdapter(activity2, CollageActionType.thumbnailSet, activity2);
      final Act_Collage6 activity3 = this.activity;
      // Binding follows the field assignment, so later reads of tileAdapter on the activity give
      // the same instance this list uses.
      activity3.textureRecyclerView.setAdapter(activity3.tileAdapter);
   }

   public Collage6TexturesTabClickListener(final Act_Collage6 activity) {
      this.activity = activity;
   }
}
