package app.collage;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.Act_Collage2;

public final class Collage2FocusShowListener implements View.OnFocusChangeListener {
   public final Act_Collage2 activity;

   @Override
   public final void onFocusChange(final View view, final boolean hasFocus) {
      // Runs whether focus was gained or lost. Posting defers the request until the focus change
      // has been handled.
      this.activity.textEdit.post(new Runnable() {
         @Override
         public final void run() {
            ((InputMethodManager)activity.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(activity.textEdit, InputMethodManager.SHOW_IMPLICIT);
         }
      });
   }

   public Collage2FocusShowListener(final Act_Collage2 activity) {
      this.activity = activity;
   }
}
