package a7;

import com.nostra13.universalimageloader.utils.MemoryCacheUtils;

import java.util.Comparator;

/* Stand-in (stubs/): a thin name over Universal Image Loader 1.9.5 (Maven Central), keeping the fields and members the app sets and calls. */
/** Compares memory-cache keys by image uri alone, so one size per image is kept. */
public class d_2 implements Comparator<String> {
    private final Comparator<String> keys = MemoryCacheUtils.createFuzzyKeyComparator();

    @Override
    public int compare(String first, String second) {
        return keys.compare(first, second);
    }
}
