package c0;

import android.app.Activity;

/* Stand-in (stubs/): the permission request the app bundles (ActivityCompat); asks the framework. */
public class b_2 {
    public static void c(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
