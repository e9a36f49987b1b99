package effects;

/**
 * The filter screen's 68 filters, in strip order: each type and the name shown under its
 * thumbnail. FilterImageLoader says what each type does.
 */
public class FilterCatalog {
    public enum FilterType {
        Original, Sepia, Saturate, Contrast, Sharpen, Blur, Gama, Posterize, Invert, Alpha, Brighten,
        BoostRed, Adjust, Slumber, Perpeta, Greenish, Expose, Lomo, EarlyBird, EarlyBird2, Anna1, Anna2,
        Sepia2, Bluegreen, Pop1, Pop2, RedScale, Gray, Toster,
        DXeffect1, DXeffect2, DXeffect3, DXeffect4, DXeffect5, DXeffect6, DXeffect7, DXeffect8, DXeffect9,
        DXeffect10, DXeffect11, DXeffect12, DXeffect13, DXeffect14, DXeffect15, DXeffect16, DXeffect17,
        DXeffect18, DXeffect19, DXeffect20, DXeffect21, DXeffect22, DXeffect23, DXeffect24, DXeffect25,
        DXeffect26, DXeffect27, DXeffect28, DXeffect29, DXeffect30, DXeffect31, DXeffect32, DXeffect33,
        DXeffect34, DXeffect35, DXeffect36, DXeffect37, DXeffect38, DXeffect39
    }

    /** Index i is the filter of thumbnail i, the index applyFilter receives. */
    public static final FilterType[] types = FilterType.values();

    /** The label of each entry of types; the DXeffect types show as "FX 1" to "FX 39". */
    public static final String[] names = new String[types.length];

    static {
        String[] named = {"Original", "Sepia", "Saturate", "Contrast", "Sharpen", "Blur", "Gamma", "Posterize",
                "Invert", "Alpha", "Brighten", "Boost Red", "Adjust", "Slumber", "Perpeta", "Greenish", "Expose",
                "Lomo", "Early Bird", "Early Bird 2", "Anna 1", "Anna 2", "Sepia 2", "Bluegreen", "Pop 1", "Pop 2",
                "Red Scale", "Gray", "Toster"};
        for (int i = 0; i < types.length; i++) {
            names[i] = i < named.length ? named[i] : "FX " + (i - named.length + 1);
        }
    }

    private FilterCatalog() {
    }
}
