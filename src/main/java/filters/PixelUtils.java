package filters;

import android.graphics.Bitmap;

/**
 * Small helpers for filters that work on packed ARGB pixels.
 */
public final class PixelUtils {
    /** Clamps a channel value to 0..255. */
    public static int clamp(int value) {
        return clampToRange(value, 0, 255);
    }

    public static int clampToRange(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }

    public static double limitToRange(int value, int min, int max) {
        return clampToRange(value, min, max);
    }

    /** The bitmap's pixels, row after row. */
    public static int[] getPixels(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        return pixels;
    }
}
