package e1;

import android.content.Context;

/* Stand-in (stubs/): the multidex installer; this runtime loads every class itself, so there is nothing to install. */
public class a_2 {
    public static void e(Context context) {
    }
}
