/*
 * Produces filtered versions of one source bitmap on a background thread and shows them in image
 * views. WorkerThread takes LoadTask entries from the stack in taskQueue, newest first, and a
 * notify on that stack wakes it. For each task it runs applyFilter, stores the result as a weak
 * reference in cache and, if the view's tag still names that filter, posts a UiUpdater to the
 * view's Activity so the bitmap is set on the UI thread. The stack and cache are shared between
 * the worker and other threads, and sourceBitmap feeds every filter.
 */
package filters;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Stack;

import effects.FilterCatalog.FilterType;
import imaging.ExtraFilters;

public final class FilterImageLoader {
    /**
     * Maps each filter to its last computed result. Weak references let the collector drop a
     * bitmap nothing else holds, so a lookup can find a cleared reference, and a failed filter
     * stores a reference to null. The worker writes it without any lock.
     */
    public HashMap<FilterType, WeakReference<Bitmap>> cache = new HashMap<>();
    public File cacheDir;
    /**
     * Drawable resource that UiUpdater shows when a filter yields no bitmap; 0 means none, and the
     * constructor sets 0.
     */
    public final int placeholderResId;
    /**
     * Input to every filter. Original, Lomo, EarlyBird and Toster return this very object, so a
     * result can be the source itself, which is why UiUpdater never recycles it.
     */
    public Bitmap sourceBitmap;
    /**
     * Holds pending LoadTasks; its stack is also the monitor the worker waits on and is notified
     * through.
     */
    public TaskQueue taskQueue = new TaskQueue();
    public WorkerThread workerThread = new WorkerThread();

    public final class TaskQueue {
        /**
         * A Stack pops the last pushed task first, so the most recent request is filtered before
         * older ones.
         */
        public Stack<LoadTask> tasks;

        public TaskQueue() {
            this.tasks = new Stack<>();
        }
    }

    /**
     * Loops until it is interrupted or runs out of memory, handling at most one task per pass.
     */
    public final class WorkerThread extends Thread {
        public WorkerThread() {
        }

        @Override // java.lang.Thread, java.lang.Runnable
        public final void run() {
            while (true) {
                try {
                    // Sleeps only while the stack is empty. A notify on the stack wakes it; the
                    // check is made under the lock, so a push cannot slip in between check and wait.
                    synchronized (FilterImageLoader.this.taskQueue.tasks) {
                        if (FilterImageLoader.this.taskQueue.tasks.size() == 0) {
                            FilterImageLoader.this.taskQueue.tasks.wait();
                        }
                    }
                    // Checked again after waking, because wait can return with nothing to take.
                    if (FilterImageLoader.this.taskQueue.tasks.size() != 0) {
                        LoadTask loadTask;
                        // The pop happens under the same lock as the wait, so it does not
                        // interleave with a push from another thread.
                        synchronized (FilterImageLoader.this.taskQueue.tasks) {
                            loadTask = FilterImageLoader.this.taskQueue.tasks.pop();
                        }
                        // Filtering runs outside the lock, so new tasks can be pushed while a
                        // filter is computed. A null result from a null source, an unknown filter
                        // or an exception inside a filter still goes through the steps below.
                        Bitmap filtered = FilterImageLoader.this.applyFilter(loadTask.filter);
                        // The result is cached even when it is null. The casts below require the
                        // view's tag to hold a FilterType and its context to be an Activity.
                        FilterImageLoader.this.cache.put(loadTask.filter, new WeakReference(filtered));
                        // only show the result if the view still waits for this filter
                        if (((FilterType) loadTask.imageView.getTag()).equals(loadTask.filter)) {
                            ((Activity) loadTask.imageView.getContext()).runOnUiThread(new UiUpdater(filtered, loadTask.imageView, loadTask.loadingView));
                        }
                    }
                    // Thread.interrupted() also clears the flag. An interrupt during wait arrives
                    // as InterruptedException instead; either way, run returns and the thread
                    // ends.
                    if (Thread.interrupted()) {
                        return;
                    }
                } catch (OutOfMemoryError e) {
                    // This also catches an OutOfMemoryError raised inside a filter, since
                    // applyFilter only catches Exception. The error is logged and a collection is
                    // requested, then the worker stops for good while any later tasks stay on the
                    // stack.
                    e.printStackTrace();
                    System.gc();
                    return;
                } catch (InterruptedException unused) {
                    return;
                }
            }
        }
    }

    /**
     * Keeps the bitmap as the source for every filter and sets the worker to priority 4, one below
     * Thread.NORM_PRIORITY.
     */
    public FilterImageLoader(Context context, Bitmap bitmap) {
        this.sourceBitmap = bitmap;
        this.workerThread.setPriority(4);
        // Uses a fixed subfolder of the shared Pictures directory when external storage is
        // mounted, otherwise the app's private cache directory.
        this.cacheDir = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED) ? new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "/ShapeSpcm/selfiephotocollagemaker/filters/cache") : context.getCacheDir();
        // mkdirs also creates any parent folders that do not exist yet.
        if (!this.cacheDir.exists()) {
            this.cacheDir.mkdirs();
        }
        this.placeholderResId = 0;
    }

    /**
     * Builds a pipeline of BitmapFilters and ExtraFilters calls for the given filter and returns
     * its result, testing the filters one by one in order. Nested calls run from the inside out:
     * for Sepia2 the source first gets contrast 40, then saturate -40, then sepia, then
     * adjustColor with 0.4, 0 and 0.
     */
    public final Bitmap applyFilter(FilterType filter) {
        Bitmap source = this.sourceBitmap;
        // With no source there is nothing to filter, so every filter yields null.
        if (source == null) {
            return null;
        }
        try {
            // Original returns the source object itself rather than a new bitmap.
            if (filter == FilterType.Original) {
                return source;
            }
            if (filter == FilterType.Sepia) {
                return BitmapFilters.sepia(source);
            }
            if (filter == FilterType.Saturate) {
                return BitmapFilters.saturate(source, -70);
            }
            if (filter == FilterType.Contrast) {
                return BitmapFilters.contrast(source, 70);
            }
            if (filter == FilterType.Sharpen) {
                return ExtraFilters.sharpen(source);
            }
            if (filter == FilterType.Blur) {
                return BitmapFilters.blur(source, 5);
            }
            if (filter == FilterType.Gama) {
                return BitmapFilters.gamma(source, 15);
            }
            if (filter == FilterType.Posterize) {
                return ExtraFilters.posterize(source);
            }
            if (filter == FilterType.Invert) {
                return ExtraFilters.invert(source);
            }
            if (filter == FilterType.Alpha) {
                return ExtraFilters.applyAlpha(source);
            }
            if (filter == FilterType.Brighten) {
                return BitmapFilters.brighten(source, 30);
            }
            if (filter == FilterType.BoostRed) {
                return ExtraFilters.boostRed(source);
            }
            if (filter == FilterType.Adjust) {
                return BitmapFilters.adjustColor(source, 0.0F, 0.0F, 0.7F);
            }
            if (filter == FilterType.Slumber) {
                return BitmapFilters.shiftRgb(source, 0, 0, -30);
            }
            if (filter == FilterType.Perpeta) {
                return BitmapFilters.shiftRgb(source, 28, 22, -16);
            }
            if (filter == FilterType.Greenish) {
                return BitmapFilters.shiftRgb(source, -14, 24, -15);
            }
            if (filter == FilterType.Expose) {
                return BitmapFilters.expose(sourceBitmap, 10);
            }
            // Lomo and EarlyBird, like Toster further down, leave the image unchanged and return
            // the source.
            if (filter == FilterType.Lomo) {
                return sourceBitmap;
            }
            if (filter == FilterType.EarlyBird) {
                return sourceBitmap;
            }
            if (filter == FilterType.EarlyBird2) {
                return ExtraFilters.earlyBird(sourceBitmap);
            }
            if (filter == FilterType.Anna1) {
                return BitmapFilters.adjustColor(BitmapFilters.contrast(sourceBitmap, -10), 0.0F, 0.5F, 0.0F);
            }
            if (filter == FilterType.Anna2) {
                return BitmapFilters.adjustColor(BitmapFilters.expose(sourceBitmap, -10), 0.0F, 0.5F, 0.0F);
            }
            if (filter == FilterType.Sepia2) {
                return BitmapFilters.adjustColor(BitmapFilters.sepia(BitmapFilters.saturate(BitmapFilters.contrast(sourceBitmap, 40), -40)), 0.4F, 0.0F, 0.0F);
            }
            // The three colours are parsed from six-digit hex strings in base 16, so each int
            // fills only the low 24 bits and leaves the top byte zero.
            if (filter == FilterType.Bluegreen) {
                return BitmapFilters.gradientMap(sourceBitmap, Integer.parseInt("002066", 16), Integer.parseInt("3A6A82", 16),
                        Integer.parseInt("FFFFFF", 16));
            }
            if (filter == FilterType.Pop1) {
                return BitmapFilters.gradientMap(sourceBitmap, Integer.parseInt("ff00cc", 16), Integer.parseInt("ffff33", 16),
                        Integer.parseInt("ffff00", 16));
            }
            if (filter == FilterType.Pop2) {
                return BitmapFilters.gradientMap(sourceBitmap, Integer.parseInt("0000ff", 16), Integer.parseInt("ff0033", 16),
                        Integer.parseInt("ff6600", 16));
            }
            if (filter == FilterType.RedScale) {
                return BitmapFilters.gradientMap(sourceBitmap, Integer.parseInt("000000", 16), Integer.parseInt("ea190a", 16),
                        Integer.parseInt("ffff00", 16));
            }
            if (filter == FilterType.Gray) {
                return BitmapFilters.grayscale(sourceBitmap);
            }
            if (filter == FilterType.Toster) {
                return sourceBitmap;
            }
            if (filter == FilterType.DXeffect1) {
                // Read inside out: contrast 40, then saturate -70, then blur 2.
                return BitmapFilters.blur(BitmapFilters.saturate(BitmapFilters.contrast(sourceBitmap, 40), -70), 2);
            }
            if (filter == FilterType.DXeffect2) {
                return BitmapFilters.contrast(BitmapFilters.blur(BitmapFilters.sepia(sourceBitmap), 2), 40);
            }
            if (filter == FilterType.DXeffect3) {
                return BitmapFilters.saturate(BitmapFilters.expose(sourceBitmap, 40), -40);
            }
            if (filter == FilterType.DXeffect4) {
                // The order of steps matters here: shiftRgb -50, -50, -80, then contrast 10, then
                // expose -30, and applyOpacity 125 last.
                return BitmapFilters.applyOpacity(BitmapFilters.expose(BitmapFilters.contrast(BitmapFilters.shiftRgb(sourceBitmap, -50, -50, -80), 10), -30), 125);
            }
            if (filter == FilterType.DXeffect5) {
                return BitmapFilters.blendColors(BitmapFilters.shiftRgb(BitmapFilters.contrast(BitmapFilters.brighten(sourceBitmap, 20), 50), -100, -40, 0), 0, -8912641, 76);
            }
            if (filter == FilterType.DXeffect6) {
                return BitmapFilters.contrast(BitmapFilters.shiftRgb(BitmapFilters.blendColors(BitmapFilters.shiftRgb(sourceBitmap, -50, -50, 30), 0, -16777216, 76), 0, 0, 30), 30);
            }
            if (filter == FilterType.DXeffect7) {
                return BitmapFilters.applyOpacity(BitmapFilters.blur(ExtraFilters.sharpen(BitmapFilters.shiftRgb(BitmapFilters.expose(sourceBitmap, 2), -20, -20, 5)), 1), 191);
            }
            if (filter == FilterType.DXeffect8) {
                return BitmapFilters.applyOpacity(BitmapFilters.shiftRgb(BitmapFilters.adjustTone(sourceBitmap, 30.0F, 0.016667F), 15, -11, -10), 191);
            }
            if (filter == FilterType.DXeffect9) {
                return BitmapFilters.applyOpacity(BitmapFilters.shiftRgb(sourceBitmap, 20, 17, -15), 191);
            }
            if (filter == FilterType.DXeffect10) {
                return BitmapFilters.applyOpacity(BitmapFilters.sepia(BitmapFilters.gamma(BitmapFilters.contrast(BitmapFilters.shiftRgb(BitmapFilters.blendColors(sourceBitmap, -35136, 0, 26), -9, -11, 15), 75), 10)),
                        191);
            }
            if (filter == FilterType.DXeffect11) {
                return BitmapFilters.gamma(BitmapFilters.adjustTone(BitmapFilters.contrast(sourceBitmap, 40), -29.0F, 0.0F), 5);
            }
            if (filter == FilterType.DXeffect12) {
                return BitmapFilters.gamma(BitmapFilters.adjustTone(BitmapFilters.contrast(BitmapFilters.shiftRgb(BitmapFilters.grayscale(sourceBitmap), -6, 15, 21), 50), 25.0F, 0.0F), 6);
            }
            if (filter == FilterType.DXeffect13) {
                return BitmapFilters.applyOpacity(BitmapFilters.blur(BitmapFilters.contrast(BitmapFilters.shiftRgb(BitmapFilters.gamma(BitmapFilters.expose(sourceBitmap, 7), 2), -4, 30, 10), 10), 1), 191);
            }
            if (filter == FilterType.DXeffect14) {
                return ExtraFilters.fadedLook(sourceBitmap);
            }
            if (filter == FilterType.DXeffect15) {
                return BitmapFilters.applyOpacity(BitmapFilters.contrast(BitmapFilters.adjustTone(BitmapFilters.shiftRgb(BitmapFilters.contrast(BitmapFilters.brighten(BitmapFilters.shiftRgb(BitmapFilters.contrast(BitmapFilters.grayscale(sourceBitmap), 13), 4, -21,
                        8), 10), 8), -4, -21, -30), 44.0F, 0.056111F), 26), 191);
            }
            if (filter == FilterType.DXeffect16) {
                return BitmapFilters.applyOpacity(BitmapFilters.shiftRgb(sourceBitmap, 0, 0, -52), 191);
            }
            if (filter == FilterType.DXeffect17) {
                return BitmapFilters.applyOpacity(BitmapFilters.shiftRgb(BitmapFilters.adjustTone(sourceBitmap, 8.0F, 0.023F), 27, -26, 5), 191);
            }
            if (filter == FilterType.DXeffect18) {
                return BitmapFilters.applyOpacity(BitmapFilters.contrast(BitmapFilters.brighten(BitmapFilters.adjustTone(sourceBitmap, 9.0F, 0.019F), -8), 10), 191);
            }
            if (filter == FilterType.DXeffect19) {
                return BitmapFilters.applyOpacity(BitmapFilters.saturate(BitmapFilters.adjustColor(BitmapFilters.shiftRgb(sourceBitmap, -68, 25, -25), 0.0F, 0.0F, 0.7F), -50), 191);
            }
            if (filter == FilterType.DXeffect20) {
                return BitmapFilters.adjustTone(BitmapFilters.shiftRgb(sourceBitmap, 56, 0, -27), 7.0F, 0.011F);
            }
            if (filter == FilterType.DXeffect21) {
                return BitmapFilters.applyOpacity(BitmapFilters.blur(BitmapFilters.adjustTone(sourceBitmap, 14.0F, 0.024F), 1), 191);
            }
            if (filter == FilterType.DXeffect22) {
                return ExtraFilters.retroLook(sourceBitmap);
            }
            if (filter == FilterType.DXeffect23) {
                return ExtraFilters.retroLook(sourceBitmap);
            }
            if (filter == FilterType.DXeffect24) {
                return BitmapFilters.shiftRgb(BitmapFilters.addNoise(BitmapFilters.blendColors(sourceBitmap, -15728, 0, 25), 0.09F), 0, 15, 0);
            }
            if (filter == FilterType.DXeffect25) {
                return BitmapFilters.adjustTone(BitmapFilters.addNoise(BitmapFilters.contrast(BitmapFilters.brighten(sourceBitmap, 15), 50), 0.065F), 30.0F, 0.0F);
            }
            if (filter == FilterType.DXeffect26) {
                return BitmapFilters.gamma(BitmapFilters.blur(BitmapFilters.contrast(BitmapFilters.adjustTone(BitmapFilters.shiftRgb(BitmapFilters.addNoise(sourceBitmap, 0.065F), 0, 0, 14), 8.0F, 0.0F), 11), 1),
                        2);
            }
            if (filter == FilterType.DXeffect27) {
                return BitmapFilters.addNoise(BitmapFilters.shiftRgb(BitmapFilters.addNoise(BitmapFilters.contrast(sourceBitmap, 80), 0.0045F), -60, -32, 44), 0.01124F);
            }
            if (filter == FilterType.DXeffect28) {
                return BitmapFilters.applyOpacity(BitmapFilters.shiftRgb(BitmapFilters.adjustTone(BitmapFilters.shiftRgb(BitmapFilters.contrast(BitmapFilters.shiftRgb(BitmapFilters.blendColors(BitmapFilters.contrast(BitmapFilters.brighten(sourceBitmap, 10), 12),
                        -2045081, -2045081, 30), 0, 0, 30), -11), 13, 18, -7), -10.0F, 0.01F), 0, 20, 0), 191);
            }
            if (filter == FilterType.DXeffect29) {
                Bitmap bitmap = sourceBitmap;
                // Splitting the steps over a local gives the same result as nesting: the first
                // blend result is what the second blend receives.
                bitmap = BitmapFilters.blendColors(bitmap, -8126209, -8126209, 51);
                return BitmapFilters.adjustTone(BitmapFilters.shiftRgb(BitmapFilters.contrast(BitmapFilters.brighten(BitmapFilters.blendColors(bitmap, -598611, -598611, 26), 10), -11), -7, 9, 21),
                        8.0F, 0.0F);
            }
            if (filter == FilterType.DXeffect30) {
                return BitmapFilters.applyOpacity(BitmapFilters.shiftRgb(BitmapFilters.contrast(BitmapFilters.shiftRgb(BitmapFilters.addNoise(BitmapFilters.expose(sourceBitmap, -30), 0.0012F), 30, 15, 21), 25), 0, 0,
                        8), 191);
            }
            if (filter == FilterType.DXeffect31) {
                return BitmapFilters.adjustTone(BitmapFilters.contrast(BitmapFilters.brighten(BitmapFilters.addNoise(BitmapFilters.shiftRgb(sourceBitmap, 20, 5, 8), 0.0016F), 5), 10), 2.0F, 0.09F);
            }
            if (filter == FilterType.DXeffect32) {
                return BitmapFilters.applyOpacity(BitmapFilters.shiftRgb(BitmapFilters.expose(BitmapFilters.blendColors(BitmapFilters.addNoise(BitmapFilters.contrast(BitmapFilters.brighten(sourceBitmap, 10), 10), 0.0084F), -1188450,
                        -1188450, 26), -26), 0, -22, 0), 102);
            }
            if (filter == FilterType.DXeffect33) {
                Bitmap bitmap = sourceBitmap;
                bitmap = BitmapFilters.shiftRgb(bitmap, 0, 0, 25);
                return BitmapFilters.applyOpacity(BitmapFilters.shiftRgb(BitmapFilters.contrast(BitmapFilters.brighten(bitmap, 11), 10), 0, 15, 6), 102);
            }
            if (filter == FilterType.DXeffect34) {
                return BitmapFilters.applyOpacity(BitmapFilters.contrast(BitmapFilters.brighten(BitmapFilters.blendColors(BitmapFilters.blendColors(BitmapFilters.shiftRgb(BitmapFilters.addNoise(BitmapFilters.expose(sourceBitmap, -50), 0.006F), 20, 20,
                        30), -15389859, -15389859, 26), -14087591, -33792, 26), 24), 36), 0);
            }
            if (filter == FilterType.DXeffect35) {
                return BitmapFilters.applyOpacity(BitmapFilters.contrast(BitmapFilters.blendColors(sourceBitmap, -36352, -36352, 77), 30), 153);
            }
            if (filter == FilterType.DXeffect36) {
                return BitmapFilters.applyOpacity(BitmapFilters.contrast(BitmapFilters.blendColors(sourceBitmap, -16121678, -65536, 77), 25), 153);
            }
            if (filter == FilterType.DXeffect37) {
                return BitmapFilters.applyOpacity(BitmapFilters.contrast(BitmapFilters.brighten(BitmapFilters.blendColors(sourceBitmap, -2031591, -16752613, 77), 10), 10), 153);
            }
            if (filter == FilterType.DXeffect38) {
                return BitmapFilters.applyOpacity(BitmapFilters.blendColors(BitmapFilters.blendColors(sourceBitmap, -11031134, -11031134, 38), -16769745, -11029119, 26), 153);
            }
            if (filter == FilterType.DXeffect39) {
                return BitmapFilters.contrast(BitmapFilters.applyOpacity(BitmapFilters.brighten(BitmapFilters.blendColors(sourceBitmap, -7074810, -7074810, 63), 21), 153), 29);
            }
            // Any filter not matched above yields null, which the worker still caches and posts.
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * One request: the filter to render, the view that should show the result, and an optional
     * view that is hidden once the result is posted.
     */
    public final class LoadTask {
        public FilterType filter;
        public ImageView imageView;
        public String tag;
        public View loadingView = null;

        public LoadTask(FilterType associatedFilter, ImageView associatedView, View loadingView) {
            this.filter = associatedFilter;
            this.imageView = associatedView;
            this.tag = "";
            this.loadingView = loadingView;
        }
    }

    /**
     * Applies a finished result to the views. It touches views, so it must run on the UI thread,
     * which is why the worker posts it with runOnUiThread.
     */
    public final class UiUpdater implements Runnable {
        public Bitmap bitmap;
        public View loadingView;
        public ImageView imageView;

        public UiUpdater(Bitmap bitmap, ImageView imageView, View loadingView) {
            this.bitmap = bitmap;
            this.imageView = imageView;
            this.loadingView = loadingView;
        }

        @Override // java.lang.Runnable
        public final void run() {
            Throwable error;
            try {
                View loadingView = this.loadingView;
                if (loadingView != null) {
                    // The loading view is hidden first, even when there is no bitmap to show.
                    loadingView.setVisibility(View.GONE);
                }
                Bitmap bitmap = this.bitmap;
                if (bitmap != null) {
                    this.imageView.setImageBitmap(bitmap);
                    return;
                }
                // With no bitmap, the placeholder is used when one is set; with 0, the view keeps
                // whatever image it already had.
                int placeholder = FilterImageLoader.this.placeholderResId;
                if (placeholder != 0) {
                    this.imageView.setImageResource(placeholder);
                }
                return;
            } catch (OutOfMemoryError e) {
                // The bitmap is recycled and dropped so its memory can be reclaimed before the
                // error is logged; the shared source, which some filters return, is kept.
                error = e;
                Bitmap bitmap = this.bitmap;
                if (bitmap != null && bitmap != FilterImageLoader.this.sourceBitmap) {
                    bitmap.recycle();
                }
                this.bitmap = null;
                System.gc();
            } catch (Exception e) {
                // Any other exception is only logged below.
                error = e;
            }
            error.printStackTrace();
        }
    }
}
