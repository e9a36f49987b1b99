package app.result.contract;

import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

/**
 * Passes the caller's intent through unchanged and returns the result code together with the
 * returned intent.
 */
public final class StartActivityForResult extends ActivityResultContract {
    @Override
    public final Intent createIntent(Context context, Object input) {
        Intent intent = (Intent) input;
        Intrinsics.checkNotNullParameter(context, "context");
        return intent;
    }

    @Override
    public final Object parseResult(int resultCode, Intent intent) {
        return new androidx.activity.result.b_2(resultCode, intent);
    }
}
