package l6;

import com.nostra13.universalimageloader.cache.disc.DiskCache;

/* Stand-in (stubs/): a thin name over Universal Image Loader 1.9.5 (Maven Central), keeping the fields and members the app sets and calls. */
/** A disk cache. */
public interface a_2 extends DiskCache {
}
