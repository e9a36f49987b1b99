/*
 * Launches a caller-built Intent as is and wraps the returned result code and Intent, which may be
 * null, in an ActivityResult.
 */
package app.result.contract;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResult;

import kotlin.jvm.internal.Intrinsics;

public final class StartActivityForResult extends ActivityResultContract {
    @Override
    public final Intent createIntent(Context context, Object input) {
        // Input must be an Intent, or the cast throws.
        Intent intent = (Intent) input;
        Intrinsics.checkNotNullParameter(context, "context");
        return intent;
    }

    @Override
    public final Object parseResult(int resultCode, Intent intent) {
        return new ActivityResult(resultCode, intent);
    }
}
