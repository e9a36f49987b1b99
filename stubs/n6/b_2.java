package n6;

import com.nostra13.universalimageloader.cache.disc.impl.ext.LruDiskCache;

import java.io.File;
import java.io.IOException;

/* Stand-in (stubs/): a thin name over Universal Image Loader 1.9.5 (Maven Central), keeping the fields and members the app sets and calls. */
/** A disk cache limited to a size in bytes, dropping the least recently used files. */
public class b_2 extends LruDiskCache implements l6.a_2 {
    public b_2(File cacheDir, File reserveCacheDir, o6.a_2 names, long maxSize) throws IOException {
        super(cacheDir, reserveCacheDir, names, maxSize, 0);
    }
}
