package filters;

import android.graphics.Bitmap;
import android.graphics.Color;

/**
 * The building blocks of the filter screen's recipes (FilterImageLoader). Each returns a new
 * ARGB_8888 bitmap and leaves its input as it was; channel values are clamped to 0..255.
 */
public final class BitmapFilters {
    private BitmapFilters() {
    }

    /** The classic sepia matrix: each channel becomes a warm mix of red, green and blue. */
    public static Bitmap sepia(Bitmap bitmap) {
        return BitmapEffects.mapPixels(bitmap, (p, i) -> {
            int r = Color.red(p);
            int g = Color.green(p);
            int b = Color.blue(p);
            return Color.argb(Color.alpha(p),
                    PixelUtils.clamp(Math.round(0.393f * r + 0.769f * g + 0.189f * b)),
                    PixelUtils.clamp(Math.round(0.349f * r + 0.686f * g + 0.168f * b)),
                    PixelUtils.clamp(Math.round(0.272f * r + 0.534f * g + 0.131f * b)));
        });
    }

    /** Raises (positive) or lowers (negative) saturation, in percent; -100 gives grey. */
    public static Bitmap saturate(Bitmap bitmap, int percent) {
        return BitmapEffects.adjustSaturation(bitmap, percent);
    }

    /** Grey from the luminance of each pixel. */
    public static Bitmap grayscale(Bitmap bitmap) {
        return saturate(bitmap, -100);
    }

    /** Stretches (positive) or flattens (negative) the channels round the middle, in percent. */
    public static Bitmap contrast(Bitmap bitmap, int percent) {
        return BitmapEffects.adjustContrast(bitmap, percent);
    }

    /** Adds the amount to every channel. */
    public static Bitmap brighten(Bitmap bitmap, int amount) {
        return BitmapEffects.adjustBrightness(bitmap, amount);
    }

    /** Adds the offsets to red, green and blue. */
    public static Bitmap shiftRgb(Bitmap bitmap, int red, int green, int blue) {
        return BitmapEffects.shiftColors(bitmap, red, green, blue);
    }

    /** A box blur of the radius in pixels, across and down. */
    public static Bitmap blur(Bitmap bitmap, int radius) {
        return BitmapEffects.applyBlur(bitmap, radius, radius);
    }

    /** Gamma raised by the percent (15 gives 1.15): positive lightens the mid-tones. */
    public static Bitmap gamma(Bitmap bitmap, int percent) {
        return BitmapEffects.adjustGamma(bitmap, 1 + percent / 100f);
    }

    /** Exposure in hundredths of a stop: every channel times 2^(amount / 100). */
    public static Bitmap expose(Bitmap bitmap, int amount) {
        GainFilter gainFilter = new GainFilter();
        gainFilter.perChannel = true;
        gainFilter.bias = (float) Math.pow(2, amount / 100.0);
        int[] pixels = gainFilter.filter(PixelUtils.getPixels(bitmap), bitmap.getWidth(), bitmap.getHeight());
        return Bitmap.createBitmap(pixels, bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
    }

    /** Multiplies red, green and blue by one plus their amount: (0, 0, 0.7) gives 1.7 times blue. */
    public static Bitmap adjustColor(Bitmap bitmap, float red, float green, float blue) {
        float[] gain = {1 + red, 1 + green, 1 + blue};
        return BitmapEffects.mapChannels(bitmap, (v, c) -> PixelUtils.clamp(Math.round(v * gain[c])));
    }

    /**
     * Warms (positive) or cools (negative) by adding warmth to red and taking it from blue, then
     * fades: each channel moves the fraction fade of the way to white, which lifts the blacks.
     */
    public static Bitmap adjustTone(Bitmap bitmap, float warmth, float fade) {
        int shift = Math.round(warmth);
        Bitmap warmed = shiftRgb(bitmap, shift, 0, -shift);
        if (fade == 0) {
            return warmed;
        }
        return BitmapEffects.mapChannels(warmed, (v, c) -> PixelUtils.clamp(Math.round(v + (255 - v) * fade)));
    }

    /** Scales every pixel's alpha by opacity / 255: 255 keeps the image, 0 makes it clear. */
    public static Bitmap applyOpacity(Bitmap bitmap, int opacity) {
        return BitmapEffects.mapPixels(bitmap, (p, i) -> (Color.alpha(p) * opacity / 255) << 24 | (p & 0xFFFFFF));
    }

    /**
     * Lays a colour over the image at amount / 255 strength: the colour runs from top to bottom,
     * from the first colour to the second, and each colour's own alpha scales it further (a
     * clear colour leaves its end of the image as it was).
     */
    public static Bitmap blendColors(Bitmap bitmap, int topColor, int bottomColor, int amount) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        return BitmapEffects.mapPixels(bitmap, (p, i) -> {
            float t = height > 1 ? (i / width) / (float) (height - 1) : 0;
            int over = mix(topColor, bottomColor, t, Color.alpha(topColor) + (Color.alpha(bottomColor) - Color.alpha(topColor)) * t);
            float strength = amount / 255f * Color.alpha(over) / 255f;
            return mix(p, over, strength, Color.alpha(p));
        });
    }

    /**
     * Replaces each pixel by a colour for its luminance: black maps to dark, middle grey to mid,
     * white to light, with straight runs between; the pixel keeps its alpha.
     */
    public static Bitmap gradientMap(Bitmap bitmap, int dark, int mid, int light) {
        return BitmapEffects.mapPixels(bitmap, (p, i) -> {
            float level = (0.299f * Color.red(p) + 0.587f * Color.green(p) + 0.114f * Color.blue(p)) / 255f;
            return level < 0.5f ? mix(dark, mid, level * 2, Color.alpha(p)) : mix(mid, light, level * 2 - 1, Color.alpha(p));
        });
    }

    /** Grain of amount times full scale either way (0.09 gives up to 23 levels). */
    public static Bitmap addNoise(Bitmap bitmap, float amount) {
        return BitmapEffects.addNoise(bitmap, Math.round(amount * 255));
    }

    /** The colour the fraction t of the way from a to b, with the given alpha. */
    private static int mix(int a, int b, float t, float alpha) {
        return Color.argb(Math.round(alpha),
                Math.round(Color.red(a) + (Color.red(b) - Color.red(a)) * t),
                Math.round(Color.green(a) + (Color.green(b) - Color.green(a)) * t),
                Math.round(Color.blue(a) + (Color.blue(b) - Color.blue(a)) * t));
    }
}
