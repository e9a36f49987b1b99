package o6;

import com.nostra13.universalimageloader.cache.disc.naming.FileNameGenerator;

/* Stand-in (stubs/): a thin name over Universal Image Loader 1.9.5 (Maven Central), keeping the fields and members the app sets and calls. */
/** Names the disk-cache file of an image uri. */
public interface a_2 extends FileNameGenerator {
}
