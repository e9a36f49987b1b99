package app.collage;

import android.graphics.Bitmap;

/**
 * A "+" handle on a collage slot. index is the 1-based slot it opens; hidden handles are neither
 * drawn nor tapped.
 */
public class StickerItem extends Handle {
    public int index;
    public boolean hidden;

    public StickerItem(Bitmap bitmap, float x, float y) {
        super(bitmap, x, y);
    }

    public final boolean containsPoint(float x, float y) {
        return contains(x, y);
    }
}
