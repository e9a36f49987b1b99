package filters;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;

import java.util.Random;

/**
 * Whole-bitmap effects; each returns a new bitmap and leaves its input as it was.
 */
public final class BitmapEffects {
    /** Maps one channel value (channel 0 red, 1 green, 2 blue) to its new value. */
    public interface ChannelMap {
        int map(int value, int channel);
    }

    /** Maps one packed ARGB pixel, at index y * width + x, to its new pixel. */
    public interface PixelMap {
        int map(int pixel, int index);
    }

    /** A new ARGB_8888 bitmap whose every pixel is the map of the input's pixel. */
    public static Bitmap mapPixels(Bitmap bitmap, PixelMap map) {
        int[] pixels = PixelUtils.getPixels(bitmap);
        for (int i = 0; i < pixels.length; i++) {
            pixels[i] = map.map(pixels[i], i);
        }
        return Bitmap.createBitmap(pixels, bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
    }

    /** Like mapPixels, channel by channel; alpha is kept. */
    public static Bitmap mapChannels(Bitmap bitmap, ChannelMap map) {
        return mapPixels(bitmap, (p, i) -> Color.argb(Color.alpha(p), map.map(Color.red(p), 0),
                map.map(Color.green(p), 1), map.map(Color.blue(p), 2)));
    }

    /** Gamma above 1 lightens the mid-tones, below 1 darkens them. */
    public static Bitmap adjustGamma(Bitmap bitmap, float gamma) {
        return mapChannels(bitmap, (v, c) -> PixelUtils.clamp((int) Math.round(255 * Math.pow(v / 255.0, 1 / gamma))));
    }

    /** Adds the offsets to red, green and blue. */
    public static Bitmap shiftColors(Bitmap bitmap, int red, int green, int blue) {
        int[] shift = {red, green, blue};
        return mapChannels(bitmap, (v, c) -> PixelUtils.clamp(v + shift[c]));
    }

    /** Adds the amount to every channel. */
    public static Bitmap adjustBrightness(Bitmap bitmap, int amount) {
        return mapChannels(bitmap, (v, c) -> PixelUtils.clamp(v + amount));
    }

    /** Stretches (positive) or flattens (negative) the channels round the middle, in percent. */
    public static Bitmap adjustContrast(Bitmap bitmap, int percent) {
        float factor = 1 + percent / 100f;
        return mapChannels(bitmap, (v, c) -> PixelUtils.clamp(Math.round((v - 128) * factor + 128)));
    }

    /** Raises (positive) or lowers (negative) saturation, in percent; -100 gives grey. */
    public static Bitmap adjustSaturation(Bitmap bitmap, int percent) {
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(Math.max(0, 1 + percent / 100f));
        Bitmap out = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        new Canvas(out).drawBitmap(bitmap, 0, 0, paint);
        return out;
    }

    /** A box blur with its own horizontal and vertical radius in pixels. */
    public static Bitmap applyBlur(Bitmap bitmap, float horizontalRadius, float verticalRadius) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = PixelUtils.getPixels(bitmap);
        pixels = boxBlur(pixels, width, height, Math.round(horizontalRadius), 1, width);
        pixels = boxBlur(pixels, height, width, Math.round(verticalRadius), width, 1);
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }

    /** Averages each run of length points (step apart) over the radius; lines are lineStep apart. */
    private static int[] boxBlur(int[] in, int length, int lines, int radius, int step, int lineStep) {
        if (radius <= 0) {
            return in;
        }
        int[] out = new int[in.length];
        for (int line = 0; line < lines; line++) {
            int base = line * lineStep;
            for (int i = 0; i < length; i++) {
                int a = 0, r = 0, g = 0, b = 0, n = 0;
                for (int k = Math.max(0, i - radius); k <= Math.min(length - 1, i + radius); k++) {
                    int p = in[base + k * step];
                    a += Color.alpha(p);
                    r += Color.red(p);
                    g += Color.green(p);
                    b += Color.blue(p);
                    n++;
                }
                out[base + i * step] = Color.argb(a / n, r / n, g / n, b / n);
            }
        }
        return out;
    }

    /** Adds random grain of up to 25 levels either way, the same to each channel of a pixel. */
    public static Bitmap addNoise(Bitmap bitmap) {
        return addNoise(bitmap, 25);
    }

    /** Adds random grain of up to level levels either way, the same to each channel of a pixel. */
    public static Bitmap addNoise(Bitmap bitmap, int level) {
        Random random = new Random();
        return mapPixels(bitmap, (p, i) -> {
            int grain = random.nextInt(2 * level + 1) - level;
            return Color.argb(Color.alpha(p), PixelUtils.clamp(Color.red(p) + grain),
                    PixelUtils.clamp(Color.green(p) + grain), PixelUtils.clamp(Color.blue(p) + grain));
        });
    }

    /**
     * Darkens the edges: clear in the middle, the middle colour half-way out, the edge colour at
     * the rim; the rim lies at the given percent of the distance from centre to corner.
     */
    public static Bitmap applyVignette(Bitmap bitmap, int middleColor, int edgeColor, int percent) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Bitmap out = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        float radius = (float) Math.hypot(width / 2.0, height / 2.0) * percent / 100f;
        Paint paint = new Paint();
        paint.setShader(new RadialGradient(width / 2f, height / 2f, Math.max(1, radius),
                new int[]{Color.TRANSPARENT, middleColor & 0x80FFFFFF, edgeColor},
                new float[]{0.5f, 0.8f, 1f}, Shader.TileMode.CLAMP));
        new Canvas(out).drawRect(0, 0, width, height, paint);
        return out;
    }
}
