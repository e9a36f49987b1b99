package imaging;

import android.graphics.Bitmap;
import android.graphics.Color;

import filters.BitmapEffects;
import filters.BitmapFilters;
import filters.PixelUtils;

/**
 * The filter screen's whole looks and the filters that take no setting. Each returns a new
 * ARGB_8888 bitmap and leaves its input as it was.
 */
public final class ExtraFilters {
    private ExtraFilters() {
    }

    /** Each channel minus itself from 255; alpha is kept. */
    public static Bitmap invert(Bitmap bitmap) {
        return BitmapEffects.mapChannels(bitmap, (v, c) -> 255 - v);
    }

    /** Four levels per channel: 0, 85, 170 and 255, each value to the nearest. */
    public static Bitmap posterize(Bitmap bitmap) {
        return BitmapEffects.mapChannels(bitmap, (v, c) -> Math.round(v / 85f) * 85);
    }

    /** Half opacity: every pixel's alpha halved. */
    public static Bitmap applyAlpha(Bitmap bitmap) {
        return BitmapFilters.applyOpacity(bitmap, 128);
    }

    /** Red one and a half times as strong. */
    public static Bitmap boostRed(Bitmap bitmap) {
        return BitmapFilters.adjustColor(bitmap, 0.5f, 0, 0);
    }

    /**
     * The 3x3 sharpen kernel (5 in the middle, -1 on the four sides): each channel gains its
     * difference from its neighbours; edge pixels reuse the nearest row or column.
     */
    public static Bitmap sharpen(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] in = PixelUtils.getPixels(bitmap);
        return BitmapEffects.mapPixels(bitmap, (p, i) -> {
            int x = i % width;
            int y = i / width;
            int left = in[y * width + Math.max(0, x - 1)];
            int right = in[y * width + Math.min(width - 1, x + 1)];
            int up = in[Math.max(0, y - 1) * width + x];
            int down = in[Math.min(height - 1, y + 1) * width + x];
            int out = p & 0xFF000000;
            for (int shift = 16; shift >= 0; shift -= 8) {
                int v = 5 * (p >> shift & 0xFF) - (left >> shift & 0xFF) - (right >> shift & 0xFF)
                        - (up >> shift & 0xFF) - (down >> shift & 0xFF);
                out |= PixelUtils.clamp(v) << shift;
            }
            return out;
        });
    }

    /** Early Bird: a little less colour, warm, faded blacks and dark edges. */
    public static Bitmap earlyBird(Bitmap bitmap) {
        Bitmap warm = BitmapFilters.adjustTone(BitmapFilters.saturate(bitmap, -30), 20, 0.08f);
        return BitmapEffects.applyVignette(warm, Color.BLACK, 0x99000000, 100);
    }

    /** Faded: less colour and contrast, blacks lifted to grey. */
    public static Bitmap fadedLook(Bitmap bitmap) {
        return BitmapFilters.adjustTone(BitmapFilters.contrast(BitmapFilters.saturate(bitmap, -30), -20), 0, 0.12f);
    }

    /** Retro: more contrast, a yellowed cast, grain and dark edges. */
    public static Bitmap retroLook(Bitmap bitmap) {
        Bitmap yellowed = BitmapFilters.blendColors(BitmapFilters.contrast(bitmap, 15), 0xFFF0C080, 0xFFF0C080, 51);
        return BitmapEffects.applyVignette(BitmapEffects.addNoise(yellowed, 10), Color.BLACK, 0xB0000000, 100);
    }
}
