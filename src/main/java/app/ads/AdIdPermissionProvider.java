package app.ads;

import android.content.Context;

import compat.Permissions;
import concurrent.FutureResult;
import settings.Registry;

public final class AdIdPermissionProvider
implements SignalProvider {
    public final Context context;

    @Override
    public FutureResult getAdIdPermission() {
        if (!((Boolean)Registry.instance.flagStore.get(Flags.AD_ID_PERMISSION_CHECK_ENABLED)).booleanValue()) {
            return FutureUtil.immediate(null);
        }
        boolean granted = true;
        if (Permissions.check(this.context, "com.google.android.gms.permission.AD_ID") != 0) {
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
