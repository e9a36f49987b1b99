/*
 * Each click rewrites shared view state on the Act_Collage1 it was built with: the six tab
 * backgrounds, the visibility of the three grids and the texture panel, and the activity's
 * gridAdapter field. The listener keeps no state of its own.
 */
package app.collage;

import android.view.View;

import com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.Act_Collage1;
import com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.R;

/**
 * Highlights textTypefaceButton, hides the keyboard and shows the grid of fontPaths while hiding the list and
 * both panels.
 */
public final class Collage1TypefaceTabClickListener implements View.OnClickListener {
   public final Act_Collage1 activity;

   @Override
   public final void onClick(final View view) {
      this.activity.textKeyboardButton.setBackgroundResource(R.drawable.image_text_14);
      // Only the typeface button gets R.color.colors2 while the other five share image_text_14, so
      // one tab looks selected.
      this.activity.textTypefaceButton.setBackgroundResource(R.color.colors2);
      this.activity.textColorButton.setBackgroundResource(R.drawable.image_text_14);
      this.activity.textTexturesButton.setBackgroundResource(R.drawable.image_text_14);
      this.activity.textAlignButton.setBackgroundResource(R.drawable.image_text_14);
      this.activity.textDoneButton.setBackgroundResource(R.drawable.image_text_14);
      final Act_Collage1 activity = this.activity;
      Act_Collage1.hideKeyboard(activity, activity.textEditText);
      // Only fontGrid stays visible, and textureLayout is hidden too.
      this.activity.fontGrid.setVisibility(View.VISIBLE);
      this.activity.colorGrid.setVisibility(View.GONE);
      this.activity.textureGrid.setVisibility(View.GONE);
      this.activity.textureLayout.setVisibility(View.GONE);
      final Act_Collage1 activity2 = this.activity;
      // A new grid adapter is built on every click, replacing the previous one.
      activity2.gridAdapter = new FontAdapter(activity2, activity2.fontPaths, activity2);
      // gridAdapter is assigned before fontGrid gets it, so the field matches the grid shown.
      final Act_Collage1 activity3 = this.activity;
      activity3.fontGrid.setAdapter(activity3.gridAdapter);
   }

   public Collage1TypefaceTabClickListener(final Act_Collage1 activity) {
      this.activity = activity;
   }
}
