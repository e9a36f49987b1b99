package app.collage;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * All three callbacks are empty, so this watcher changes nothing.
 */
public final class SecondEmptyTextWatcher implements TextWatcher {
    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
