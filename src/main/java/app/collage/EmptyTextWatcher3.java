package app.collage;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * All three callbacks are empty, so attaching this leaves text changes unobserved.
 */
public final class EmptyTextWatcher3 implements TextWatcher {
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
