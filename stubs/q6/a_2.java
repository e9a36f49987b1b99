package q6;

import com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache;

/* Stand-in (stubs/): a thin name over Universal Image Loader 1.9.5 (Maven Central), keeping the fields and members the app sets and calls. */
/** A memory cache limited to a size in bytes. */
public class a_2 extends LruMemoryCache {
    public a_2(int maxSize) {
        super(maxSize);
    }
}
