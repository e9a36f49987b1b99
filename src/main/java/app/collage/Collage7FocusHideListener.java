/*
 * Closes the soft keyboard whenever a view using this listener loses focus, through the system
 * input method service.
 */
package app.collage;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.Act_Collage7;

public final class Collage7FocusHideListener implements View.OnFocusChangeListener {
   /**
    * Supplies the system service and editText; the window token comes from editText, not from the
    * view whose focus changed.
    */
   public final Act_Collage7 activity;

   public Collage7FocusHideListener(final Act_Collage7 activity) {
      this.activity = activity;
   }

   @Override
   public final void onFocusChange(final View view, final boolean hasFocus) {
      // The keyboard is hidden only when focus is lost; gaining focus does nothing here.
      if (!hasFocus) {
         ((InputMethodManager)activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(activity.editText.getWindowToken(), 0);
      }
   }
}
