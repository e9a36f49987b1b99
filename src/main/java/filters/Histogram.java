/*
 * Builds 256-bin red, green and blue histograms from packed ARGB pixels and derives per-channel
 * statistics, all inside the constructor. The statistics are the lowest and highest level in use,
 * the smallest and largest bin count, and the mean level. Slot 3 of the low and high index arrays
 * holds the extreme over all three channels.
 */
package filters;

public final class Histogram {
    public int[] highIndices;
    public int[][] histogram;
    public int[] lowIndices;
    public float[] means;
    public int[] minCounts;
    public int[] maxCounts = new int[3];
    public int pixelCount = 0;

    // stride is the number of pixels from the start of one row to the start of the next
    public Histogram(int[] pixels, int width, int height, int stride) {
        // The pixel array must hold at least (height - 1) * stride + width entries.
        this.histogram = new int[3][256];
        this.lowIndices = new int[4];
        this.highIndices = new int[4];
        this.minCounts = new int[3];
        this.means = new float[3];
        // pixelCount counts only the width * height pixels that are read, not the stride padding;
        // when it is zero, each mean becomes 0/0, which is NaN.
        this.pixelCount = width * height;
        for (int y = 0; y < height; y++) {
            // Rows start stride pixels apart. For example, width 100 with stride 128 skips 28 unused
            // pixels at the end of each row.
            int index = y * stride;
            for (int x = 0; x < width; x++) {
                // The alpha byte is ignored. For 0xFF336699 the counts rise at red 51, green 102
                // and blue 153, because masking with 255 drops the sign bits the shift carries
                // down.
                int pixel = pixels[index + 0];
                int[] reds = this.histogram[0];
                int red = 255 & (pixel >> 16);
                reds[red] = reds[red] + 1;
                int[] greens = this.histogram[1];
                int green = (pixel >> 8) & 255;
                greens[green] = greens[green] + 1;
                int[] blues = this.histogram[2];
                int blue = pixel & 255;
                blues[blue] = blues[blue] + 1;
                index++;
            }
        }
        for (int level = 0; level < 256; level++) {
            int[][] counts = this.histogram;
            if (counts[0][level] != counts[1][level] || counts[1][level] != counts[2][level]) {
                break;
            }
        }
        for (int channel = 0; channel < 3; channel++) {
            // A channel with no pixels finds no level here, so its low and high indices keep the
            // default 0.
            int level = 0;
            while (true) {
                if (level >= 256) {
                    break;
                } else if (this.histogram[channel][level] > 0) {
                    this.lowIndices[channel] = level;
                    break;
                } else {
                    level++;
                }
            }
            for (int high = 255; high >= 0; high--) {
                if (this.histogram[channel][high] > 0) {
                    this.highIndices[channel] = high;
                    break;
                }
            }
            // The minimum starts at Integer.MAX_VALUE so the first bin replaces it; any level that
            // is never used makes it 0.
            this.minCounts[channel] = Integer.MAX_VALUE;
            this.maxCounts[channel] = 0;
            for (int value = 0; value < 256; value++) {
                int[] mins = this.minCounts;
                int[][] counts = this.histogram;
                mins[channel] = Math.min(mins[channel], counts[channel][value]);
                int[] maxs = this.maxCounts;
                maxs[channel] = Math.max(maxs[channel], counts[channel][value]);
                float[] sums = this.means;
                // The sum of count * level is accumulated first. For two red pixels at levels 10
                // and 20 the sum is 30, and dividing by pixelCount 2 gives a mean of 15.
                sums[channel] = (this.histogram[channel][value] * value) + sums[channel];
            }
            this.means[channel] = this.means[channel] / this.pixelCount;
        }
        int[] lows = this.lowIndices;
        // Slot 3 combines the channels: lows of 5, 2 and 9 give 2, and highs take the largest
        // value the same way.
        lows[3] = Math.min(Math.min(lows[0], lows[1]), this.lowIndices[2]);
        int[] highs = this.highIndices;
        highs[3] = Math.max(Math.max(highs[0], highs[1]), this.highIndices[2]);
    }
}
