package adruntime;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/* Stand-in (stubs/): the mobile-ads SDK's internals that the app's ad code names; members exist so the code compiles and loads. */
/** The SDK's background executors. */
public class BackgroundExecutors {
    public static Executor pool;
    public static final Executor background = Executors.newSingleThreadExecutor();
    public static final Executor secondBackground = Executors.newSingleThreadExecutor();
}
