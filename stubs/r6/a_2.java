package r6;

import com.nostra13.universalimageloader.core.DefaultConfigurationFactory;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

import java.util.concurrent.Executor;

/* Stand-in (stubs/): a thin name over Universal Image Loader 1.9.5 (Maven Central), keeping the fields and members the app sets and calls. */
public class a_2 {
    /** Creates a loader thread pool; queue type 2 takes the newest task first, any other value the oldest. */
    public static Executor a(int poolSize, int priority, int queueType) {
        return DefaultConfigurationFactory.createExecutor(poolSize, priority,
                queueType == 2 ? QueueProcessingType.LIFO : QueueProcessingType.FIFO);
    }
}
