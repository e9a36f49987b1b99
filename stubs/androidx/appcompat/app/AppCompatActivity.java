package androidx.appcompat.app;

import android.app.Activity;

/* Stand-in (stubs/) for AppCompat's activity base (an AAR this build cannot use): a plain framework Activity. */
public class AppCompatActivity extends Activity {
}
