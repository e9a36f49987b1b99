package androidx.activity;

import app.filter.CancellableResult;
import function.UnaryCallback;

/** Helpers and tables the minifier merged under this name. */
public final class j_2 {
    /** A resumed value as dispatch state: with a cancellation handler it travels together with it. */
    public static Object n(Object value, UnaryCallback onCancellation) {
        return onCancellation == null ? value : new CancellableResult(value, onCancellation);
    }
}
