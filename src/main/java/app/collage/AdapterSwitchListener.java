package app.collage;

import android.view.View;

import com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.Act_Collage6;
import com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.R;

/**
 * Highlights tabFour, hides the keyboard and shows the tile view and tile panel in place of
 * panelOne and the thumbnail view.
 */
public final class AdapterSwitchListener implements View.OnClickListener {
   public final Act_Collage6 activity;

   @Override
   public final void onClick(final View view) {
      this.activity.tabOne.setBackgroundResource(R.drawable.image_text_14);
      this.activity.tabTwo.setBackgroundResource(R.drawable.image_text_14);
      this.activity.tabThree.setBackgroundResource(R.drawable.image_text_14);
      this.activity.tabFour.setBackgroundResource(R.color.colors2);
      this.activity.alignButton.setBackgroundResource(R.drawable.image_text_14);
      this.activity.tabSix.setBackgroundResource(R.drawable.image_text_14);
      final Act_Collage6 activity = this.activity;
      Act_Collage6.hideKeyboard(activity, activity.textEditor);
      // 8 is View.GONE and 0 is View.VISIBLE.
      this.activity.panelOne.setVisibility(8);
      this.activity.thumbnailView.setVisibility(8);
      this.activity.tileView.setVisibility(0);
      this.activity.tilePanel.setVisibility(0);
      final Act_Collage6 activity2 = this.activity;
      // A new adapter is built on every click, replacing the previous one.
      activity2.tileAdapter = new ImageTileAdapter(activity2, CollageActionType.thumbnailSet, activity2);
      final Act_Collage6 activity3 = this.activity;
      activity3.tileView.setAdapter(activity3.tileAdapter);
   }

   public AdapterSwitchListener(final Act_Collage6 activity) {
      this.activity = activity;
   }
}
