package a7;

import com.nostra13.universalimageloader.utils.L;

/* Stand-in (stubs/): a thin name over Universal Image Loader 1.9.5 (Maven Central), keeping the fields and members the app sets and calls. */
/** The loader's log. */
public class c_2 {
    public static void c(String message) {
        L.d(message);
    }

    public static void g(Throwable error) {
        L.e(error);
    }

    /** Logs at the given android.util.Log priority (5 warns, 6 and up are errors). */
    public static void h(int priority, Throwable error, String message) {
        if (priority >= 6) {
            L.e(error, message);
        } else if (priority == 5) {
            L.w(message);
        } else {
            L.d(message);
        }
    }
}
