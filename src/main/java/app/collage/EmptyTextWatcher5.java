package app.collage;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * A text watcher whose three callbacks all do nothing, so the text is never acted on.
 */
public final class EmptyTextWatcher5 implements TextWatcher {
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
