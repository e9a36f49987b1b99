package androidx.core.content;

import android.content.Context;
import android.os.Process;

/* Stand-in (stubs/) for AndroidX's ContextCompat (an AAR this build cannot use): the permission check, which asks the framework and works below API 23 too. */
public class ContextCompat {
    /** PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED for this process. */
    public static int checkSelfPermission(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
