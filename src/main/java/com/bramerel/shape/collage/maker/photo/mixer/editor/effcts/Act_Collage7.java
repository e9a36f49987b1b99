/*
 * Runs a photo-collage editor. The chosen frame drawable is drawn on a canvas view with one handle
 * per slot, and each picked photo is scaled to the screen and clipped to that slot's polygon
 * outline. Stickers, text items, freehand strokes and a tiled texture background are layered on
 * the same canvas. Photos arrive through activity results and are loaded off the main thread by
 * the AsyncTask inner classes, whose onPostExecute steps add or replace canvas items. Slot
 * geometry comes from FrameData, keyed by frameIndex and the 1-based selectedIndex, and is mapped
 * to view pixels by mapToCanvas, which must run before any outline is built because it sets scaleX
 * and scaleY. Saving captures the view, trims transparent margins and writes a PNG into the public
 * Pictures folder.
 */
package com.bramerel.shape.collage.maker.photo.mixer.editor.effcts;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import app.collage.Collage7GravityClickListener;
import app.collage.Collage7LoveStickersClickListener;
import app.collage.Collage7FocusShowListener;
import app.collage.Collage7ComicStickersClickListener;
import app.collage.Collage7TextAlphaSeekListener;
import app.collage.Collage7TextConfirmClickListener;
import app.collage.Collage7FlowerStickersClickListener;
import app.collage.CollageApp;
import app.collage.CollageApp2;
import app.collage.CollageConstants;
import app.collage.EmptyTextWatcher;
import app.collage.Collage7FocusHideListener;
import app.collage.FontAdapter;
import app.collage.FrameData;
import app.collage.ImageGridAdapter;
import app.collage.ImageTileAdapter;
import app.collage.InterstitialAdManager;
import app.collage.ViewIdClickListener;
import app.collage.Collage7KeyboardClickListener;
import app.collage.Collage7SnapStickersClickListener;
import app.collage.Collage7TextureClickListener;
import app.collage.OnItemActionListener;
import app.collage.StrokePath;
import app.collage.Collage7TypefaceTabClickListener;
import app.collage.ProgressDialog2;
import app.collage.Collage7TexturesTabClickListener;
import app.collage.StickerItem;
import app.collage.StoragePaths;
import app.collage.Collage7EmojiStickersClickListener;
import app.collage.Collage7ColorTabClickListener;
import app.collage.CollageListAdapter;

import colorpicker.ColorPickerDialog;

import app.filter.CollageFilters;

import imaging.BitmapLoader;
import imaging.LoadingDialog;

import files.FileUtils;

import util.PathJoiner;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Random;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class Act_Collage7 extends Activity implements View.OnClickListener, CollageCanvasView.OnTapListener, CollageCanvasView.OnButtonClickListener, OnItemActionListener {
    /**
     * Folder from StoragePaths.effectsDir. onCreate creates it when absent and stores it in this
     * static field, so every instance of the activity writes the same value here.
     */
    public static File outputDir;
    /**
     * Background colour last applied to the text editor box by onTextBackgroundSelected. 0 means
     * transparent, which is also the value the "#123123" swatch is turned into.
     */
    public int backgroundColor;
    public GridView stickerGrid;
    public ImageGridAdapter stickerAdapter;
    public Dialog stickerDialog;
    public ImageView emojiButton;
    public ImageView snapButton;
    public ImageView loveButton;
    public ImageView flowerButton;
    public ImageView comicButton;
    /**
     * Progress dialog shared by FlipPhotoTask and FlipResultTask. The first opens it; it is hidden
     * by FlipPhotoTask when the write fails, or by FlipResultTask after the flipped photo is
     * placed.
     */
    public ProgressDialog2 flipDialog;
    /**
     * The unflipped decode of the photo being mirrored. FlipClickListener fills it, and
     * FlipPhotoTask recycles and clears it after writing the mirrored copy.
     */
    public Bitmap flippedBitmap;
    /**
     * Absolute path of the last flipped PNG written by FlipPhotoTask, or null when that write
     * failed. FlipPhotoTask.onPostExecute starts FlipResultTask only when it is not null.
     */
    public String savedPath;
    /**
     * Slot number counted from 1. ApplyFrameTask and applyPathEdit subtract 1 before indexing the
     * frame's points and outlines, so a value of 0 would index -1 and throw. The handles built in
     * onFrameSelected carry modes 1 to n in slot order, which is the same numbering.
     */
    public int selectedIndex;
    public FrameData frameData;
    public LinearLayout filterLayout;
    public EditText editText;
    public ShapeItem textItem;
    /**
     * Chooses where pickColor stores the picked colour. True writes the "color_2" preference used
     * for new text items; false writes "color_1" and recolours the drawing paint at once.
     */
    public boolean pickingTextColor;
    public View textureView;
    public View drawView;
    public View frameView;
    /**
     * Photo item that LoadPictureTask, ReloadPictureTask and FlipResultTask replace. It must be
     * set before their onPostExecute runs, because they read its outline path.
     */
    public BitmapSticker currentSticker;
    public LinearLayout textEditLayout;
    public LinearLayout textLayout;
    public View stickerView;
    /**
     * Canvas pixels per frame unit along x, written by mapToCanvas as a side effect.
     * Outline-building code multiplies frame coordinates by it, so it is current only after
     * mapToCanvas has run for the present screen and canvas image.
     */
    public float scaleX;
    public float scaleY;
    /**
     * Display size in pixels, read once in onCreate. Photos are decoded to fit it, and mapToCanvas
     * derives its scale from it.
     */
    public Point screenSize;
    /**
     * Drawable resource id of the current frame. It is passed to decodeFrameBitmap and is also the
     * key for FrameData's slot points and outlines. It stays 0 when the starting intent carries no
     * "frame" extra.
     */
    public int frameIndex;
    /**
     * Drawable id of the background texture. It is kept so that onFrameSelected can rebuild the
     * background for a new frame with the same texture.
     */
    public int textureId;
    public float density;
    public SeekBar drawSizeSeekBar;
    public AdView adView;
    /**
     * Last touch recorded on the canvas. applyPathEdit swaps a photo only when this point falls
     * inside the target outline.
     */
    public TouchHandler.TouchState touchPoint;
    public FrameLayout adContainer;
    public ImageView keyboardButton;
    public CollageCanvasView canvasView;
    public ImageView typefaceButton;
    public ImageView colorButton;
    public ImageView texturesButton;
    public ImageView alignButton;
    public ImageView textDoneButton;
    public BackAwareEditText textEdit;
    public Dialog textDialog;
    public GridView fontGrid;
    public FontAdapter fontAdapter;
    public ImageTileAdapter textureAdapter;
    public GridView colorGrid;
    public CollageListAdapter colorAdapter;
    public GridView colorGrid2;
    public LinearLayout colorsLayout;
    public SeekBar textSeekBar;
    public int gravityMode = 1;
    public ArrayList<String> pendingPaths = new ArrayList<>();
    /**
     * Asset paths of the 13 text fonts. Each one is a valid argument for onTypefaceSelected, which
     * loads it with Typeface.createFromAsset and so needs the name to match the asset file
     * exactly, including the upper-case ".TTF" endings.
     */
    public String[] fontPaths = {"fonts/fontstar1.ttf", "fonts/fontstar2.ttf", "fonts/fontstar3.TTF", "fonts/fontstar4.ttf",
            "fonts/fontstar5.ttf", "fonts/fontstar6.ttf", "fonts/fontstar7.ttf", "fonts/fontstar8.ttf",
            "fonts/fontstar9.TTF", "fonts/fontstar10.ttf", "fonts/fontstar11.ttf", "fonts/fontstar12.ttf",
            "fonts/fontstar13.ttf"};
    /**
     * Starts at 1, and ApplyFrameTask increments it for each photo placed in an empty slot. Saving
     * is allowed only once it exceeds the number of slot handles; with 3 slots it reaches 4 after
     * the third photo. Replacing a photo through applyPathEdit does not change it.
     */
    public int nextId = 1;

    /**
     * Loads the picked image scaled to the screen and builds the slot outline chosen by
     * selectedIndex; onPostExecute, on the main thread that draws the canvas, places it there,
     * clipped to that outline, and redraws.
     */
    public final class ApplyFrameTask extends AsyncTask<String, Void, Bitmap> {
        public ProgressDialog2 progress;
        /**
         * Built in doInBackground and handed to onPostExecute through this field, because
         * doInBackground returns null instead of the bitmap.
         */
        public BitmapSticker bitmapSticker;
        /**
         * The slot's anchor point in canvas coordinates. loadLastItem uses it to position the new
         * photo.
         */
        public RectF canvasPosition;
        /**
         * The slot outline in canvas pixels. loadLastItem receives it as the photo's clip shape.
         */
        public Path framePath;

        @Override
        public final Bitmap doInBackground(String... args) {
            Act_Collage7 activity = Act_Collage7.this;
            String path = args[0];
            // points holds one anchor point per slot and shapes holds one polygon per slot. Both
            // are in frame units and both are indexed by selectedIndex - 1.
            float[][] points = activity.frameData.getFramePoints(activity.frameIndex);
            float[][][] shapes = FrameData.getFramePaths(activity.frameIndex);
            framePath = new Path();
            float x = points[activity.selectedIndex - 1][0];
            float y = points[activity.selectedIndex - 1][1];
            // A zero-size rectangle at the anchor point. mapToCanvas only scales and offsets its
            // corners, so it stays a point.
            RectF screenPosition = new RectF(x - 0.0f, y - 0.0f, x + 0.0f, y + 0.0f);
            Point point = activity.screenSize;
            // Decoded to fit the screen size, so a large gallery photo is not loaded at full
            // resolution.
            Bitmap bmp = BitmapLoader.decodeBitmap(activity, point.x, point.y, path);
            // This call must come before the loop below, because it sets scaleX and scaleY, which
            // the loop reads.
            canvasPosition = activity.mapToCanvas(activity.screenSize, screenPosition);
            float[][] shape = shapes[activity.selectedIndex - 1];
            boolean first = true;
            // The first vertex starts the path and every later vertex adds a straight edge to it.
            // With scaleX 1.5, imageBounds.left 20 and a vertex x of 100, the canvas x is 100 *
            // 1.5 + 20 = 170. An empty shape leaves the path empty.
            for (int i = 0; i < shape.length; i++) {
                RectF imageBounds = activity.canvasView.imageBounds;
                if (first) {
                    first = false;
                    framePath.moveTo(shape[i][0] * activity.scaleX + imageBounds.left, shape[i][1] * activity.scaleY + imageBounds.top);
                } else {
                    framePath.lineTo(shape[i][0] * activity.scaleX + imageBounds.left, shape[i][1] * activity.scaleY + imageBounds.top);
                }
            }
            bitmapSticker = new BitmapSticker(bmp, activity.getResources());
            // Being neither a sticker nor editable, the item counts as a slot photo, so
            // onFrameSelected moves it when the frame changes.
            bitmapSticker.isSticker = false;
            bitmapSticker.sourcePath = path;
            bitmapSticker.isEditable = false;
            return null;
        }

        @Override
        public final void onPostExecute(Bitmap bmp) {
            this.progress.hide();
            Act_Collage7 activity = Act_Collage7.this;
            // addItem must come before loadLastItem, which positions and clips the last item in
            // the list.
            activity.canvasView.addItem(bitmapSticker);
            activity.canvasView.loadLastItem(activity.getBaseContext(), canvasPosition, framePath);
            // Handles are stored in slot order, so index selectedIndex - 1 is this slot's handle.
            // Locking it marks the slot as filled.
            activity.canvasView.handles.get(activity.selectedIndex - 1).locked = true;
            // Stores the count on the canvas before nextId is incremented; see nextId for how the
            // count gates saving.
            activity.canvasView.count = activity.nextId++;
            Act_Collage7.this.canvasView.invalidate();
        }

        @Override
        public final void onPreExecute() {
            // Shown before doInBackground starts and hidden in onPostExecute.
            this.progress = new ProgressDialog2(Act_Collage7.this);
            this.progress.setProcessText("Loading picture in frame");
            this.progress.show();
        }
    }

    /**
     * Replaces sticker with bmp, the photo loaded from path, but only if the last recorded touch
     * point lies inside linePath; otherwise nothing changes. The replacement keeps the old item's
     * geometry listener. If there is none, it gets one built from the old item's position, average
     * size and angle. It changes the canvas, so it runs on the main thread.
     */
    public static void applyPathEdit(Act_Collage7 activity, String path, Bitmap bmp, Path linePath, Object sticker) {
        // The selected slot's anchor point, mapped to canvas pixels in the same way as in
        // ApplyFrameTask.
        float[][] points = activity.frameData.getFramePoints(activity.frameIndex);
        float x = points[activity.selectedIndex - 1][0];
        float y = points[activity.selectedIndex - 1][1];
        RectF screenPosition = new RectF(x - 0.0f, y - 0.0f, x + 0.0f, y + 0.0f);
        RectF canvasPosition = activity.mapToCanvas(activity.screenSize, screenPosition);
        Region linePathRegion = new Region();
        RectF bounds = new RectF();
        // The clip region is the path's bounds, cut to whole pixels. setPath then yields the
        // filled area of the outline inside those bounds.
        linePath.computeBounds(bounds, true);
        Region clipRegion = new Region((int) bounds.left, (int) bounds.top, (int) bounds.right, (int) bounds.bottom);
        linePathRegion.setPath(linePath, clipRegion);
        // Every pass tests the same touch point against the same region, so the outcome is decided
        // on the first pass.
        for (int j = 0; j < points.length; j++) {
            TouchHandler.TouchState touchState = activity.touchPoint;
            // The touch coordinates are cut to int before the test, and touchPoint must not be
            // null here.
            if (linePathRegion.contains((int) touchState.touchX, (int) touchState.touchY)) {
                BitmapSticker bitmapSticker = new BitmapSticker(bmp, activity.getResources());
                BitmapSticker oldSticker = (BitmapSticker) sticker;
                // Reusing the old listener keeps the position, size and angle the user gave the
                // old photo.
                BitmapSticker.GeometryListener geometryListener = oldSticker.geometryListener;
                if (geometryListener == null) {
                    CollageCanvasView collageCanvasView = activity.canvasView;
                    geometryListener = new BitmapSticker.GeometryListener();
                    if (sticker instanceof ShapeItem) {
                        ShapeItem shapeItem = (ShapeItem) sticker;
                        // Canvas flag bits 2 and 1 are passed on unchanged as booleans. The size
                        // handed over is the mean of sizeMin and sizeMax; for example, 0.8 and 1.2
                        // give 1.0.
                        geometryListener.setGeometry(shapeItem.x, shapeItem.y, (collageCanvasView.flags & 2) == 0, (shapeItem.sizeMin + shapeItem.sizeMax) / 2.0f, (collageCanvasView.flags & 2) != 0, shapeItem.sizeMin, shapeItem.sizeMax, (collageCanvasView.flags & 1) != 0, shapeItem.angle);
                    } else {
                        geometryListener.setGeometry(oldSticker.x, oldSticker.y, (collageCanvasView.flags & 2) == 0, (oldSticker.sizeMin + oldSticker.sizeMax) / 2.0f, (collageCanvasView.flags & 2) != 0, oldSticker.sizeMin, oldSticker.sizeMax, (collageCanvasView.flags & 1) != 0, oldSticker.angle);
                    }
                }
                // The old item is removed before the new one is added, so the new photo ends up
                // last in the list when loadLastItem is called.
                activity.canvasView.getItems().remove(sticker);
                bitmapSticker.sourcePath = path;
                bitmapSticker.isSticker = false;
                bitmapSticker.isEditable = false;
                // addItem comes before loadLastItem, so the new photo is the item positioned and
                // clipped with linePath. The geometry listener is attached after that call.
                activity.canvasView.addItem(bitmapSticker);
                activity.canvasView.loadLastItem(activity.getBaseContext(), canvasPosition, linePath);
                bitmapSticker.setGeometryListener(geometryListener);
                return;
            }
        }
    }

    /**
     * Loads the filtered file and swaps it for the photo in currentSticker. currentSticker must be
     * set when onPostExecute runs, since it reads its path.
     */
    public final class LoadPictureTask extends AsyncTask<String, Void, Bitmap> {
        public ProgressDialog2 progress;
        public final String path;

        /**
         * The path is kept in a field, and onPostExecute passes it to applyPathEdit as the new
         * item's source path. The execute arguments are not read.
         */
        public LoadPictureTask(String path2) {
            this.path = path2;
        }

        @Override
        public final Bitmap doInBackground(String... args) {
            Point point = Act_Collage7.this.screenSize;
            return BitmapLoader.decodeBitmap(Act_Collage7.this, point.x, point.y, this.path);
        }

        @Override
        public final void onPostExecute(Bitmap bmp) {
            this.progress.hide();
            Act_Collage7 activity = Act_Collage7.this;
            BitmapSticker sticker = activity.currentSticker;
            // The filtered photo replaces currentSticker inside currentSticker's own outline, so
            // it keeps the slot's clip shape.
            Act_Collage7.applyPathEdit(activity, this.path, bmp, sticker.path, sticker);
            Act_Collage7.this.canvasView.invalidate();
        }

        @Override
        public final void onPreExecute() {
            this.progress = new ProgressDialog2(Act_Collage7.this);
            this.progress.show();
        }
    }

    /**
     * Follows the same steps as LoadPictureTask but shows a progress message. onActivityResult
     * uses it for a photo picked from the gallery (request 105), while LoadPictureTask handles the
     * filter result (request 101).
     */
    public final class ReloadPictureTask extends AsyncTask<String, Void, Bitmap> {
        public ProgressDialog2 progress;
        public final String path;

        public ReloadPictureTask(String path2) {
            this.path = path2;
        }

        @Override
        public final Bitmap doInBackground(String... args) {
            Point point = Act_Collage7.this.screenSize;
            return BitmapLoader.decodeBitmap(Act_Collage7.this, point.x, point.y, this.path);
        }

        @Override
        public final void onPostExecute(Bitmap bmp) {
            this.progress.hide();
            Act_Collage7 activity = Act_Collage7.this;
            BitmapSticker sticker = activity.currentSticker;
            // The current outline of currentSticker is reused, so the picked photo stays clipped
            // to the same slot.
            Act_Collage7.applyPathEdit(activity, this.path, bmp, sticker.path, sticker);
            Act_Collage7.this.canvasView.invalidate();
        }

        @Override
        public final void onPreExecute() {
            this.progress = new ProgressDialog2(Act_Collage7.this);
            this.progress.setProcessText("Loading picture in frame");
            this.progress.show();
        }
    }

    /**
     * Switches to frame frameId, a drawable resource id that decodeFrameBitmap decodes directly. It
     * rebuilds the slot handles, swaps the frame bitmap and shadow, then moves the existing photos
     * into the new frame's slots in their old order. Choosing the current frame only hides the
     * frame panel.
     */
    @Override
    public final void onFrameSelected(int frameId) {
        if (this.frameIndex != frameId) {
            this.frameIndex = frameId;
            CollageCanvasView collageCanvasView = this.canvasView;
            // Decoded with density scaling, unlike the handle bitmap decoded in onCreate.
            Bitmap mainBitmap = decodeFrameBitmap(frameId, true);
            collageCanvasView.frameIndex = this.frameIndex;
            float[][] handlePoints = collageCanvasView.frameData.getFramePoints(this.frameIndex);
            ArrayList<StickerItem> newHandles = new ArrayList<>();
            // handle.mode is set after i is incremented, so the modes run from 1 to n in slot
            // order.
            int i = 0;
            while (i < handlePoints.length) {
                PointF handlePoint = collageCanvasView.mapToView(collageCanvasView.screenSize, handlePoints[i][0], handlePoints[i][1]);
                StickerItem handle = new StickerItem(collageCanvasView.handleBitmap, handlePoint.x, handlePoint.y);
                i++;
                handle.mode = i;
                newHandles.add(handle);
            }
            // The old handles are replaced all at once, so every slot of the new frame starts
            // unlocked until a photo is placed back in it.
            collageCanvasView.handles.clear();
            collageCanvasView.handles.addAll(newHandles);
            collageCanvasView.handlesInitialized = true;
            // The previous frame bitmap is recycled only after the new one has been decoded.
            // System.gc is only a request to collect.
            Bitmap oldFrame = collageCanvasView.mainBitmap;
            if (oldFrame != null && !oldFrame.isRecycled()) {
                collageCanvasView.mainBitmap.recycle();
                collageCanvasView.mainBitmap = null;
                System.gc();
            }
            collageCanvasView.mainBitmap = mainBitmap;
            collageCanvasView.invalidate();
            // The texture is masked by the canvas image, so it is rebuilt whenever the frame
            // changes, using the texture id kept from before.
            this.canvasView.setBackgroundBitmap(addBlurShadow(createTextureBitmap(this.textureId)));
            float[][] points = this.frameData.getFramePoints(this.frameIndex);
            float[][][] shapes = FrameData.getFramePaths(this.frameIndex);
            // The copy is taken before any removal, so the re-adding loop below still sees the
            // removed photos in their old order.
            ArrayList<Object> items = new ArrayList<>(this.canvasView.getItems());
            // drop the photos placed in the old frame; they are re-added below
            for (int j = 0; j < this.canvasView.items.size(); j++) {
                if (this.canvasView.items.get(j) instanceof BitmapSticker && !((BitmapSticker) this.canvasView.items.get(j)).isSticker) {
                    this.canvasView.items.remove(j);
                    j--;
                }
            }
            // slot counts the photos placed back, and photos beyond the new frame's slot count are
            // not re-added. For example, moving four photos into a three-slot frame leaves the
            // fourth off the canvas.
            int slot = 0;
            for (Object item : items) {
                if (item instanceof BitmapSticker) {
                    BitmapSticker bitmapSticker = (BitmapSticker) item;
                    if (!bitmapSticker.isSticker && slot < shapes.length) {
                        float x = points[slot][0];
                        float y = points[slot][1];
                        // Must run before the outline loop, because it refreshes scaleX and scaleY
                        // for the new frame.
                        RectF canvasPosition = mapToCanvas(this.screenSize, new RectF(x - 0.0f, y - 0.0f, x + 0.0f, y + 0.0f));
                        Path linePath = new Path();
                        float[][] shape = shapes[slot];
                        boolean first = true;
                        // Builds the outline the same way as ApplyFrameTask, here for the slot
                        // numbered slot + 1.
                        for (int k = 0; k < shape.length; k++) {
                            RectF imageBounds = this.canvasView.imageBounds;
                            if (first) {
                                first = false;
                                linePath.moveTo(shape[k][0] * this.scaleX + imageBounds.left, shape[k][1] * this.scaleY + imageBounds.top);
                            } else {
                                linePath.lineTo(shape[k][0] * this.scaleX + imageBounds.left, shape[k][1] * this.scaleY + imageBounds.top);
                            }
                        }
                        bitmapSticker.isEditable = false;
                        this.canvasView.addItem(bitmapSticker);
                        this.canvasView.loadLastItem(getBaseContext(), canvasPosition, linePath);
                        // The handle of each refilled slot is locked again, because the new
                        // handles were created unlocked.
                        this.canvasView.handles.get(slot).locked = true;
                        this.canvasView.invalidate();
                        slot++;
                    }
                }
            }
            this.canvasView.invalidate();
        }
        // Runs whether or not the frame changed.
        this.frameView.setVisibility(View.GONE);
    }

    /**
     * resId is the drawable resource id of a sticker image. The sticker is marked isSticker, so
     * onFrameSelected leaves it in place when the frame changes.
     */
    @Override
    public final void onStickerSelected(int resId) {
        // decodeResource scales the sticker image to the screen density.
        BitmapSticker sticItem = new BitmapSticker(BitmapFactory.decodeResource(getResources(), resId), getResources());
        this.canvasView.addItem(sticItem);
        sticItem.showBorder = false;
        sticItem.isSticker = true;
        this.canvasView.getImage().getWidth();
        this.canvasView.getImage().getHeight();
        // loadLastSticker works on the last item, so addItem has to come first.
        this.canvasView.loadLastSticker(this);
        // The dialog was opened by the sticker button in onClick. The isShowing check skips
        // dismissing a dialog that is already closed.
        if (this.stickerDialog.isShowing()) {
            this.stickerDialog.dismiss();
        }
        this.canvasView.invalidate();
    }

    /**
     * Each toolbar button closes the other panels so that only one is open at a time, and tapping
     * the button of the open panel closes it.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.main_draw) {
            // The first press opens the drawing panel with drawing mode on. A press while the
            // panel is shown turns drawing off and hides the panel.
            if (!this.drawView.isShown()) {
                this.canvasView.drawingMode = true;
                this.textEditLayout.setVisibility(View.GONE);
                this.textureView.setVisibility(View.GONE);
                this.stickerView.setVisibility(View.GONE);
                this.textLayout.setVisibility(View.GONE);
                this.frameView.setVisibility(View.GONE);
                this.drawView.setVisibility(View.VISIBLE);
                this.drawView.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animation_1));
                return;
            }
            this.canvasView.drawingMode = false;
            this.drawView.setVisibility(View.GONE);
        } else if (v.getId() == R.id.main_sticker) {
            this.canvasView.drawingMode = false;
            if (this.stickerView.getVisibility() == View.VISIBLE) {
                this.stickerView.setVisibility(View.GONE);
                return;
            }
            this.textEditLayout.setVisibility(View.GONE);
            this.textLayout.setVisibility(View.GONE);
            this.textureView.setVisibility(View.GONE);
            this.drawView.setVisibility(View.GONE);
            this.frameView.setVisibility(View.GONE);
            // A new full-screen dialog and adapter are built on every press. This activity is
            // passed in as the listener, so grid taps reach onStickerSelected.
            this.stickerDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            this.stickerDialog.setContentView(R.layout.layout_sticker);
            this.stickerDialog.setCancelable(true);
            this.stickerDialog.setCanceledOnTouchOutside(true);
            this.stickerGrid = (GridView) this.stickerDialog.findViewById(R.id.gridViewSticker);
            this.stickerAdapter = new ImageGridAdapter(this, CollageConstants.stickerIds, this);
            this.stickerGrid.setAdapter(this.stickerAdapter);
            this.emojiButton = (ImageView) this.stickerDialog.findViewById(R.id.imgview_sticker_emoji);
            this.snapButton = (ImageView) this.stickerDialog.findViewById(R.id.imgview_sticker_snap);
            this.loveButton = (ImageView) this.stickerDialog.findViewById(R.id.imgview_sticker_love);
            this.flowerButton = (ImageView) this.stickerDialog.findViewById(R.id.imgview_sticker_flower);
            this.comicButton = (ImageView) this.stickerDialog.findViewById(R.id.imgview_sticker_comic);
            this.emojiButton.setOnClickListener(new Collage7EmojiStickersClickListener(this));
            this.snapButton.setOnClickListener(new Collage7SnapStickersClickListener(this));
            this.loveButton.setOnClickListener(new Collage7LoveStickersClickListener(this));
            this.flowerButton.setOnClickListener(new Collage7FlowerStickersClickListener(this));
            this.comicButton.setOnClickListener(new Collage7ComicStickersClickListener(this));
            this.stickerDialog.show();
        } else if (v.getId() == R.id.imageview_stickers) {
            this.stickerView.setVisibility(View.GONE);
        } else if (v.getId() == R.id.main_frame) {
            this.canvasView.drawingMode = false;
            if (this.frameView.getVisibility() == View.VISIBLE) {
                this.frameView.setVisibility(View.GONE);
                return;
            }
            this.textEditLayout.setVisibility(View.GONE);
            this.textLayout.setVisibility(View.GONE);
            this.textureView.setVisibility(View.GONE);
            this.drawView.setVisibility(View.GONE);
            this.stickerView.setVisibility(View.GONE);
            this.frameView.setVisibility(View.VISIBLE);
            this.frameView.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animation_1));
        } else if (v.getId() == R.id.main_texture) {
            this.canvasView.drawingMode = false;
            if (this.textureView.getVisibility() == View.VISIBLE) {
                this.textureView.setVisibility(View.GONE);
                return;
            }
            this.textureView.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animation_1));
            this.textEditLayout.setVisibility(View.GONE);
            this.stickerView.setVisibility(View.GONE);
            this.textLayout.setVisibility(View.GONE);
            this.frameView.setVisibility(View.GONE);
            this.textureView.setVisibility(View.VISIBLE);
            this.drawView.setVisibility(View.GONE);
        } else if (v.getId() == R.id.imageview_done) {
            this.textureView.setVisibility(View.GONE);
        } else if (v.getId() == R.id.main_text) {
            this.canvasView.drawingMode = false;
            if (this.textEditLayout.getVisibility() == View.VISIBLE) {
                this.textEditLayout.setVisibility(View.GONE);
                return;
            }
            this.textLayout.setVisibility(View.GONE);
            this.textureView.setVisibility(View.GONE);
            this.stickerView.setVisibility(View.GONE);
            this.frameView.setVisibility(View.GONE);
            this.drawView.setVisibility(View.GONE);
            // A new text dialog is built on every press, and its views replace the fields set by
            // any earlier dialog. The dialog's relative area is then set to half of
            // CollageApp2.screenHeight.
            this.textDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            this.textDialog.setContentView(R.layout.d1327);
            this.textDialog.setCancelable(true);
            this.textDialog.setCanceledOnTouchOutside(true);
            this.textDialog.show();
            ((RelativeLayout) this.textDialog.findViewById(R.id.main_text_relative2)).getLayoutParams().height = (int) (CollageApp2.screenHeight / 2.0f);
            this.keyboardButton = (ImageView) this.textDialog.findViewById(R.id.main_text_img_kb);
            this.typefaceButton = (ImageView) this.textDialog.findViewById(R.id.main_text_img_typeface);
            this.colorButton = (ImageView) this.textDialog.findViewById(R.id.main_text_img_color);
            this.texturesButton = (ImageView) this.textDialog.findViewById(R.id.main_text_img_textures);
            this.alignButton = (ImageView) this.textDialog.findViewById(R.id.main_text_img_align);
            this.textDoneButton = (ImageView) this.textDialog.findViewById(R.id.main_text_img_done);
            this.textEdit = (BackAwareEditText) this.textDialog.findViewById(R.id.main_text_edittext);
            this.fontGrid = (GridView) this.textDialog.findViewById(R.id.main_text_gridView);
            this.colorGrid = (GridView) this.textDialog.findViewById(R.id.main_text_gv_colors);
            this.colorGrid2 = (GridView) this.textDialog.findViewById(R.id.main_text_colors2);
            this.colorsLayout = (LinearLayout) this.textDialog.findViewById(R.id.linearColors1);
            this.textSeekBar = (SeekBar) this.textDialog.findViewById(R.id.main_text_seekbar);
            this.textEdit.setGravity(Gravity.CENTER);
            this.textEdit.setOnFocusChangeListener(new Collage7FocusShowListener(this));
            this.textEdit.requestFocus();
            this.textSeekBar.setOnSeekBarChangeListener(new Collage7TextAlphaSeekListener(this));
            this.textDoneButton.setOnClickListener(new Collage7TextConfirmClickListener(this));
            this.texturesButton.setOnClickListener(new Collage7TexturesTabClickListener(this));
            this.alignButton.setOnClickListener(new Collage7GravityClickListener(this));
            this.colorButton.setOnClickListener(new Collage7ColorTabClickListener(this));
            this.typefaceButton.setOnClickListener(new Collage7TypefaceTabClickListener(this));
            this.keyboardButton.setOnClickListener(new Collage7KeyboardClickListener(this));
            // toggleSoftInput with SHOW_FORCED opens the soft keyboard for the text box, or closes
            // it if it is already shown.
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
        } else if (v.getId() == R.id._draw_hand5) {
            // Undo moves the newest stroke from paths to redoPaths. With strokes A, B and C, one
            // undo leaves A and B drawn and C in redoPaths.
            this.canvasView.drawingMode = true;
            if (this.canvasView.paths.size() > 0) {
                ArrayList<StrokePath> paths = this.canvasView.paths;
                this.canvasView.redoPaths.add(paths.remove(paths.size() - 1));
                this.canvasView.invalidate();
            }
        } else if (v.getId() == R.id._draw_hand6) {
            // Redo moves the newest redo entry back, so after the undo above a redo restores A, B
            // and C.
            this.canvasView.drawingMode = true;
            if (this.canvasView.redoPaths.size() > 0) {
                ArrayList<StrokePath> redoPaths = this.canvasView.redoPaths;
                this.canvasView.paths.add(redoPaths.remove(redoPaths.size() - 1));
                this.canvasView.invalidate();
            }
        } else if (v.getId() == R.id._draw_hand7) {
            // Closes the drawing panel and turns drawing off.
            this.canvasView.drawingMode = false;
            if (this.drawView.isShown()) {
                this.drawView.setVisibility(View.GONE);
            }
        } else if (v.getId() == R.id._draw_hand3) {
            this.canvasView.drawingMode = true;
            // Toggles only the brush size bar. INVISIBLE keeps the space it takes in the layout.
            if (this.drawSizeSeekBar.isShown()) {
                this.drawSizeSeekBar.setVisibility(View.INVISIBLE);
            } else {
                this.drawSizeSeekBar.setVisibility(View.VISIBLE);
            }
        } else if (v.getId() == R.id._draw_hand4) {
            this.canvasView.drawingMode = true;
            // With pickingTextColor false, pickColor sets the brush colour.
            this.pickingTextColor = false;
            pickColor();
        } else if (v.getId() == R.id.imgview_Done1) {
            this.canvasView.drawingMode = false;
            // Adds the typed text as a new item. Empty text only shows a message, and in both
            // cases the text panel is switched back.
            String text = this.editText.getText().toString();
            if (TextUtils.isEmpty(text)) {
                Toast.makeText(this, "Please Add Text", Toast.LENGTH_SHORT).show();
            } else {
                Point point = this.screenSize;
                int cx = point.x / 2;
                int cy = point.y / 2;
                Resources res = getResources();
                // "color_2" holds the colour last chosen for text through pickColor, and -845543
                // is the value used when the preference was never set.
                int color = PreferenceManager.getDefaultSharedPreferences(this).getInt("color_2", -845543);
                // The text size in pixels is 35 density-independent units, for example 70 at
                // density 2.
                int defaultSize = (int) (this.density * 35.0f);
                String.format("#%06X", Integer.valueOf(color));
                this.textItem = new ShapeItem(text, defaultSize, color, res, getBaseContext());
                this.canvasView.addItem(this.textItem);
                // Starting box near the screen centre. On a 1080 by 1920 screen at density 2, cx
                // is 540, cy is 960 and defaultSize is 70, which gives left 400, top 910, right
                // 640 and bottom 960.
                RectF rectF = new RectF((float) cx - defaultSize * 2, (float) (cy - 50), (float) (cx + 100), (float) cy);
                this.canvasView.loadLastItem(this, rectF, null);
                this.canvasView.invalidate();
            }
            this.textEditLayout.setVisibility(View.INVISIBLE);
            this.textEditLayout.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animation_3));
            this.textLayout.setVisibility(View.VISIBLE);
        } else if (v.getId() == R.id.imgview_Color1) {
            this.canvasView.drawingMode = false;
            // With pickingTextColor true, pickColor stores the colour for text instead of changing
            // the brush.
            this.pickingTextColor = true;
            pickColor();
        } else if (v.getId() != R.id.main_text_done) {
            if (v.getId() == R.id.main_save) {
                // Any exception while capturing or starting the save is dropped without a message.
                try {
                    // Saving needs every slot filled; see nextId.
                    if (this.nextId > this.canvasView.handles.size()) {
                        if (captureCollage() != null) {
                            Bitmap bmp = captureCollage();
                            // captureCollage returns a bitmap of the whole view, which
                            // SaveCollageTask trims and writes.
                            new SaveCollageTask(this, bmp).execute(new Void[0]);
                        } else {
                            Toast.makeText(this, "Something Wrong Please Try Again !!!", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        Toast.makeText(this, "Please Add photo and create collage !!!", Toast.LENGTH_LONG).show();
                    }
                } catch (Exception e) {
                }
            }
        } else {
            this.textLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Sets up the editor in this order: optional banner ad, working folders, canvas listeners,
     * brush settings, texture strip, screen size, handle bitmap, optional starting frame, random
     * background texture and frame strip. The screen size and handle bitmap are stored on the
     * canvas before any frame is chosen, because onFrameSelected uses both.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_collage_7);
        try {
            // The banner is created only when a network connection is present. Otherwise adView
            // stays null, which onPause, onResume and onDestroy check.
            if (MyApplication.isNetworkAvailable(this)) {
                adContainer = (FrameLayout) findViewById(R.id.ad_view_container);
                adView = new AdView(this);
                adView.setAdUnitId(getString(R.string.New_Banner_normal));

                AdSize adSize = getAdSize();
                adView.setAdSize(adSize);

                Bundle extras = new Bundle();
                // The "collapsible" extra set to "bottom" asks for a collapsible banner anchored
                // at the bottom.
                extras.putString("collapsible", "bottom");

                AdRequest.Builder requestBuilder = new AdRequest.Builder();
                requestBuilder.addNetworkExtrasBundle(extras);
                AdRequest adRequest = new AdRequest(requestBuilder);

                adView.loadAd(adRequest);
                adContainer.addView(adView);
            }
        } catch (Exception ex) {
            // Any failure while setting up the banner is rethrown and stops onCreate.
            throw new RuntimeException(ex);
        }
        this.backgroundColor = 0;
        this.frameData = new FrameData();
        outputDir = new File(StoragePaths.effectsDir);
        if (!outputDir.exists()) {
            outputDir.mkdirs();
        }
        File file = new File(StoragePaths.cacheDir);
        if (!file.exists()) {
            file.mkdirs();
        }
        this.frameView = findViewById(R.id.main_include_frame);
        this.frameIndex = 0;
        Bundle extras = getIntent().getExtras();
        // The starting frame comes from the "frame" extra. Without it, frameIndex stays 0 and no
        // frame bitmap is decoded below.
        if (extras != null && extras.containsKey("frame")) {
            extras.getInt("type");
            this.frameIndex = extras.getInt("frame");
        }
        this.canvasView = (CollageCanvasView) findViewById(R.id.main_stickpath);
        this.canvasView.setOnTapListener(this);
        this.canvasView.setOnButtonClickListener(this);
        // The brush colour is restored from "color_1", the preference pickColor writes for
        // drawing.
        int value = PreferenceManager.getDefaultSharedPreferences(this).getInt("color_1", -845543);
        CollageCanvasView collageCanvasView = this.canvasView;
        collageCanvasView.paintColor = value;
        collageCanvasView.pathPaint.setColor(value);
        collageCanvasView.invalidate();
        this.drawSizeSeekBar = (SeekBar) findViewById(R.id.seekbar_draw_hand);
        // The bar runs from 0 to 50 and starts at 10, and onProgressChanged raises values below 10
        // to 10, so strokes are 10 to 50 pixels wide.
        this.drawSizeSeekBar.setMax(50);
        this.drawSizeSeekBar.setProgress(10);
        this.drawSizeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                int stroke = progress;
                if (progress < 10) {
                    stroke = 10;
                }
                CollageCanvasView canvas = Act_Collage7.this.canvasView;
                canvas.strokeWidth = stroke;
                canvas.pathPaint.setStrokeWidth((float) stroke);
                canvas.invalidate();
            }

            @Override
            public final void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public final void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        this.textureView = findViewById(R.id.main_include_texture);
        this.stickerView = findViewById(R.id.main_include_sticker);
        this.textLayout = (LinearLayout) findViewById(R.id.main_include_text2);
        this.filterLayout = (LinearLayout) findViewById(R.id.linear_filter);
        if (this.filterLayout != null) {
            this.filterLayout.removeAllViews();
        }
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        // Inflates 35 texture tiles. Each tile's view id is set to its loop index, 0 to 34, the
        // same index used to pick its icon from FrameData.itemIcons.
        for (int i = 0; i < 35; i++) {
            View item = (RelativeLayout) inflater.inflate(R.layout.d1325, null);
            item.setId(i);
            item.setOnClickListener(new Collage7TextureClickListener(this));
            ((ImageView) item.findViewById(R.id.item_imageview2)).setImageResource(FrameData.itemIcons[i]);
            this.filterLayout.addView(item);
        }
        this.textureView.setVisibility(View.GONE);
        this.drawView = findViewById(R.id.linear_draw_hand2);
        Display d = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        Point size = new Point();
        // getSize is tried first. On platforms without it, the older width and height getters fill
        // the point.
        try {
            d.getSize(size);
        } catch (NoSuchMethodError e) {
            size.x = d.getWidth();
            size.y = d.getHeight();
        }
        this.screenSize = size;
        // Decoded without density scaling, so sizeScale matches the file's pixel width.
        Bitmap handleBitmap = decodeFrameBitmap(R.drawable.image_button_plus, false);
        StickerItem.sizeScale = handleBitmap.getWidth();
        // Here frameIndex holds a drawable id, so a nonzero value is decoded directly as the frame
        // image.
        if (this.frameIndex != 0) {
            Bitmap frameBitmap = decodeFrameBitmap(this.frameIndex, true);
            CollageCanvasView canvas = this.canvasView;
            canvas.mainBitmap = frameBitmap;
            canvas.invalidate();
            this.canvasView.invalidate();
        }
        this.editText = (EditText) findViewById(R.id.mainEditText1);
        this.editText.addTextChangedListener(new EmptyTextWatcher());
        this.editText.setOnFocusChangeListener(new Collage7FocusHideListener(this));
        this.pendingPaths.clear();
        this.textEditLayout = (LinearLayout) findViewById(R.id.linear_edittext);
        this.textEditLayout.setVisibility(View.INVISIBLE);
        CollageCanvasView canvas = this.canvasView;
        canvas.frameIndex = this.frameIndex;
        canvas.handleBitmap = handleBitmap;
        canvas.screenSize = this.screenSize;
        // Handles are cleared here, and in this class only onFrameSelected fills them.
        canvas.handles.clear();
        this.density = getResources().getDisplayMetrics().density;
        // nextInt(35) gives 0 to 34, so any of the 35 textures can be chosen. image_text_4 is
        // replaced by image_texture_1.
        int texture = CollageApp.textureIds[new Random().nextInt(35)];
        if (texture == R.drawable.image_text_4) {
            texture = R.drawable.image_texture_1;
        }
        this.textureId = texture;
        // The texture is masked by the canvas image and given a blurred shadow before it becomes
        // the background.
        this.canvasView.setBackgroundBitmap(addBlurShadow(createTextureBitmap(texture)));
        this.canvasView.invalidate();
        LinearLayout frameStrip = (LinearLayout) findViewById(R.id.linear_frame);
        int iconSize = (int) getResources().getDimension(R.dimen.textureSize);
        if (frameStrip != null) {
            frameStrip.removeAllViewsInLayout();
        }
        // Adds 12 frame thumbnails, each a square of the textureSize dimension with 5 pixel
        // margins.
        for (int i2 = 0; i2 < 12; i2++) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(iconSize, iconSize);
            params.setMargins(5, 5, 5, 5);
            ImageView ivSticker = new ImageView(this);
            ivSticker.setLayoutParams(params);
            ivSticker.setImageResource(FrameData.frameIcons[i2]);
            // The view id is set to the frame's drawable resource id, the same kind of value
            // onFrameSelected decodes.
            ivSticker.setId(FrameData.frameIcons[i2]);
            ivSticker.setOnClickListener(new ViewIdClickListener(this, ivSticker));
            frameStrip.addView(ivSticker);
        }
    }

    /**
     * Returns an anchored adaptive banner size for the current orientation, computed from the
     * width in dp.
     */
    private AdSize getAdSize() {
        // Screen width in dp, or the container's width once it has been laid out
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;
        float adWidthPixels = adContainer.getWidth();

        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }

        // Example: when the container has not been measured yet, a 1080 pixel screen width at
        // density 2.75 gives 392 dp after truncation.
        int adWidth = (int) (adWidthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * Closes the first shown panel in this order: text editor, drawing, texture, sticker, text,
     * frame. Only when none of them is shown does it call the platform back behaviour, which
     * finishes the activity by default. super.onBackPressed is called directly, because this class
     * overrides onBackPressed to come here.
     */
    public final void hideOpenPanel() {
        this.canvasView.drawingMode = false;
        this.canvasView.drawingMode = false;
        if (this.textEditLayout.isShown()) {
            this.textEditLayout.setVisibility(View.GONE);
        } else if (this.drawView.isShown()) {
            this.drawView.setVisibility(View.GONE);
        } else if (this.textureView.isShown()) {
            this.textureView.setVisibility(View.GONE);
        } else if (this.stickerView.isShown()) {
            this.stickerView.setVisibility(View.GONE);
        } else if (this.textLayout.isShown()) {
            this.textLayout.setVisibility(View.GONE);
        } else if (!this.frameView.isShown()) {
            super.onBackPressed();
        } else {
            this.frameView.setVisibility(View.GONE);
        }
    }

    /**
     * Hides the soft keyboard, using v's window token to find the window.
     */
    public static void hideKeyboard(Context context, View v) {
        ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    /**
     * Handles a background swatch from the text dialog. The "#f2f1f0" swatch opens a free colour
     * picker instead of applying a colour. The "#123123" swatch is applied as 0, fully
     * transparent, and any other colour is applied as it is.
     */
    @Override
    public final void onTextBackgroundSelected(int color) {
        if (Color.parseColor("#f2f1f0") == color) {
            new ColorPickerDialog(this, new ColorPickerDialog.ColorPickListener() {
                @Override
                public final void onColorPicked(int picked) {
                    Act_Collage7.this.backgroundColor = picked;
                    Act_Collage7.this.textEdit.setBackgroundColor(picked);
                }

                @Override
                public final void onCancel() {
                }
            }).show();
        } else {
            if (Color.parseColor("#123123") == color) {
                color = 0;
            }
            this.backgroundColor = color;
            this.textEdit.setBackgroundColor(color);
        }
        // The seek bar is reset to 255 in every case, including before the picker has returned a
        // colour.
        this.textSeekBar.setProgress(255);
    }

    @Override
    public final void onTextColorSelected(int color) {
        // For text colour, the "#123123" swatch opens the free colour picker instead of being
        // applied.
        if (Color.parseColor("#123123") == color) {
            new ColorPickerDialog(this, new ColorPickerDialog.ColorPickListener() {
                @Override
                public final void onColorPicked(int picked) {
                    Act_Collage7.this.textEdit.setTextColor(picked);
                }

                @Override
                public final void onCancel() {
                }
            }).show();
        } else {
            this.textEdit.setTextColor(color);
        }
    }

    @Override
    public final void onTypefaceSelected(Object fontPath) {
        // fontPath must be an asset path such as an entry of fontPaths; createFromAsset throws if
        // the asset does not exist.
        Typeface tface = Typeface.createFromAsset(getAssets(), fontPath.toString());
        this.textEdit.setTypeface(tface);
    }

    /**
     * Any result other than RESULT_OK only sets this activity's result to RESULT_CANCELED. Request 100
     * places a photo from "path" in the selected slot. Request 101 returns the filtered file in
     * "savepath" and 105 returns a gallery pick in "path"; both replace currentSticker. Request
     * 200 is read and otherwise ignored.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != RESULT_OK) {
            // Records only a result for whoever started this activity; the incoming data is not
            // read.
            setResult(RESULT_CANCELED);
        } else if (requestCode != 100) {
            if (requestCode == 101) {
                try {
                    // data.getExtras() throws on a null intent, and the catch below then reports
                    // the error without loading any photo.
                    String savepath = data.getExtras().getString("savepath");
                    if (savepath != null) {
                        new LoadPictureTask(savepath).execute(new String[]{savepath});
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (requestCode == 105) {
                if (data != null) {
                    String path = data.getStringExtra("path");
                    if (path != null) {
                        new ReloadPictureTask(path).execute(new String[]{path});
                    }
                }
            } else if (requestCode == 200) {
                if (data != null) {
                    Bundle extras = data.getExtras();
                    if (extras != null) {
                        extras.getBoolean("bitmapchanged");
                    }
                }
            }
        } else if (data != null && data.getStringExtra("path") != null) {
            // Request 100 puts the photo from the "path" extra into the slot given by
            // selectedIndex.
            new ApplyFrameTask().execute(new String[]{data.getStringExtra("path")});
        }
    }

    /**
     * A back press goes through hideOpenPanel, so open panels close before the activity is left.
     */
    @Override
    public final void onBackPressed() {
        hideOpenPanel();
    }

    public void onClickBack(View v) {
        hideOpenPanel();
    }

    /**
     * Empties the temp folder where FlipPhotoTask writes flipped copies, then releases the banner.
     * A failure in either step is ignored.
     */
    @Override
    public final void onDestroy() {
        try {
            FileUtils.delete(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/" + CollageFilters.folderName + "/temp");
            if (adView != null) {
                adView.destroy();
            }
        } catch (Exception e) {
        }
        super.onDestroy();
    }

    /**
     * The banner is paused before the activity pauses. adView is null when no network was present
     * at creation.
     */
    @Override
    public final void onPause() {
        try {
            if (adView != null) {
                adView.pause();
            }
        } catch (Exception e) {
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        try {
            if (adView != null) {
                adView.resume();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Maps a rectangle from frame units to canvas pixels. The usable area is the screen minus
     * imageBounds.left on both sides and imageBounds.top at top and bottom, cut to whole pixels
     * and divided by the canvas image size. The resulting scales are also stored in scaleX and
     * scaleY.
     */
    public final RectF mapToCanvas(Point screen, RectF frameRect) {
        RectF canvasRect = new RectF();
        Bitmap bmp = this.canvasView.getImage();
        float screenWidth = screen.x;
        float screenHeight = screen.y;
        int imageHeight = bmp.getHeight();
        int imageWidth = bmp.getWidth();
        RectF imageBounds = this.canvasView.imageBounds;
        float pTop = imageBounds.top;
        float pLeft = imageBounds.left;
        float newScaleY = (float) (int) (screenHeight - pTop * 2.0f) / imageHeight;
        float newScaleX = (float) (int) (screenWidth - 2.0f * pLeft) / imageWidth;
        this.scaleX = newScaleX;
        this.scaleY = newScaleY;
        // Example: with a 1080 by 1920 screen, bounds left 40 and top 200, and a 1000 by 1500
        // image, scaleX is 1000 / 1000 = 1.0 and scaleY is 1520 / 1500, about 1.013. A point at
        // (100, 100) then maps to (140, about 301.3).
        canvasRect.set(frameRect.left * newScaleX + pLeft, frameRect.top * newScaleY + pTop, frameRect.right * newScaleX + pLeft, frameRect.bottom * newScaleY + pTop);
        return canvasRect;
    }

    /**
     * RGB_565 uses 2 bytes per pixel instead of 4. With scaled true the resource is scaled for
     * the screen density. With false it keeps the file's pixel size, which is what
     * StickerItem.sizeScale is taken from.
     */
    public final Bitmap decodeFrameBitmap(int frameId, boolean scaled) {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inDither = true;
        opts.inPreferredConfig = Bitmap.Config.RGB_565;
        if (scaled) {
            opts.inScaled = true;
        } else {
            opts.inScaled = false;
        }
        return BitmapFactory.decodeResource(getResources(), frameId, opts);
    }

    /**
     * Returns a new ARGB bitmap the same size as src, with a black blurred silhouette of src's
     * alpha drawn underneath src itself.
     */
    public final Bitmap addBlurShadow(Bitmap src) {
        Bitmap shadowed = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas shadowCanvas = new Canvas(shadowed);
        shadowCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        Paint blurPaint = new Paint();
        // Blur radius of 15 pixels. SOLID keeps the inside of the shape opaque and blurs only
        // outward.
        blurPaint.setMaskFilter(new BlurMaskFilter(15.0f, BlurMaskFilter.Blur.SOLID));
        int[] offset = new int[2];
        // The blur makes the mask larger than src, so offset receives the position at which the
        // mask lines up with src. Any part falling outside the output bitmap is cut off.
        Bitmap alpha = src.extractAlpha(blurPaint, offset);
        Paint alphaPaint = new Paint();
        alphaPaint.setColor(Color.BLACK);
        shadowCanvas.drawBitmap(alpha, (float) offset[0], (float) offset[1], alphaPaint);
        // The mask is recycled once drawn. src is not recycled, so the caller still owns it.
        alpha.recycle();
        // src is drawn last so that it sits on top of its shadow.
        shadowCanvas.drawBitmap(src, 0.0f, 0.0f, null);
        return shadowed;
    }

    /**
     * Tiles the texture over a bitmap the size of the canvas image, then clears each texture pixel
     * where the canvas image pixel is exactly 0. The texture therefore shows only where the frame
     * image has content.
     */
    public final Bitmap createTextureBitmap(int textureId) {
        Bitmap imgSrc = this.canvasView.getImage();
        int imgWidth = imgSrc.getWidth();
        int imgHeight = imgSrc.getHeight();
        Rect rect = new Rect(0, 0, imgWidth, imgHeight);
        // The drawable must be a BitmapDrawable for this cast and the repeat tiling to work.
        BitmapDrawable mDrawable = (BitmapDrawable) getResources().getDrawable(textureId);
        Shader.TileMode tileMode = Shader.TileMode.REPEAT;

        mDrawable.setTileModeXY(tileMode, tileMode);
        Bitmap dstBmp = Bitmap.createBitmap(rect.width(), rect.height(), Bitmap.Config.ARGB_8888);
        Canvas cv = new Canvas(dstBmp);
        mDrawable.setBounds(rect);
        mDrawable.draw(cv);
        // Two int arrays of width times height are held at the same time. A 1080 by 1920 image
        // needs about 2 million ints, around 8 MB, for each array.
        int imagePixels[] = new int[rect.width() * rect.height()];
        int texturePixels[] = new int[rect.width() * rect.height()];
        imgSrc.getPixels(imagePixels, 0, rect.width(), 0, 0, rect.width(), rect.height());
        dstBmp.getPixels(texturePixels, 0, rect.width(), 0, 0, rect.width(), rect.height());

        // keep the texture only where the frame image is not transparent
        for (int i = 0; i < imagePixels.length; i++) {
            // Only a value of exactly 0 counts. A pixel with alpha 0 but nonzero colour bits keeps
            // its texture.
            if (imagePixels[i] == 0) {
                texturePixels[i] = 0;
            }
        }
        dstBmp.setPixels(texturePixels, 0, rect.width(), 0, 0, rect.width(), rect.height());
        return dstBmp;
    }

    /**
     * Renders the canvas view as it is now, including stickers, text and strokes, into a new
     * bitmap the size of the view. Bitmap.createBitmap throws if the view has not been laid out
     * and its width or height is 0.
     */
    public final Bitmap captureCollage() {
        Bitmap capturedImageBitmap = Bitmap.createBitmap(this.canvasView.getWidth(), this.canvasView.getHeight(), Bitmap.Config.ARGB_8888);
        this.canvasView.draw(new Canvas(capturedImageBitmap));
        return capturedImageBitmap;
    }

    /**
     * Opens a colour picker. What the picked colour does depends on pickingTextColor, which is
     * read when the colour arrives.
     */
    public final void pickColor() {
        final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        prefs.getInt(this.pickingTextColor ? "color_2" : "color_1", -845543);
        new ColorPickerDialog(this, new ColorPickerDialog.ColorPickListener() {
            @Override
            public final void onColorPicked(int color) {
                // A text colour is only stored, in "color_2", and takes effect when the next text
                // item is created.
                if (Act_Collage7.this.pickingTextColor) {
                    SharedPreferences.Editor prefEditor = prefs.edit();
                    prefEditor.putInt("color_2", color);
                    prefEditor.commit();
                    return;
                }
                SharedPreferences.Editor prefEditor2 = prefs.edit();
                // A brush colour is stored in "color_1", which onCreate reads back, and is applied
                // to the paint at once. commit writes synchronously on the main thread.
                prefEditor2.putInt("color_1", color);
                prefEditor2.commit();
                CollageCanvasView collageCanvasView = Act_Collage7.this.canvasView;
                collageCanvasView.paintColor = color;
                collageCanvasView.pathPaint.setColor(color);
                collageCanvasView.invalidate();
            }

            @Override
            public final void onCancel() {
            }
        }).show();
    }

    /**
     * Closes the given dialog on click and does nothing else.
     */
    public static final class DismissDialogListener implements View.OnClickListener {
        public final Dialog dialog;

        public DismissDialogListener(Dialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public void onClick(View view) {
            this.dialog.dismiss();
        }
    }

    /**
     * Mirrors a photo item left to right. The source file is decoded at display size on the main
     * thread and flipped here. FlipPhotoTask then writes it, and FlipResultTask puts it on the
     * canvas. item must be a BitmapSticker that has a sourcePath.
     */
    public final class FlipClickListener implements View.OnClickListener {
        public final Dialog dialog;
        public final Object item;

        public FlipClickListener(Dialog dialog, Object item) {
            this.dialog = dialog;
            this.item = item;
        }

        @Override
        public void onClick(View view) {
            this.dialog.dismiss();
            new Point();
            DisplayMetrics metrics = Act_Collage7.this.getResources().getDisplayMetrics();
            Point screenSize = new Point(metrics.widthPixels, metrics.heightPixels);
            Act_Collage7.this.flippedBitmap = BitmapLoader.decodeBitmap(Act_Collage7.this, screenSize.x, screenSize.y, ((BitmapSticker) this.item).sourcePath.toString());
            try {
                if (Act_Collage7.this.flippedBitmap != null) {
                    Bitmap source = Act_Collage7.this.flippedBitmap;
                    Matrix matrix = new Matrix();
                    // preScale(-1, 1) mirrors left to right, and createBitmap with this matrix
                    // produces a new bitmap of the same size.
                    matrix.preScale(-1.0f, 1.0f);
                    Bitmap flipped = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
                    // The mirrored bitmap goes to FlipPhotoTask. The unflipped decode stays in
                    // flippedBitmap until that task recycles it.
                    new FlipPhotoTask(flipped).execute(new String[]{Act_Collage7.this.savedPath});
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Sends the photo item's source path to the filter screen under "inputpath". The result comes
     * back to onActivityResult as request 101, which reads "savepath".
     */
    public final class FilterClickListener implements View.OnClickListener {
        public final Dialog dialog;
        public final Object item;

        public FilterClickListener(Dialog dialog, Object item) {
            this.dialog = dialog;
            this.item = item;
        }

        @Override
        public void onClick(View view) {
            this.dialog.dismiss();
            Intent intent = new Intent(Act_Collage7.this, ACt_FIlters.class);
            intent.putExtra("inputpath", ((BitmapSticker) this.item).sourcePath);
            Act_Collage7.this.startActivityForResult(intent, 101);
        }
    }

    /**
     * Opens the gallery screen, whose pick comes back as request 105 with a "path" extra.
     */
    public final class GalleryClickListener implements View.OnClickListener {
        public final Dialog dialog;

        public GalleryClickListener(Dialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public void onClick(View view) {
            this.dialog.dismiss();
            Act_Collage7.this.startActivityForResult(new Intent(Act_Collage7.this, Act_GAllerys.class), 105);
        }
    }

    /**
     * Saves a captured collage. doInBackground trims the fully transparent margins and writes a
     * PNG to the app_name2 folder under Pictures. onPostExecute either starts the share step
     * behind an interstitial or shows a failure message.
     */
    public final class SaveCollageTask extends AsyncTask<Void, Void, Void> {
        /**
         * Set to true only after the file is written and the media scan is requested. It stays
         * false for a zero-size bitmap or an I/O failure.
         */
        public boolean saved;
        public LoadingDialog loadingDialog;
        public Context context;
        public int width;
        public int height;
        public Bitmap bitmap;

        public SaveCollageTask(Context c, Bitmap src) {
            this.context = c;
            this.width = src.getWidth();
            this.height = src.getHeight();
            this.bitmap = src;
        }

        @Override
        public final void onPreExecute() {
            this.loadingDialog = new LoadingDialog(this.context);
            this.loadingDialog.prepare();
            this.loadingDialog.show();
            super.onPreExecute();
        }

        @Override
        public final Void doInBackground(Void... params) {
            if (this.width != 0 && this.height != 0) {
                Bitmap src = this.bitmap;
                // left and top start at the far edges and right and bottom start at 0, so the
                // first non-transparent pixel sets all four bounds.
                int left = src.getWidth();
                int top = src.getHeight();
                boolean written = false;
                int right = 0;
                int bottom = 0;
                // bounds of the non-transparent area
                for (int x = 0; x < src.getWidth(); x++) {
                    // getPixel is called once per pixel, about 2 million calls for a 1080 by 1920
                    // capture. Example: if only pixels with x from 10 to 19 and y from 5 to 9 are
                    // nonzero, the crop is 10 by 5 starting at (10, 5).
                    for (int y = 0; y < src.getHeight(); y++) {
                        if (src.getPixel(x, y) != 0) {
                            if (top > y) {
                                top = y;
                            }
                            if (bottom < y) {
                                bottom = y;
                            }
                            if (left > x) {
                                left = x;
                            }
                            if (right < x) {
                                right = x;
                            }
                        }
                    }
                }
                // If no pixel is non-transparent, right stays 0 and left stays at the width, so
                // the width here is not positive and the untrimmed bitmap is kept.
                int trimmedWidth = right - left + 1;
                int trimmedHeight = bottom - top + 1;
                this.bitmap = trimmedWidth > 0 && trimmedHeight > 0 ? Bitmap.createBitmap(src, left, top, trimmedWidth, trimmedHeight) : src;
                // The file name is app_name, an underscore and the current time in milliseconds.
                // It is kept in CollageApp.lastPath without the ".png" suffix.
                CollageApp.lastPath = this.context.getString(R.string.app_name) + "_" + Calendar.getInstance().getTimeInMillis();
                Act_Collage7 activity = Act_Collage7.this;
                String dirPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString() + "/"
                        + activity.getApplicationContext().getResources().getString(R.string.app_name2) + "/";
                try {
                    File directoryPath = new File(dirPath);
                    if (!directoryPath.exists()) {
                        directoryPath.mkdirs();
                    }
                    // The PNG is first compressed into memory and then written to the file in one
                    // write. The file stream is closed even if the write fails.
                    ByteArrayOutputStream bos = new ByteArrayOutputStream();
                    Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    File f = new File(dirPath, CollageApp.lastPath + ".png");
                    mediaScanIntent.setData(Uri.fromFile(f));
                    f.createNewFile();
                    FileOutputStream fos = new FileOutputStream(f, true);
                    this.bitmap.compress(Bitmap.CompressFormat.PNG, 100, bos);
                    try {
                        fos.write(bos.toByteArray());
                    } finally {
                        fos.close();
                    }
                    // The media scanner broadcast lets gallery apps find the new file.
                    activity.sendBroadcast(mediaScanIntent);
                    written = true;
                } catch (FileNotFoundException ex) {
                    ex.printStackTrace();
                } catch (IOException ex2) {
                    ex2.printStackTrace();
                }
                this.saved = written;
            }
            return null;
        }

        @Override
        public final void onPostExecute(Void result) {
            LoadingDialog loadingDialog2 = this.loadingDialog;
            if (loadingDialog2 != null) {
                loadingDialog2.dismiss();
            }
            if (this.saved) {
                try {
                    // The share step is stored as the interstitial manager's pending callback
                    // before the ad is shown. Any failure here is rethrown.
                    InterstitialAdManager.pendingCallback = new SaveShareAction7(this);
                    InterstitialAdManager.showVideoInterstitial(Act_Collage7.this);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            } else {
                Toast.makeText(this.context, "Saving Failed", Toast.LENGTH_SHORT).show();
            }
            super.onPostExecute(result);
        }
    }

    /**
     * Writes the flipped bitmap as a PNG into Pictures/<folderName>/temp, the folder onDestroy
     * empties. The path is recorded in savedPath for FlipResultTask; a failed write clears it.
     */
    public final class FlipPhotoTask extends AsyncTask<String, Void, Bitmap> {
        public final Bitmap bitmap;

        public FlipPhotoTask(Bitmap bit) {
            this.bitmap = bit;
        }

        @Override
        public final void onPreExecute() {
            Act_Collage7 act_Collage7 = Act_Collage7.this;
            act_Collage7.flipDialog = new ProgressDialog2(act_Collage7);
            Act_Collage7.this.flipDialog.setProcessText("Fliping Photo...");
            Act_Collage7.this.flipDialog.show();
        }

        @Override
        public final Bitmap doInBackground(String... args) {
            File dir = new File(PathJoiner.join(new StringBuilder()
                    .append(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)).append("/"),
                    CollageFilters.folderName, "/temp"));
            // The name is "temp_" plus the current time in milliseconds, so each flip writes a new
            // file.
            String ts = new StringBuilder("temp_").append(Calendar.getInstance().getTimeInMillis()).toString();
            if (!dir.exists()) {
                dir.mkdirs();
            }
            File file = new File(dir, PathJoiner.join(new StringBuilder(String.valueOf(ts)), ".", "png"));
            try {
                // savedPath is set before the write so that onPostExecute can tell success from
                // failure, and the catch resets it to null.
                Act_Collage7.this.savedPath = file.getAbsolutePath();
                FileOutputStream fos = new FileOutputStream(file);
                this.bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                fos.flush();
                fos.close();
            } catch (Exception e2) {
                e2.printStackTrace();
                Act_Collage7.this.savedPath = null;
            }
            // Recycles the unflipped decode. The mirrored bitmap is held only by this task.
            if (Act_Collage7.this.flippedBitmap != null) {
                Act_Collage7.this.flippedBitmap.recycle();
                Act_Collage7.this.flippedBitmap = null;
            }
            return null;
        }

        @Override
        public final void onPostExecute(Bitmap bmp) {
            try {
                // On success the dialog stays open, and FlipResultTask hides it after placing the
                // photo.
                if (Act_Collage7.this.savedPath != null) {
                    new FlipResultTask(Act_Collage7.this.savedPath).execute(new String[]{Act_Collage7.this.savedPath});
                } else {
                    Act_Collage7.this.flipDialog.hide();
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Loads the flipped PNG written by FlipPhotoTask and puts it in place of currentSticker inside
     * that item's outline. It then hides the shared flip dialog and shows a confirmation.
     */
    public final class FlipResultTask extends AsyncTask<String, Void, Bitmap> {
        public final String path;

        public FlipResultTask(String path2) {
            this.path = path2;
        }

        @Override
        public final void onPreExecute() {
        }

        @Override
        public final Bitmap doInBackground(String... args) {
            Point point = Act_Collage7.this.screenSize;
            // Decoded to fit the screen, like the other photo loads.
            return BitmapLoader.decodeBitmap(Act_Collage7.this, point.x, point.y, this.path);
        }

        @Override
        public final void onPostExecute(Bitmap bmp) {
            Act_Collage7 activity = Act_Collage7.this;
            BitmapSticker sticker = activity.currentSticker;
            // applyPathEdit swaps the photo only when the last touch lies inside the outline. The
            // dialog is hidden and the message is shown either way.
            Act_Collage7.applyPathEdit(activity, this.path, bmp, sticker.path, sticker);
            Act_Collage7.this.flipDialog.hide();
            Toast.makeText(Act_Collage7.this, "Flip Photo Successfully", Toast.LENGTH_SHORT).show();
            Act_Collage7.this.canvasView.invalidate();
        }
    }
}
