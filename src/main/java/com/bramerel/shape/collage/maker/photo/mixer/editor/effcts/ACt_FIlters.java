/*
 * Lets the user pick one of a fixed list of filters for an image whose path arrives in the
 * "inputpath" extra. The image is decoded to at most screen size, and one FilterImageLoader
 * renders filters on it in full. A second loader renders a 100x100 copy into thumbnails on its
 * worker thread, through a shared task list. A thumbnail tap goes through FilterScrollView to
 * applyFilter, which runs ApplyFilterTask and shows the result in the BitmapFitView. Done saves
 * the shown bitmap with SaveImageTask if a filter was tapped; otherwise it simply closes.
 * finishWithPath returns the saved path to the caller.
 */
package com.bramerel.shape.collage.maker.photo.mixer.editor.effcts;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.media.ThumbnailUtils;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bramerel.shape.collage.maker.editor2.BitmapFitView;
import com.bramerel.shape.collage.maker.editor2.FilterScrollView;

import callbacks.AppResultCallback;

import app.collage.ProgressDialog2;

import filters.FilterImageLoader;

import imaging.BitmapLoader;
import imaging.SaveImageTask;

import effects.FilterCatalog;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

/**
 * Implements ItemLockedListener so that FilterScrollView's cast to this class succeeds.
 * AppResultCallback supplies finishWithPath.
 */
public class ACt_FIlters extends Activity implements FilterScrollView.ItemLockedListener, AppResultCallback {
    /**
     * Becomes true on the first thumbnail tap and is never reset. Done uses it to choose between
     * saving and just closing.
     */
    public boolean applying;
    /**
     * Renders filters on the full decoded image for the preview.
     */
    public FilterImageLoader effectProcessor;
    /**
     * Renders filters on the 100x100 copy for the buttons, using its own cache, task list and
     * worker thread.
     */
    public FilterImageLoader thumbnailLoader;
    public FilterScrollView filterScroll;
    public BitmapFitView previewView;
    public ImageView doneButton;
    public Bitmap sourceBitmap;
    public Point screenSize;

    /**
     * Each run shows a new progress dialog, renders one filter on a background thread, then puts
     * the result into the preview.
     */
    public final class ApplyFilterTask extends AsyncTask<FilterCatalog.FilterType, Void, Bitmap> {
        public ProgressDialog2 progressDialog;

        

        @Override
        public final Bitmap doInBackground(FilterCatalog.FilterType... types) {
            // Only the first type passed is rendered.
            return effectProcessor.applyFilter(types[0]);
        }

        @Override
        public final void onPostExecute(Bitmap bitmap) {
            Bitmap result = bitmap;
            // A null result leaves the previous preview in place, but the dialog is still hidden.
            if (result != null) {
                previewView.setBitmap(result);
            }
            if (progressDialog != null) {
                progressDialog.hide();
            }
        }

        

        @Override
        public final void onPreExecute() {
            progressDialog = new ProgressDialog2(ACt_FIlters.this);
            progressDialog.setProcessText("Loading Effect...");
            progressDialog.show();
        }
    }

    @Override
    public final void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        setContentView(R.layout.act_filters);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        int widthPixels = displayMetrics.widthPixels;
        int heightPixels = displayMetrics.heightPixels;
        screenSize = new Point(widthPixels, heightPixels);
        filterScroll = findViewById(R.id.filterViewSub);
        filterScroll.setOnItemLockedListener(this);
        previewView = findViewById(R.id.filterViews);
        doneButton = findViewById(R.id.filterDone);
        // Decoding is bounded by the screen size in pixels, so the preview and saved image are at
        // most about screen size.
        sourceBitmap = BitmapLoader.decodeBitmap(this, screenSize.x, screenSize.y, getIntent().getStringExtra("inputpath"));
        effectProcessor = new FilterImageLoader(getApplicationContext(), sourceBitmap);
        // ThumbnailUtils scales and centre-crops the image to exactly 100x100. This copy feeds
        // both the placeholders and the thumbnail loader.
        Bitmap extractThumbnail = ThumbnailUtils.extractThumbnail(sourceBitmap, 100, 100);
        thumbnailLoader = new FilterImageLoader(getApplicationContext(), extractThumbnail);
        FilterCatalog.FilterType[] types = FilterCatalog.types;

        // Build one thumbnail button per filter inside a horizontal row.
        filterScroll.selectedId = 0;
        filterScroll.removeAllViews();
        LinearLayout layout = new LinearLayout(filterScroll.getContext());
        layout.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        layout.setOrientation(LinearLayout.HORIZONTAL);
        filterScroll.addView(layout);
        // Each item is a square one sixth of the screen width wide, such as 180 px on a 1080 px
        // screen, so about six show at once.
        int itemSize = screenSize.x / 6;
        // This creates 68 items, indices 0 to 67. FilterCatalog.types and names need at least 68
        // entries, or the indexing throws.
        for (int index = 0; index <= 67; index++) {
            Bitmap cachedBitmap = null;
            RelativeLayout item = (RelativeLayout) View.inflate(filterScroll.getContext(), R.layout.d1425, null);
            item.setLayoutParams(new ViewGroup.LayoutParams(itemSize, itemSize));
            ImageButton button = item.findViewById(R.id.item_imageview2);
            ProgressBar progressBar = item.findViewById(R.id.progressBar9);
            // The index becomes the view id, which ItemClickListener passes to applyFilter as the
            // filter index.
            button.setId(index);
            button.setOnClickListener(filterScroll.new ItemClickListener());
            // Until the filtered thumbnail arrives, the button shows the unfiltered 100x100 copy.
            button.setImageBitmap(extractThumbnail);
            button.setTag(types[index]);
            button.setContentDescription(FilterCatalog.names[index]);
            ((TextView) item.findViewById(R.id.filter_name)).setText(FilterCatalog.names[index]);
            FilterCatalog.FilterType type = types[index];
            // The cache holds weak references, so an entry whose bitmap was collected yields null
            // here and is rendered again.
            Reference reference = (WeakReference<Bitmap>) thumbnailLoader.cache.get(type);
            if (reference != null) {
                cachedBitmap = (Bitmap) reference.get();
            }
            // ThumbnailUtils returns null for a null source, so null means no cached thumbnail is
            // available.
            Bitmap thumbnail = ThumbnailUtils.extractThumbnail(cachedBitmap, 100, 100);
            if (thumbnail == null) {
                if (progressBar != null) {
                    // If a cache entry exists for the type, the spinner is hidden; otherwise it
                    // shows until the task finishes.
                    if (reference != null && thumbnailLoader.cache.containsKey(type)) {
                        progressBar.setVisibility(View.GONE);
                    } else {
                        progressBar.setVisibility(View.VISIBLE);
                    }
                }
                // Drop any pending task that still targets this button.
                FilterImageLoader.TaskQueue queue = thumbnailLoader.taskQueue;
                int position = 0;
                // After a removal the index stays put, because the next task has shifted into this
                // slot. An exception is logged and ends the scan.
                while (position < queue.tasks.size()) {
                    try {
                        if (queue.tasks.get(position).imageView == button) {
                            queue.tasks.remove(position);
                            continue;
                        }
                        position++;
                        continue;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                }
                // Queue the thumbnail for rendering on the worker thread.
                FilterImageLoader.LoadTask task = thumbnailLoader.new LoadTask(type, button, progressBar);
                // The list is locked and notifyAll is called so a worker waiting on this list
                // wakes to take the new task.
                synchronized (thumbnailLoader.taskQueue.tasks) {
                    thumbnailLoader.taskQueue.tasks.push(task);
                    thumbnailLoader.taskQueue.tasks.notifyAll();
                }
                // A thread can be started only once; a second start throws
                // IllegalThreadStateException. The state check starts it only on the first queued
                // task.
                if (thumbnailLoader.workerThread.getState() == Thread.State.NEW) {
                    thumbnailLoader.workerThread.start();
                }
            } else {
                if (progressBar != null) {
                    progressBar.setVisibility(View.GONE);
                }
                button.setImageBitmap(thumbnail);
            }
            layout.addView(item);
        }
        // Filter 0 is rendered at start so the preview shows the photo; it is not a choice, so
        // applying stays false and Done without a tap closes without a result.
        filterScroll.selectedId = 0;
        new ApplyFilterTask().execute(types[0]);
        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                // This saves the bitmap held by the preview, meaning the last filter that finished
                // rendering.
                if (applying) {
                    new SaveImageTask(ACt_FIlters.this, previewView.getResultBitmap()).execute(new Void[0]);
                } else {
                    finish();
                }
            }
        });
    }

    @Override
    public final void finishWithPath(String path) {
        Intent intent = new Intent();
        intent.putExtra("savepath", path);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public final void applyFilter(int i)
    {
        // Setting this flag makes Done save rather than close.
        applying = true;
        // i is the button id set in onCreate, so it must be within 0 to 67.
        new ApplyFilterTask().execute(new FilterCatalog.FilterType[]{FilterCatalog.types[i]});
    }

    @Override
    protected void onDestroy() {
        // The worker waits on its queue for ever; interrupting it ends its loop.
        if (thumbnailLoader != null) {
            thumbnailLoader.workerThread.interrupt();
        }
        super.onDestroy();
    }

    
}
