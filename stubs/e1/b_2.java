package e1;

import android.app.Application;

/* Stand-in (stubs/): the multidex Application base; a plain Application on this runtime. */
public class b_2 extends Application {
}
