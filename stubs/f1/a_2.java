package f1;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/* Stand-in (stubs/): the preference helper the app bundles; hands on to the framework's default preferences. */
public class a_2 {
    public static SharedPreferences a(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }
}
