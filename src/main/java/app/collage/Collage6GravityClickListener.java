/*
 * Handles clicks on the text align button of Act_Collage6. Each click marks that button as the
 * active text tool and steps the edit text through a three-state alignment cycle. The cycle's
 * position lives in the activity's gravityMode field, so every click resumes from the value left
 * by the last one.
 */
package app.collage;

import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.Act_Collage6;
import com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.R;

public final class Collage6GravityClickListener implements View.OnClickListener {
   public final Act_Collage6 activity;

   @Override
   public final void onClick(final View view) {
      // Align gets the colors2 background and the other five tool buttons get image_text_14, on
      // every click, including when gravityMode holds an unexpected value.
      this.activity.textKeyboardButton.setBackgroundResource(R.drawable.image_text_14);
      this.activity.textTypefaceButton.setBackgroundResource(R.drawable.image_text_14);
      this.activity.textColorButton.setBackgroundResource(R.drawable.image_text_14);
      this.activity.textTexturesButton.setBackgroundResource(R.drawable.image_text_14);
      this.activity.textAlignButton.setBackgroundResource(R.color.colors2);
      this.activity.textDoneButton.setBackgroundResource(R.drawable.image_text_14);
      Act_Collage6 collage = this.activity;
      final int n2 = collage.gravityMode;
      // Mode 1 goes to 2 (left), 2 goes to 3 (right) and 3 goes back to 1 (center), each with its
      // own icon; for example mode 3 becomes 1 with image_text_6. Other values leave everything as
      // it was.
      if (n2 == 1) {
         collage.gravityMode = 2;
         collage.textEditText.setGravity(Gravity.LEFT);
         collage = this.activity;
         final ImageView imageView = collage.textAlignButton;
         final int n3 = R.drawable.image_text_7;
         imageView.setImageResource(n3);
      } else if (n2 == 2) {
         collage.gravityMode = 3;
         collage.textEditText.setGravity(Gravity.RIGHT);
         collage = this.activity;
         final ImageView imageView2 = collage.textAlignButton;
         final int n4 = R.drawable.image_text_8;
         imageView2.setImageResource(n4);
      } else if (n2 == 3) {
         collage.gravityMode = 1;
         collage.textEditText.setGravity(Gravity.CENTER);
         collage = this.activity;
         final ImageView imageView3 = collage.textAlignButton;
         final int n5 = R.drawable.image_text_6;
         imageView3.setImageResource(n5);
      }
   }

   public Collage6GravityClickListener(final Act_Collage6 activity) {
      this.activity = activity;
   }
}
