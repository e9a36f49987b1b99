/*
 * Static aliases that give many names to five sticker arrays and one colour array of
 * CollageConstants. No array is copied: each field holds the same object as its source, so an
 * element written through one name is seen through every other.
 */
package app.collage;

/**
 * What the sticker-dialog buttons and text-dialog tabs of editors 1, 3, 4, 5, 6, 8 and 9 show:
 * each name is one of the sticker categories or the swatch list of CollageConstants.
 */
public final class CollageActionType {
    /**
     * ACTION_A to ACTION_E follow firstStickers to fifthStickers in order, and TOOL to SIZE below
     * repeat that order.
     */
    public static final int[] ACTION_A = CollageConstants.firstStickers;
    public static final int[] ACTION_B = CollageConstants.secondStickers;
    public static final int[] ACTION_C = CollageConstants.thirdStickers;
    public static final int[] ACTION_D = CollageConstants.fourthStickers;
    public static final int[] ACTION_E = CollageConstants.fifthStickers;
    public static final int[] TOOL = CollageConstants.firstStickers;
    public static final int[] COLOR = CollageConstants.secondStickers;
    public static final int[] STYLE = CollageConstants.thirdStickers;
    public static final int[] FONT = CollageConstants.fourthStickers;
    public static final int[] SIZE = CollageConstants.fifthStickers;
    /**
     * The colour names start at secondStickers, so BACKGROUND_COLOR shares its array with SIZE and
     * ACTION_E.
     */
    public static final int[] TEXT_COLOR = CollageConstants.secondStickers;
    public static final int[] BORDER_COLOR = CollageConstants.thirdStickers;
    public static final int[] SHADOW_COLOR = CollageConstants.fourthStickers;
    public static final int[] BACKGROUND_COLOR = CollageConstants.fifthStickers;
    /**
     * There is no secondItems here and no fifthSet below.
     */
    public static final int[] firstItems = CollageConstants.firstStickers;
    public static final int[] thirdItems = CollageConstants.thirdStickers;
    public static final int[] fourthItems = CollageConstants.fourthStickers;
    public static final int[] fifthItems = CollageConstants.fifthStickers;
    public static final int[] firstSet = CollageConstants.firstStickers;
    public static final int[] secondSet = CollageConstants.secondStickers;
    public static final int[] thirdSet = CollageConstants.thirdStickers;
    public static final int[] fourthSet = CollageConstants.fourthStickers;
    /**
     * The last five names all refer to CollageConstants.colors, the array the textures tab hands
     * to its ImageTileAdapter.
     */
    public static final int[] ITEM_IDS = CollageConstants.colors;
    public static final int[] ITEM_LIST = CollageConstants.colors;
    public static final int[] TILE_IDS = CollageConstants.colors;
    public static final int[] thumbnailSet = CollageConstants.colors;
    public static final int[] textureItems = CollageConstants.colors;
}
