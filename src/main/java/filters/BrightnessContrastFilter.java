package filters;

import android.graphics.Color;

/**
 * Shifts brightness and stretches contrast of packed ARGB pixels; both are offsets, 0 keeps the
 * image (brightness adds a share of full scale, contrast 0.1 stretches round the middle by 10 %).
 */
public final class BrightnessContrastFilter {
    public float brightness;
    public float contrast;

    public int[] filter(int[] pixels, int width, int height) {
        int[] table = new int[256];
        for (int i = 0; i < 256; i++) {
            float value = i / 255f + brightness;
            value = (value - 0.5f) * (1 + contrast) + 0.5f;
            table[i] = PixelUtils.clamp(Math.round(value * 255));
        }
        int[] out = new int[width * height];
        for (int i = 0; i < out.length; i++) {
            int p = pixels[i];
            out[i] = Color.argb(Color.alpha(p), table[Color.red(p)], table[Color.green(p)], table[Color.blue(p)]);
        }
        return out;
    }
}
