/*
 * Each pixel goes through transfer, which stretches its value round 0.5 by gain and then
 * multiplies by bias. In per-channel mode red, green and blue each go through it on their own.
 * Otherwise only the pixel's luminance goes through it, and all three channels are scaled by the
 * same ratio, which keeps their proportions. The fields are read on every call, so set them before
 * filter.
 */
package filters;

import android.graphics.Color;

/**
 * Applies a gain (contrast round the middle) and a bias (brightness factor) to packed ARGB
 * pixels, per channel or on the pixel's brightness as a whole.
 */
public final class GainFilter {
    public float gain = 1;
    public float bias = 1;
    public boolean perChannel;

    private float transfer(float value) {
        return ((value - 0.5f) * gain + 0.5f) * bias;
    }

    public int[] filter(int[] pixels, int width, int height) {
        int[] out = new int[width * height];
        for (int i = 0; i < out.length; i++) {
            int p = pixels[i];
            int r = Color.red(p);
            int g = Color.green(p);
            int b = Color.blue(p);
            if (perChannel) {
                // With gain 1 and bias 1.5, a red of 100 becomes 100 / 255 × 1.5 × 255 = 150.
                r = PixelUtils.clamp(Math.round(transfer(r / 255f) * 255));
                g = PixelUtils.clamp(Math.round(transfer(g / 255f) * 255));
                b = PixelUtils.clamp(Math.round(transfer(b / 255f) * 255));
            } else {
                float level = (0.299f * r + 0.587f * g + 0.114f * b) / 255f;
                // Without the zero check a black pixel would divide by zero; it stays black. With
                // gain 1 and bias 2, transfer(level) is 2 × level, so the scale is 2 for any
                // level.
                float scale = level == 0 ? 0 : transfer(level) / level;
                r = PixelUtils.clamp(Math.round(r * scale));
                g = PixelUtils.clamp(Math.round(g * scale));
                b = PixelUtils.clamp(Math.round(b * scale));
            }
            out[i] = Color.argb(Color.alpha(p), r, g, b);
        }
        return out;
    }
}
