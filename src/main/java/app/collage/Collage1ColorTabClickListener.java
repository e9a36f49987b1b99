/*
 * Each click rewrites shared view state on the Act_Collage1 it was built with: the six tab
 * backgrounds, the visibility of the three grids and the texture panel, and the activity's
 * listAdapter field. The listener keeps no state of its own.
 */
package app.collage;

import android.view.View;

import com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.Act_Collage1;
import com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.R;

/**
 * Highlights textColorButton, hides the keyboard and shows the list view while hiding the grid and both
 * panels.
 */
public final class Collage1ColorTabClickListener implements View.OnClickListener {
   public final Act_Collage1 activity;

   @Override
   public final void onClick(final View view) {
      this.activity.textKeyboardButton.setBackgroundResource(R.drawable.image_text_14);
      this.activity.textTypefaceButton.setBackgroundResource(R.drawable.image_text_14);
      // Only this button gets R.color.colors2 while the other five share image_text_14, so exactly
      // one tab looks selected.
      this.activity.textColorButton.setBackgroundResource(R.color.colors2);
      this.activity.textTexturesButton.setBackgroundResource(R.drawable.image_text_14);
      this.activity.textAlignButton.setBackgroundResource(R.drawable.image_text_14);
      this.activity.textDoneButton.setBackgroundResource(R.drawable.image_text_14);
      final Act_Collage1 activity = this.activity;
      Act_Collage1.hideKeyboard(activity, activity.textEditText);
      // Of fontGrid, colorGrid and textureGrid, only colorGrid stays visible, and textureLayout is
      // hidden as well.
      this.activity.fontGrid.setVisibility(View.GONE);
      this.activity.colorGrid.setVisibility(View.VISIBLE);
      this.activity.textureGrid.setVisibility(View.GONE);
      this.activity.textureLayout.setVisibility(View.GONE);
      final Act_Collage1 activity2 = this.activity;
      // A new CollageListAdapter is built on every click, replacing the previous one.
      activity2.listAdapter = new CollageListAdapter(activity2, CollageActionType.thumbnailSet, activity2);
      // The adapter is stored on the activity before colorGrid gets it, so listAdapter always
      // names the adapter shown.
      final Act_Collage1 activity3 = this.activity;
      activity3.colorGrid.setAdapter(activity3.listAdapter);
   }

   public Collage1ColorTabClickListener(final Act_Collage1 activity) {
      this.activity = activity;
   }
}
