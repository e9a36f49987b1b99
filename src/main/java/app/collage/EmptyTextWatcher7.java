package app.collage;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * All three callbacks do nothing, so text changes pass through unobserved.
 */
public final class EmptyTextWatcher7 implements TextWatcher {
    @Override 
    public final void afterTextChanged(Editable editable) {
    }

    @Override 
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override 
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
