/*
 * Checks the filter screen's filters against small images whose results can be worked out by hand,
 * using Robolectric's native graphics mode so Bitmap pixel reads and writes really take place.
 * filled and edge build the known inputs, and assertRgb reads one pixel of a filter's result. The
 * last test runs every catalog FilterType through FilterImageLoader. It requires that four types
 * hand back the very source object, that every other type gives a new bitmap of the same width
 * with changed pixels, and that the source is unchanged at the end.
 */
package filters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.Arrays;
import java.util.EnumSet;
import java.util.Set;

import effects.FilterCatalog.FilterType;
import imaging.ExtraFilters;

/** What the filter screen's filters do to known pixels. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BitmapFiltersTest {
    /**
     * A solid 4x4 image, so any one pixel shows what a filter does to that colour.
     */
    private static Bitmap filled(int color) {
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return bitmap;
    }

    /** A 12x12 image: left half grey left, right half grey right. */
    private static Bitmap edge(int left, int right) {
        Bitmap bitmap = Bitmap.createBitmap(12, 12, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 12; x++) {
            for (int y = 0; y < 12; y++) {
                // Columns 0 to 5 take left and columns 6 to 11 take right, so the edge lies
                // between columns 5 and 6.
                bitmap.setPixel(x, y, x < 6 ? Color.rgb(left, left, left) : Color.rgb(right, right, right));
            }
        }
        return bitmap;
    }

    private static void assertRgb(int r, int g, int b, Bitmap bitmap) {
        int p = bitmap.getPixel(1, 1);
        assertEquals(Color.rgb(r, g, b), p);
    }

    @Test
    public void channelArithmeticOnOnePixel() {
        Bitmap px = filled(Color.rgb(100, 150, 200));
        // brighten adds 30 to every channel (100 to 130), and shiftRgb adds each delta to its own
        // channel: 100-14=86, 150+24=174, 200-15=185.
        assertRgb(130, 180, 230, BitmapFilters.brighten(px, 30));
        assertRgb(86, 174, 185, BitmapFilters.shiftRgb(px, -14, 24, -15));
        // (v - 128) * 1.7 + 128
        assertRgb(80, 165, 250, BitmapFilters.contrast(px, 70));
        // invert gives 255 minus each channel, and posterize puts each channel on a multiple of
        // 85: 100 goes to 85, while 150 and 200 go to 170.
        assertRgb(155, 105, 55, ExtraFilters.invert(px));
        assertRgb(85, 170, 170, ExtraFilters.posterize(px));
        assertRgb(100, 150, 255, BitmapFilters.adjustColor(px, 0, 0, 0.7f));
        assertRgb(150, 150, 200, ExtraFilters.boostRed(px));
        // One stop up doubles; 10 hundredths of a stop is times 1.072.
        assertRgb(200, 255, 255, BitmapFilters.expose(px, 100));
        assertRgb(107, 161, 214, BitmapFilters.expose(px, 10));
        // Warmth adds to red and takes from blue; fade moves towards white.
        assertRgb(130, 150, 170, BitmapFilters.adjustTone(px, 30, 0));
        assertRgb(178, 203, 228, BitmapFilters.adjustTone(px, 0, 0.5f));
        assertRgb(165, 147, 114, BitmapFilters.sepia(filled(Color.rgb(200, 100, 50))));
        // 255 * (128 / 255) ^ (1 / 1.15)
        assertRgb(140, 140, 140, BitmapFilters.gamma(filled(Color.rgb(128, 128, 128)), 15));
        // The input is never changed.
        assertEquals(Color.rgb(100, 150, 200), px.getPixel(0, 0));
    }

    @Test
    public void saturationAndGreyKeepLuminance() {
        Bitmap px = filled(Color.rgb(100, 150, 200));
        int grey = BitmapFilters.grayscale(px).getPixel(1, 1);
        assertEquals(Color.red(grey), Color.green(grey));
        assertEquals(Color.green(grey), Color.blue(grey));
        // 0.213 r + 0.715 g + 0.072 b
        assertEquals(143, Color.red(grey), 1);
        int faded = BitmapFilters.saturate(px, -70).getPixel(1, 1);
        // 30 % of the colour's spread is left.
        assertEquals(30, Color.blue(faded) - Color.red(faded), 2);
    }

    @Test
    public void opacityAndColourOverlays() {
        Bitmap px = filled(Color.rgb(100, 150, 200));
        // Only the alpha changes to 191; the colour is compared exactly, with no tolerance.
        assertEquals(Color.argb(191, 100, 150, 200), BitmapFilters.applyOpacity(px, 191).getPixel(1, 1));
        // Half alpha; the colour comes back through premultiplied storage, to within one level.
        int half = ExtraFilters.applyAlpha(px).getPixel(1, 1);
        assertEquals(128, Color.alpha(half));
        assertEquals(150, Color.green(half), 1);
        // With both colours red at strength 255 the pixel is fully covered; at strength 0 it stays
        // as it was.
        assertRgb(255, 0, 0, BitmapFilters.blendColors(px, Color.RED, Color.RED, 255));
        assertRgb(100, 150, 200, BitmapFilters.blendColors(px, Color.RED, Color.RED, 0));
        // Clear at the top, red at the bottom.
        Bitmap overlaid = BitmapFilters.blendColors(px, 0, Color.RED, 255);
        // The top colour 0 is transparent, so row 0 keeps the photo, while row 3, the bottom row
        // of the 4x4 image, is fully red.
        assertEquals(Color.rgb(100, 150, 200), overlaid.getPixel(0, 0));
        assertEquals(Color.RED, overlaid.getPixel(0, 3));
        // Black maps to the first colour, white to the last, alpha from the pixel.
        int dark = 0x002066, mid = 0x3A6A82, light = 0xFFFFFF;
        // The colour argument has no alpha byte, yet opaque output is expected, because the alpha
        // comes from the opaque black pixel.
        assertEquals(0xFF002066, BitmapFilters.gradientMap(filled(Color.BLACK), dark, mid, light).getPixel(0, 0));
        assertEquals(Color.WHITE, BitmapFilters.gradientMap(filled(Color.WHITE), dark, mid, light).getPixel(0, 0));
    }

    @Test
    public void neighbourhoodFilters() {
        Bitmap blurred = BitmapFilters.blur(edge(0, 240), 5);
        // Columns 1..11 around column 6: 6 of the 11 are bright.
        assertEquals(240 * 6 / 11, Color.red(blurred.getPixel(6, 6)));
        // Column 3's window, columns 0 to 8, still reaches the bright columns 6 to 8.
        assertTrue(Color.red(blurred.getPixel(3, 6)) > 0);
        // 5 times the pixel less its four neighbours.
        Bitmap sharp = ExtraFilters.sharpen(edge(100, 150));
        assertEquals(100, Color.red(sharp.getPixel(2, 6)));
        assertEquals(50, Color.red(sharp.getPixel(5, 6)));
        assertEquals(200, Color.red(sharp.getPixel(6, 6)));
        // 0.09 of 255 is 22.95, so each red channel must stay within 23 of 128, and the loop also
        // needs at least one pixel to differ from the input.
        Bitmap grain = BitmapFilters.addNoise(filled(Color.rgb(128, 128, 128)), 0.09f);
        int[] pixels = PixelUtils.getPixels(grain);
        boolean changed = false;
        for (int p : pixels) {
            assertEquals(128, Color.red(p), 23);
            changed |= p != Color.rgb(128, 128, 128);
        }
        assertTrue(changed);
    }

    @Test
    public void everyCatalogFilterRendersAndOnlyTheFourPlainOnesLeaveThePhoto() {
        // Types and names must have equal length, one name for each type.
        assertEquals(68, effects.FilterCatalog.types.length);
        assertEquals(68, effects.FilterCatalog.names.length);
        Bitmap source = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 16; x++) {
            for (int y = 0; y < 16; y++) {
                source.setPixel(x, y, Color.rgb(x * 16, y * 16, 255 - x * 8));
            }
        }
        FilterImageLoader loader = new FilterImageLoader(RuntimeEnvironment.getApplication(), source);
        Set<FilterType> plain = EnumSet.of(FilterType.Original, FilterType.Lomo, FilterType.EarlyBird, FilterType.Toster);
        int[] before = PixelUtils.getPixels(source);
        for (FilterType type : FilterType.values()) {
            Bitmap result = loader.applyFilter(type);
            assertNotNull(type.name(), result);
            if (plain.contains(type)) {
                assertSame(type.name(), source, result);
                continue;
            }
            assertNotSame(type.name(), source, result);
            assertEquals(16, result.getWidth());
            // Every channel of the source varies with x or y, so a change made by a filter shows
            // up in this comparison.
            assertFalse(type.name(), Arrays.equals(before, PixelUtils.getPixels(result)));
        }
        // No filter may write into the source bitmap.
        assertTrue(Arrays.equals(before, PixelUtils.getPixels(source)));
    }
}
