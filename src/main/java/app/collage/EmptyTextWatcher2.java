package app.collage;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * TextWatcher whose callbacks all do nothing; attaching it leaves the text and its events
 * untouched.
 */
public final class EmptyTextWatcher2 implements TextWatcher {
   @Override
   public final void afterTextChanged(final Editable editable) {
   }

   @Override
   public final void beforeTextChanged(final CharSequence charSequence, final int i, final int i2, final int i3) {
   }

   @Override
   public final void onTextChanged(final CharSequence charSequence, final int i, final int i2, final int i3) {
   }
}
