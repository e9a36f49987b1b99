package androidx.activity;

import app.filter.CancellableResult;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Helpers and tables the minifier merged under this name. */
public final class j_2 {
    /** A resumed value as dispatch state: with a cancellation handler it travels together with it. */
    public static Object n(Object value, Function1<Throwable, Unit> onCancellation) {
        return onCancellation == null ? value : new CancellableResult(value, onCancellation);
    }
}
