package z4;

import com.nostra13.universalimageloader.cache.memory.MemoryCache;
import com.nostra13.universalimageloader.cache.memory.impl.FuzzyKeyMemoryCache;

import java.util.Comparator;

/*
 * Stand-in (stubs/): one obfuscated name with two uses. As the image loader's memory cache that
 * keeps one size per image it is Universal Image Loader's FuzzyKeyMemoryCache (Maven Central); as
 * the consent SDK's form builder (b the form configuration, e() the next step) it is never reached,
 * since no consent form can be built here.
 */
public class f_2 extends FuzzyKeyMemoryCache {
    public q_2 b;

    public f_2(MemoryCache cache, Comparator<String> keys) {
        super(cache, keys);
    }

    public f_2 e() {
        return this;
    }
}
