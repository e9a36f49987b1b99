/*
 * Handles the keyboard button of Act_Collage9 by marking it the active text tool and toggling the
 * soft keyboard with showFlags SHOW_FORCED (2) and hideFlags HIDE_IMPLICIT_ONLY (1).
 */
package app.collage;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.Act_Collage9;
import com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.R;

public final class Collage9KeyboardClickListener implements View.OnClickListener {
   public final Act_Collage9 activity;

   @Override
   public final void onClick(final View view) {
      // Keyboard gets colors2; the other five tool buttons are reset to image_text_14, so only one
      // tool appears selected.
      this.activity.keyboardButton.setBackgroundResource(R.color.colors2);
      this.activity.typefaceButton.setBackgroundResource(R.drawable.image_text_14);
      this.activity.colorButton.setBackgroundResource(R.drawable.image_text_14);
      this.activity.texturesButton.setBackgroundResource(R.drawable.image_text_14);
      this.activity.alignButton.setBackgroundResource(R.drawable.image_text_14);
      this.activity.doneButton.setBackgroundResource(R.drawable.image_text_14);
      ((InputMethodManager)this.activity.getSystemService("input_method")).toggleSoftInput(2, 1);
   }

   public Collage9KeyboardClickListener(final Act_Collage9 activity) {
      this.activity = activity;
   }
}
