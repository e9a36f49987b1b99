package x7;

import com.nostra13.universalimageloader.cache.disc.naming.HashCodeFileNameGenerator;

/* Stand-in (stubs/): a thin name over Universal Image Loader 1.9.5 (Maven Central), keeping the fields and members the app sets and calls. */
/** Names cache files by the uri's hash code. */
public class a0_2 extends HashCodeFileNameGenerator implements o6.a_2 {
}
