package a8;

import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;

/* Stand-in (stubs/): a thin name over Universal Image Loader 1.9.5 (Maven Central), keeping the fields and members the app sets and calls. */
/** Names cache files by the MD5 of the uri. */
public class j_2 extends Md5FileNameGenerator implements o6.a_2 {
}
