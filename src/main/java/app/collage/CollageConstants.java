package app.collage;

import android.graphics.Color;

import com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.R;

import java.util.ArrayList;

public final class CollageConstants {
    /**
     * Set in the static block, so other classes read it at run time instead of inlining it.
     */
    public static final int DEFAULT_INDEX;

    /** The five sticker categories of the sticker dialog: emoji, snap, love, flower, comic. */
    public static final int[] firstStickers = {R.drawable.sticker_emoji_1, R.drawable.sticker_emoji_2, R.drawable.sticker_emoji_3, R.drawable.sticker_emoji_4, R.drawable.sticker_emoji_5};
    public static final int[] secondStickers = {R.drawable.sticker_snap_1, R.drawable.sticker_snap_2, R.drawable.sticker_snap_3, R.drawable.sticker_snap_4, R.drawable.sticker_snap_5};
    public static final int[] thirdStickers = {R.drawable.sticker_love_1, R.drawable.sticker_love_2, R.drawable.sticker_love_3, R.drawable.sticker_love_4, R.drawable.sticker_love_5};
    public static final int[] fourthStickers = {R.drawable.sticker_flower_1, R.drawable.sticker_flower_2, R.drawable.sticker_flower_3, R.drawable.sticker_flower_4, R.drawable.sticker_flower_5};
    public static final int[] fifthStickers = {R.drawable.sticker_comic_1, R.drawable.sticker_comic_2, R.drawable.sticker_comic_3, R.drawable.sticker_comic_4, R.drawable.sticker_comic_5};

    /** The sticker grid opens on the first category. */
    public static final int[] stickerIds = firstStickers;

    /** Category buttons of editors 2 and 7, in button order emoji, snap, love, flower, comic. */
    public static final int[] border = firstStickers;
    public static final int[] filter = secondStickers;
    public static final int[] COLLAGE2_COLOR = thirdStickers;
    public static final int[] COLLAGE7_COLOR = thirdStickers;
    public static final int[] flip = fourthStickers;
    public static final int[] rotate = fifthStickers;

    /**
     * Swatches of the text dialog's colour and background tabs. The colour list shows entry 0
     * (#123123) as the custom-colour cell; the background list shows entry 0 as "no background"
     * and entry 1 (#f2f1f0) as the custom-colour cell.
     */
    public static final int[] colors = {Color.parseColor("#123123"), Color.parseColor("#f2f1f0"),
            Color.parseColor("#000000"), Color.parseColor("#FFFFFF"), Color.parseColor("#9E9E9E"), Color.parseColor("#F44336"),
            Color.parseColor("#E91E63"), Color.parseColor("#9C27B0"), Color.parseColor("#673AB7"), Color.parseColor("#3F51B5"),
            Color.parseColor("#2196F3"), Color.parseColor("#03A9F4"), Color.parseColor("#00BCD4"), Color.parseColor("#009688"),
            Color.parseColor("#4CAF50"), Color.parseColor("#8BC34A"), Color.parseColor("#CDDC39"), Color.parseColor("#FFEB3B"),
            Color.parseColor("#FFC107"), Color.parseColor("#FF9800"), Color.parseColor("#FF5722"), Color.parseColor("#795548"),
            Color.parseColor("#607D8B")};
    public static final int[] textStyleImages = colors;

    static {
        DEFAULT_INDEX = 0;
        new ArrayList<>();
    }
}
