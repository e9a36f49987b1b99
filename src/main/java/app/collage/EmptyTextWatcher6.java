package app.collage;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * A watcher that does nothing; text changes trigger no action.
 */
public final class EmptyTextWatcher6 implements TextWatcher {
    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }
}
