package r6;

import android.content.Context;

import com.nostra13.universalimageloader.cache.disc.DiskCache;
import com.nostra13.universalimageloader.cache.memory.MemoryCache;
import com.nostra13.universalimageloader.core.decode.ImageDecoder;
import com.nostra13.universalimageloader.core.download.ImageDownloader;

import java.util.concurrent.ThreadPoolExecutor;

/* Stand-in (stubs/): a thin name over Universal Image Loader 1.9.5 (Maven Central), keeping the fields and members the app sets and calls. */
/** The loader's configuration, built from the builder's fields. */
public class e_2 {
    public final a_2 builder;
    public final MemoryCache memoryCache;
    public final DiskCache diskCache;

    public e_2(a_2 builder) {
        this.builder = builder;
        this.memoryCache = builder.j;
        this.diskCache = builder.k;
    }

    /** The configuration builder: a context, executors b/c, priority f, queue type h, disk size i, caches j/k, names l, downloader m, decoder n, options o, logs p. */
    public static class a_2 {
        public Context a;
        public ThreadPoolExecutor b;
        public ThreadPoolExecutor c;
        public boolean d;
        public boolean e;
        public int f = 3;
        public boolean g;
        public int h = 1;
        public long i;
        public MemoryCache j;
        public l6.a_2 k;
        public o6.a_2 l;
        public ImageDownloader m;
        public ImageDecoder n;
        public c_2 o;
        public boolean p;

        public a_2(Context context) {
            this.a = context.getApplicationContext();
        }
    }
}
