package app.collage;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Every callback is empty, so attaching this watcher has no effect on the text.
 */
public final class EmptyTextWatcher8 implements TextWatcher {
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
