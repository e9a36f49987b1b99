package m6;

import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;

import java.io.File;

/* Stand-in (stubs/): a thin name over Universal Image Loader 1.9.5 (Maven Central), keeping the fields and members the app sets and calls. */
/** A disk cache without a size limit. */
public class b_2 extends UnlimitedDiskCache implements l6.a_2 {
    public b_2(File cacheDir, File reserveCacheDir, o6.a_2 names) {
        super(cacheDir, reserveCacheDir, names);
    }
}
