/*
 * Puts the Act_Collage6 text dialog on its color tab when the tab is clicked. Everything it
 * touches is a field of the held activity: it restyles the six tab buttons, hides the keyboard
 * with the activity's static helper, toggles four panels, then builds and binds a list adapter
 * over CollageActionType.thumbnailSet.
 */
package app.collage;

import android.view.View;

import com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.Act_Collage6;
import com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.R;

/**
 * Highlights textColorButton, hides the keyboard and shows colorRecyclerView while hiding fontRecyclerView,
 * textureRecyclerView and textureOptionsView.
 */
public final class Collage6ColorTabClickListener implements View.OnClickListener {
   /**
    * Activity whose buttons, panels and adapter field every click rewrites; set once in the
    * constructor.
    */
   public final Act_Collage6 activity;

   @Override
   public final void onClick(final View view) {
      // Each of the six buttons is set outright, so the highlight lands on textColorButton
      // whichever tab was active before.
      this.activity.textKeyboardButton.setBackgroundResource(R.drawable.image_text_14);
      this.activity.textTypefaceButton.setBackgroundResource(R.drawable.image_text_14);
      this.activity.textColorButton.setBackgroundResource(R.color.colors2);
      this.activity.textTexturesButton.setBackgroundResource(R.drawable.image_text_14);
      this.activity.textAlignButton.setBackgroundResource(R.drawable.image_text_14);
      this.activity.textDoneButton.setBackgroundResource(R.drawable.image_text_14);
      final Act_Collage6 activity = this.activity;
      Act_Collage6.hideKeyboard(activity, activity.textEditText);
      this.activity.fontRecyclerView.setVisibility(View.GONE);
      this.activity.colorRecyclerView.setVisibility(View.VISIBLE);
      this.activity.textureRecyclerView.setVisibility(View.GONE);
      this.activity.textureOptionsView.setVisibility(View.GONE);
      final Act_Collage6 activity2 = this.activity;
      // A new CollageListAdapter is built on every click, replacing the previous one.
      activity2.thumbnailAdapter = new CollageListAdapter(activity2, CollageActionType.thumbnailSet, activity2);
      final Act_Collage6 activity3 = this.activity;
      // The list is bound to the adapter read back from thumbnailAdapter, the instance just stored
      // on the activity.
      activity3.colorRecyclerView.setAdapter(activity3.thumbnailAdapter);
   }

   public Collage6ColorTabClickListener(final Act_Collage6 activity) {
      this.activity = activity;
   }
}
