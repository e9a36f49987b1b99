/*
 * Reports, as an already completed future, whether the calling process or this app holds the
 * advertising ID permission. A flag gates the check; with the flag off, the future completes with
 * null instead of a signal.
 */
package app.ads;

import android.content.Context;
import android.content.pm.PackageManager;

import concurrent.FutureResult;
import settings.Registry;

public final class AdIdPermissionProvider
implements SignalProvider {
    public final Context context;

    @Override
    public FutureResult getAdIdPermission() {
        // The flag value is unboxed, so the store must hold a Boolean for this key.
        if (!((Boolean)Registry.instance.flagStore.get(Flags.AD_ID_PERMISSION_CHECK_ENABLED)).booleanValue()) {
            return FutureUtil.immediate(null);
        }
        boolean granted = true;
        if (this.context.checkCallingOrSelfPermission("com.google.android.gms.permission.AD_ID") != PackageManager.PERMISSION_GRANTED) {
            granted = false;
        }
        return FutureUtil.immediate(new AdIdPermissionSignal(granted));
    }

    @Override
    public int getPriority() {
        return 2;
    }

    public AdIdPermissionProvider(Context context) {
        this.context = context;
    }
}
