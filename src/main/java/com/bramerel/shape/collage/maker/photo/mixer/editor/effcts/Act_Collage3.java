/*
 * Lets the user build a collage on a frame whose numbered "+" handles mark the photo slots, then
 * decorate it with a textured shadow, stickers, text and freehand strokes, and save it. onCreate
 * wires CollageCanvasView4 to this activity and fills the texture and frame strips. A picked photo
 * comes back through onActivityResult, is decoded by PlacePhotoTask off the UI thread, and is then
 * either clipped into a slot by placeInSlot or swapped in by replacePhoto. selectedPointIndex,
 * selectedSticker and selectedTouchState carry the tapped slot, photo and touch point between
 * these steps. Within placeInSlot, mapToCanvas must run before slotPath, and save refuses to run
 * until every handle has been hidden.
 */
package com.bramerel.shape.collage.maker.photo.mixer.editor.effcts;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import app.collage.AfterInterstitial;
import app.collage.Collage3TextAlphaSeekListener;
import app.collage.Collage3SnapStickersClickListener;
import app.collage.Collage3LoveStickersClickListener;
import app.collage.Collage3FlowerStickersClickListener;
import app.collage.Collage3ComicStickersClickListener;
import app.collage.Collage3GravityClickListener;
import app.collage.Collage3TextConfirmClickListener;
import app.collage.Collage3ColorTabClickListener;
import app.collage.Collage3TexturesTabClickListener;
import app.collage.CollageApp;
import app.collage.CollageApp2;
import app.collage.CollageConstants;
import app.collage.Collage3TextureClickListener;
import app.collage.FontAdapter;
import app.collage.ImageGridAdapter;
import app.collage.ImageTileAdapter;
import app.collage.InterstitialAdManager;
import app.collage.Collage3KeyboardClickListener;
import app.collage.OnItemActionListener;
import app.collage.PathPaint;
import app.collage.ProgressDialog2;
import app.collage.Collage3TypefaceTabClickListener;
import app.collage.ShapeApplication;
import app.collage.Collage3FocusShowListener;
import app.collage.Collage3EmojiStickersClickListener;
import app.collage.StickerItem;
import app.collage.ViewIdClickListener;
import app.collage.CollageListAdapter;

import app.filter.CollageFilters;

import colorpicker.ColorPickerDialog;

import imaging.BitmapLoader;

import files.FileUtils;

import java.util.ArrayList;
import java.util.Random;

/**
 * Collage editor for the three-area shapes (family 3). It hosts CollageCanvasView4 and the panels
 * for frames, textures, stickers, text and freehand drawing, and saves the result.
 */
public class Act_Collage3 extends Activity implements View.OnClickListener, CollageCanvasView4.OnTapListener, CollageCanvasView4.OnButtonClickListener, OnItemActionListener {
    /**
     * Text background colour for the text dialog; 0 means transparent, which is what
     * onTextBackgroundSelected stores for the #123123 entry.
     */
    public int backgroundColor;
    public CollageCanvasView4 canvasView;
    /**
     * Serves both as the frame's drawable id, decoded into the base bitmap, and as the key for
     * ShapeApplication.getPolygons and the view's anchor lookup; 0 means no frame bitmap is
     * decoded in onCreate.
     */
    public int frameIndex;
    /**
     * Kept so onFrameSelected can rebuild the shadow layer with the same texture the editor
     * started with.
     */
    public int textureId;
    public Point screenSize;
    /**
     * Frame-to-canvas factors written by mapToCanvas and read by slotPath; they are stale until
     * mapToCanvas has run for the current canvas.
     */
    public float scaleX;
    public float scaleY;
    /** 1-based slot of the "+" handle the view last opened the gallery for. */
    public int selectedPointIndex;
    public BitmapSticker selectedSticker;
    /**
     * replacePhoto hit-tests its x and y against the old photo's clip region.
     */
    public TouchHandler.TouchState selectedTouchState;
    /** The draw toolbar and the texture panel; the view hides both when a "+" handle is tapped. */
    public View drawHandView;
    public View textureView;
    public View frameView;
    public SeekBar drawSizeSeekBar;
    public Dialog stickerDialog;
    public ImageGridAdapter stickerAdapter;
    public Dialog textDialog;
    public ImageView textKeyboardButton;
    public ImageView textTypefaceButton;
    public ImageView textColorButton;
    public ImageView textTexturesButton;
    public ImageView textAlignButton;
    public ImageView textDoneButton;
    public BackAwareEditText textEditText;
    public GridView fontGrid;
    public GridView colorGrid;
    public GridView colorGrid2;
    public LinearLayout colorsPanel;
    public SeekBar textSeekBar;
    public FontAdapter fontAdapter;
    public CollageListAdapter colorAdapter;
    public ImageTileAdapter textureAdapter;
    /**
     * Reset to 1 whenever the text dialog opens, together with centred gravity on the edit text.
     */
    public int gravityState = 1;
    public String[] fontPaths = {"fonts/fontstar1.ttf", "fonts/fontstar2.ttf", "fonts/fontstar3.TTF", "fonts/fontstar4.ttf",
            "fonts/fontstar5.ttf", "fonts/fontstar6.ttf", "fonts/fontstar7.ttf", "fonts/fontstar8.ttf",
            "fonts/fontstar9.TTF", "fonts/fontstar10.ttf", "fonts/fontstar11.ttf", "fonts/fontstar12.ttf",
            "fonts/fontstar13.ttf"};

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_collage_3);
        this.backgroundColor = 0;
        // Without a "frame" extra, frameIndex stays 0, so no base bitmap is decoded and the view
        // gets point set 0.
        Bundle extras = getIntent().getExtras();
        if (extras != null && extras.containsKey("frame")) {
            this.frameIndex = extras.getInt("frame");
        }
        this.frameView = findViewById(R.id.main_include_frame);
        this.textureView = findViewById(R.id.main_include_texture);
        this.drawHandView = findViewById(R.id.linear_draw_hand2);
        this.canvasView = findViewById(R.id.main_stickpath);
        this.canvasView.setOnTapListener(this);
        this.canvasView.setOnButtonClickListener(this);
        // Needs canvasView to be assigned already, since setPenColor writes to it. The colour
        // comes from the same "color_1" key that pickColor writes.
        setPenColor(PreferenceManager.getDefaultSharedPreferences(this).getInt("color_1", -845543));
        this.drawSizeSeekBar = (SeekBar) findViewById(R.id.seekbar_draw_hand);
        // The seekbar runs from 0 to 50 and starts at 10, which matches the lower clamp in
        // onProgressChanged.
        this.drawSizeSeekBar.setMax(50);
        this.drawSizeSeekBar.setProgress(10);
        this.drawSizeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The stroke width stays within 10..50.
                int stroke = Math.max(progress, 10);
                canvasView.strokeWidth = stroke;
                canvasView.strokePaint.setStrokeWidth(stroke);
                canvasView.invalidate();
            }

            @Override
            public final void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public final void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        // 35 texture tiles with view ids 0..34: Collage3TextureClickListener reads ShapeApplication.textureIds[id].
        LinearLayout filterLayout = findViewById(R.id.linear_filter);
        LayoutInflater inflater = getLayoutInflater();
        for (int i = 0; i < 35; i++) {
            RelativeLayout item = (RelativeLayout) inflater.inflate(R.layout.d1325, filterLayout, false);
            // The tile id is its index, which the texture listener uses to pick the drawable.
            item.setId(i);
            item.setOnClickListener(new Collage3TextureClickListener(this));
            ((ImageView) item.findViewById(R.id.item_imageview2)).setImageResource(ShapeApplication.textureIds[i]);
            filterLayout.addView(item);
        }
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // Full display size in pixels; it is used for anchor mapping, for the decode bounds of
        // picked photos and in mapToCanvas.
        this.screenSize = new Point(metrics.widthPixels, metrics.heightPixels);
        // Decoded unscaled, so the hit-test offset matches the file's pixel width.
        Bitmap plus = decodeBitmap(R.drawable.image_button_plus, false);
        // A static field, so every StickerItem shares this value: the pixel width of the plus
        // icon.
        StickerItem.sizeScale = plus.getWidth();
        this.canvasView.pointIcon = plus;
        // The same Point object is shared with the view, not copied.
        this.canvasView.anchorPoint = this.screenSize;
        this.canvasView.pointSetIndex = this.frameIndex;
        if (this.frameIndex != 0) {
            this.canvasView.baseBitmap = decodeBitmap(this.frameIndex, true);
        }
        // A random texture for the shape's shadow layer; the custom-colour tile is swapped for the first texture.
        int texture = CollageApp.textureIds[new Random().nextInt(35)];
        this.textureId = texture == R.drawable.image_text_4 ? R.drawable.image_texture_1 : texture;
        // Builds the texture at the size of the view's current image, adds the shadow, then
        // installs the result as the background; onFrameSelected repeats this chain after a frame
        // change.
        this.canvasView.setBackgroundBitmap(addBlurShadow(createTextureBitmap(this.textureId)));
        // The frame strip: the view id is the frame's drawable id, which onFrameSelected decodes.
        LinearLayout frames = findViewById(R.id.linear_frame);
        // The dimension is converted to whole pixels, and each tile is a square of that size with
        // 5 px margins.
        int size = (int) getResources().getDimension(R.dimen.textureSize);
        for (int id : ShapeApplication.bigShapeIds) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMargins(5, 5, 5, 5);
            ImageView tile = new ImageView(this);
            tile.setLayoutParams(params);
            tile.setImageResource(id);
            tile.setId(id);
            tile.setOnClickListener(new ViewIdClickListener(this, tile));
            frames.addView(tile);
        }
    }

    public final void setPenColor(int color) {
        // Sets both the field and the paint so the stored colour and the drawn colour agree, then
        // redraws.
        this.canvasView.strokeColor = color;
        this.canvasView.strokePaint.setColor(color);
        this.canvasView.invalidate();
    }

    /** Opens one panel and closes the others; tapping the button of the open panel closes it. */
    public final void togglePanel(View panel) {
        // Example: with the draw panel open, tapping draw gives open=true, so every panel is
        // hidden and freehand turns off. Tapping frame at that point gives open=false for the
        // frame panel, so all panels are hidden and only the frame panel is shown.
        boolean open = panel.getVisibility() == View.VISIBLE;
        this.frameView.setVisibility(View.GONE);
        this.textureView.setVisibility(View.GONE);
        this.drawHandView.setVisibility(View.GONE);
        // Freehand drawing is on only while the draw panel is the one being opened.
        this.canvasView.freehandMode = !open && panel == this.drawHandView;
        if (!open) {
            panel.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.main_draw) {
            togglePanel(this.drawHandView);
        } else if (id == R.id.main_frame) {
            togglePanel(this.frameView);
        } else if (id == R.id.main_texture) {
            togglePanel(this.textureView);
        } else if (id == R.id.imageview_done) {
            // The done button closes only the texture panel and leaves freehand mode as it is.
            this.textureView.setVisibility(View.GONE);
        } else if (id == R.id.main_sticker) {
            // Drawing mode is cleared before the sticker dialog opens. A fresh dialog and adapter
            // are built on every tap, and the field is kept so onStickerSelected can dismiss this
            // instance.
            this.canvasView.freehandMode = false;
            this.stickerDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            this.stickerDialog.setContentView(R.layout.layout_sticker);
            this.stickerAdapter = new ImageGridAdapter(this, CollageConstants.stickerIds, this);
            ((GridView) this.stickerDialog.findViewById(R.id.gridViewSticker)).setAdapter(this.stickerAdapter);
            this.stickerDialog.findViewById(R.id.imgview_sticker_emoji).setOnClickListener(new Collage3EmojiStickersClickListener(this));
            this.stickerDialog.findViewById(R.id.imgview_sticker_snap).setOnClickListener(new Collage3SnapStickersClickListener(this));
            this.stickerDialog.findViewById(R.id.imgview_sticker_love).setOnClickListener(new Collage3LoveStickersClickListener(this));
            this.stickerDialog.findViewById(R.id.imgview_sticker_flower).setOnClickListener(new Collage3FlowerStickersClickListener(this));
            this.stickerDialog.findViewById(R.id.imgview_sticker_comic).setOnClickListener(new Collage3ComicStickersClickListener(this));
            this.stickerDialog.show();
        } else if (id == R.id.main_text) {
            this.canvasView.freehandMode = false;
            openTextDialog();
        } else if (id == R.id._draw_hand5 || id == R.id._draw_hand6) {
            // Undo moves the newest stroke to the history, redo moves it back.
            ArrayList<PathPaint> from = id == R.id._draw_hand5 ? this.canvasView.completedPaths : this.canvasView.pathHistory;
            ArrayList<PathPaint> to = id == R.id._draw_hand5 ? this.canvasView.pathHistory : this.canvasView.completedPaths;
            if (from.size() > 0) {
                to.add(from.remove(from.size() - 1));
                this.canvasView.invalidate();
            }
        } else if (id == R.id._draw_hand7) {
            this.canvasView.freehandMode = false;
            this.drawHandView.setVisibility(View.GONE);
        } else if (id == R.id._draw_hand3) {
            // isShown is also false when an ancestor is hidden, so in that case the toggle makes
            // the bar VISIBLE.
            this.drawSizeSeekBar.setVisibility(this.drawSizeSeekBar.isShown() ? View.INVISIBLE : View.VISIBLE);
        } else if (id == R.id._draw_hand4) {
            pickColor();
        } else if (id == R.id.main_save) {
            save();
        }
    }

    public final void openTextDialog() {
        this.textDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        this.textDialog.setContentView(R.layout.d1327);
        this.textDialog.setCancelable(true);
        this.textDialog.show();
        // The text area is sized to half of CollageApp2.screenHeight; this happens after show(),
        // once the dialog's views exist.
        this.textDialog.findViewById(R.id.main_text_relative2).getLayoutParams().height = (int) (CollageApp2.screenHeight / 2.0f);
        this.textKeyboardButton = (ImageView) this.textDialog.findViewById(R.id.main_text_img_kb);
        this.textTypefaceButton = (ImageView) this.textDialog.findViewById(R.id.main_text_img_typeface);
        this.textColorButton = (ImageView) this.textDialog.findViewById(R.id.main_text_img_color);
        this.textTexturesButton = (ImageView) this.textDialog.findViewById(R.id.main_text_img_textures);
        this.textAlignButton = (ImageView) this.textDialog.findViewById(R.id.main_text_img_align);
        this.textDoneButton = (ImageView) this.textDialog.findViewById(R.id.main_text_img_done);
        this.textEditText = this.textDialog.findViewById(R.id.main_text_edittext);
        this.fontGrid = this.textDialog.findViewById(R.id.main_text_gridView);
        this.colorGrid = this.textDialog.findViewById(R.id.main_text_gv_colors);
        this.colorGrid2 = this.textDialog.findViewById(R.id.main_text_colors2);
        this.colorsPanel = this.textDialog.findViewById(R.id.linearColors1);
        this.textSeekBar = (SeekBar) this.textDialog.findViewById(R.id.main_text_seekbar);
        // Each opening starts over at state 1 with centred text, whatever alignment was chosen
        // last time.
        this.gravityState = 1;
        this.textEditText.setGravity(Gravity.CENTER);
        this.textEditText.setOnFocusChangeListener(new Collage3FocusShowListener(this));
        this.textEditText.requestFocus();
        this.textSeekBar.setOnSeekBarChangeListener(new Collage3TextAlphaSeekListener(this));
        this.textDoneButton.setOnClickListener(new Collage3TextConfirmClickListener(this));
        this.textTexturesButton.setOnClickListener(new Collage3TexturesTabClickListener(this));
        this.textAlignButton.setOnClickListener(new Collage3GravityClickListener(this));
        this.textColorButton.setOnClickListener(new Collage3ColorTabClickListener(this));
        this.textTypefaceButton.setOnClickListener(new Collage3TypefaceTabClickListener(this));
        this.textKeyboardButton.setOnClickListener(new Collage3KeyboardClickListener(this));
        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    /** Saves only when every "+" handle has been filled. */
    public final void save() {
        // Any visible handle means an empty slot, so nothing is captured. With no handles at all
        // the check passes.
        for (StickerItem point : this.canvasView.controlPoints) {
            if (!point.hidden) {
                Toast.makeText(this, "Please Add photo and create collage !!!", Toast.LENGTH_LONG).show();
                return;
            }
        }
        // A view that has not been laid out has no size to capture, so the save stops here.
        if (this.canvasView.getWidth() == 0 || this.canvasView.getHeight() == 0) {
            Toast.makeText(this, "Something Wrong Please Try Again !!!", Toast.LENGTH_LONG).show();
            return;
        }
        // The capture runs on the UI thread; only the file write runs in the background task.
        new SaveCollageTask(CollageBitmaps.capture(this.canvasView)).execute();
    }

    /** Drawing colour: saved under "color_1" and applied to the pen at once. */
    public final void pickColor() {
        new ColorPickerDialog(this, new ColorPickerDialog.ColorPickListener() {
            @Override
            public final void onColorPicked(int color) {
                // commit writes synchronously, so onCreate reads this colour on the next launch.
                PreferenceManager.getDefaultSharedPreferences(Act_Collage3.this).edit().putInt("color_1", color).commit();
                setPenColor(color);
            }

            @Override
            public final void onCancel() {
            }
        }).show();
    }

    /**
     * Frame-data coordinates (0..600) to canvas coordinates. It stores scaleX and scaleY, which
     * slotPath reads, so call it first.
     */
    public final RectF mapToCanvas(RectF outRect) {
        Bitmap bmp = this.canvasView.getImage();
        RectF imageBounds = this.canvasView.imageBounds;
        // Example: screen width 1080, imageBounds.left 40 and a 600 px wide image give
        // (int)(1080-80)=1000, so scaleX = 1000/600 ≈ 1.667, and frame x 300 maps to 300·1.667+40
        // = 540.
        this.scaleX = (float) (int) (this.screenSize.x - 2.0f * imageBounds.left) / bmp.getWidth();
        this.scaleY = (float) (int) (this.screenSize.y - 2.0f * imageBounds.top) / bmp.getHeight();
        return new RectF(outRect.left * scaleX + imageBounds.left, outRect.top * scaleY + imageBounds.top,
                outRect.right * scaleX + imageBounds.right, outRect.bottom * scaleY + imageBounds.bottom);
    }

    /** The outline of slot (0-based) of the current frame in canvas space. */
    public final Path slotPath(int slot) {
        Path path = new Path();
        // The slot must be below the number of polygons for this frame, or the array access
        // throws. Each vertex is an {x, y} pair in frame coordinates.
        float[][] shape = ShapeApplication.getPolygons(this.frameIndex)[slot];
        RectF imageBounds = this.canvasView.imageBounds;
        for (int i = 0; i < shape.length; i++) {
            // Uses the factors from the last mapToCanvas call and offsets by the image's top-left
            // corner.
            float x = shape[i][0] * this.scaleX + imageBounds.left;
            float y = shape[i][1] * this.scaleY + imageBounds.top;
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        return path;
    }

    /** Adds photo as the top item clipped to slot (0-based), and locks that slot's handle. */
    public final void placeInSlot(BitmapSticker photo, int slot) {
        // Anchors and polygons share the same 0-based slot index. mapToCanvas here also refreshes
        // scaleX and scaleY before slotPath uses them.
        float[] anchor = this.canvasView.pointProvider.getAnchors(this.frameIndex)[slot];
        RectF position = mapToCanvas(new RectF(anchor[0], anchor[1], anchor[0], anchor[1]));
        // onTop=false marks the item as a slot photo; onFrameSelected collects photos by this
        // flag, while stickers have it set to true.
        photo.onTop = false;
        this.canvasView.addItem(photo);
        this.canvasView.applyEffectToTop(this, position, slotPath(slot));
        // Hiding the handle is what lets save pass for this slot.
        this.canvasView.controlPoints.get(slot).hidden = true;
    }

    /**
     * Loads a picked photo at screen size (mirrored when flip is set, written to the temp folder)
     * and either fills the slot of selectedPointIndex or replaces the photo old.
     */
    public final class PlacePhotoTask extends AsyncTask<String, Void, Bitmap> {
        public ProgressDialog2 progress;
        public final BitmapSticker old;
        public final boolean flip;
        /**
         * Starts as the picked file's path. When flipping it becomes the temp copy's path, so
         * sourcePath follows the mirrored file and a second flip mirrors that copy back.
         */
        public String path;

        public PlacePhotoTask(BitmapSticker old, boolean flip) {
            this.old = old;
            this.flip = flip;
        }

        @Override
        public final void onPreExecute() {
            this.progress = new ProgressDialog2(Act_Collage3.this);
            this.progress.setProcessText(flip ? "Fliping Photo..." : "Loading picture in frame");
            this.progress.show();
        }

        @Override
        public final Bitmap doInBackground(String... args) {
            this.path = args[0];
            // Decoded with the screen size as the target bounds.
            Bitmap bmp = BitmapLoader.decodeBitmap(Act_Collage3.this, screenSize.x, screenSize.y, this.path);
            if (!flip || bmp == null) {
                return bmp;
            }
            bmp = CollageBitmaps.mirror(bmp);
            this.path = CollageBitmaps.writeTemp(bmp);
            // A failed temp write returns null, so onPostExecute places nothing.
            return this.path == null ? null : bmp;
        }

        @Override
        public final void onPostExecute(Bitmap bmp) {
            this.progress.hide();
            if (bmp == null) {
                return;
            }
            BitmapSticker photo = new BitmapSticker(bmp, getResources());
            photo.sourcePath = this.path;
            if (this.old == null) {
                // Converts the 1-based handle number to a 0-based slot: handle 2 fills slot 1.
                placeInSlot(photo, selectedPointIndex - 1);
            } else {
                replacePhoto(this.old, photo);
            }
            if (flip) {
                Toast.makeText(Act_Collage3.this, "Flip Photo Successfully", Toast.LENGTH_SHORT).show();
            }
            canvasView.invalidate();
        }
    }

    /**
     * Swaps old for photo, keeping old's clip path and geometry, but only when the touch that
     * opened the photo dialog lies inside old's clip region.
     */
    public final void replacePhoto(BitmapSticker old, BitmapSticker photo) {
        RectF bounds = new RectF();
        old.path.computeBounds(bounds, true);
        Region region = new Region();
        // The clip rectangle is the path's bounds truncated to ints. Region.contains then tests
        // the integer touch point, so a touch outside the photo's shape leaves the old photo in
        // place and the new one unused.
        region.setPath(old.path, new Region((int) bounds.left, (int) bounds.top, (int) bounds.right, (int) bounds.bottom));
        if (!region.contains((int) this.selectedTouchState.x, (int) this.selectedTouchState.y)) {
            return;
        }
        BitmapSticker.GeometryListener geometry = new BitmapSticker.GeometryListener();
        // The old geometry is read before the old item leaves the list.
        this.canvasView.getGeometry(old, geometry);
        this.canvasView.items.remove(old);
        photo.onTop = false;
        this.canvasView.addItem(photo);
        // The new photo is clipped to the old path, positioned by that path's bounds, and only
        // then given the old transform, so the old geometry wins.
        this.canvasView.applyEffectToTop(this, bounds, old.path);
        photo.applyTransform(geometry);
        // Later flip or filter actions then target the replacement photo.
        this.selectedSticker = photo;
    }

    /**
     * Switches to frame frameId (a drawable id): new frame bitmap, handles and shadow, then the
     * photos go back into the new slots in their old order; photos beyond its slot count are
     * dropped, stickers stay.
     */
    @Override
    public final void onFrameSelected(int frameId) {
        // Choosing the current frame again skips the rebuild and only closes the panel.
        if (this.frameIndex != frameId) {
            this.frameIndex = frameId;
            this.canvasView.pointSetIndex = frameId;
            this.canvasView.baseBitmap = decodeBitmap(frameId, true);
            // The handles are rebuilt from the new frame's anchors; index j+1 keeps them 1-based
            // to match selectedPointIndex.
            this.canvasView.controlPoints.clear();
            float[][] anchors = this.canvasView.pointProvider.getAnchors(frameId);
            for (int j = 0; j < anchors.length; j++) {
                PointF pos = this.canvasView.mapPointToView(this.screenSize, anchors[j][0], anchors[j][1]);
                StickerItem point = new StickerItem(this.canvasView.pointIcon, pos.x, pos.y);
                point.index = j + 1;
                this.canvasView.controlPoints.add(point);
            }
            this.canvasView.pointsLoaded = true;
            this.canvasView.setBackgroundBitmap(addBlurShadow(createTextureBitmap(this.textureId)));
            ArrayList<BitmapSticker> photos = new ArrayList<>();
            // Iterates over a copy, because removing from the list being iterated would throw
            // ConcurrentModificationException.
            for (Object item : new ArrayList<>(this.canvasView.items)) {
                if (item instanceof BitmapSticker && !((BitmapSticker) item).onTop) {
                    photos.add((BitmapSticker) item);
                    this.canvasView.items.remove(item);
                }
            }
            // Example: 3 photos and a 2-slot frame place the first two photos and drop the third.
            // With 1 photo and 3 slots, handles 2 and 3 stay visible, so save is blocked until
            // they are filled.
            for (int slot = 0; slot < photos.size() && slot < anchors.length; slot++) {
                placeInSlot(photos.get(slot), slot);
            }
            this.canvasView.invalidate();
        }
        this.frameView.setVisibility(View.GONE);
    }

    /** resId is the drawable id of a sticker from the sticker grid. */
    @Override
    public final void onStickerSelected(int resId) {
        // The sticker is decoded at full resource size and added with onTop set afterwards, before
        // reloadTopItem runs.
        BitmapSticker sticker = new BitmapSticker(BitmapFactory.decodeResource(getResources(), resId), getResources());
        this.canvasView.addItem(sticker);
        sticker.onTop = true;
        this.canvasView.reloadTopItem(this);
        this.stickerDialog.dismiss();
        this.canvasView.invalidate();
    }

    /** Text background: #f2f1f0 opens the picker, #123123 means transparent; alpha goes back to 255. */
    @Override
    public final void onTextBackgroundSelected(int color) {
        // The sentinel colours are compared exactly against the grid's colour values.
        if (Color.parseColor("#f2f1f0") == color) {
            new ColorPickerDialog(this, new ColorPickerDialog.ColorPickListener() {
                @Override
                public final void onColorPicked(int picked) {
                    backgroundColor = picked;
                    textEditText.setBackgroundColor(picked);
                }

                @Override
                public final void onCancel() {
                }
            }).show();
        } else {
            // Example: picking #123123 stores 0, a transparent background; any other colour is
            // applied as chosen.
            this.backgroundColor = Color.parseColor("#123123") == color ? 0 : color;
            this.textEditText.setBackgroundColor(this.backgroundColor);
        }
        // Moves the text dialog's seekbar back to 255 after each background choice.
        this.textSeekBar.setProgress(255);
    }

    /** Text colour: #123123 opens the picker. */
    @Override
    public final void onTextColorSelected(int color) {
        // Here #123123 opens the picker, while for the background it means transparent.
        if (Color.parseColor("#123123") == color) {
            new ColorPickerDialog(this, new ColorPickerDialog.ColorPickListener() {
                @Override
                public final void onColorPicked(int picked) {
                    textEditText.setTextColor(picked);
                }

                @Override
                public final void onCancel() {
                }
            }).show();
        } else {
            this.textEditText.setTextColor(color);
        }
    }

    @Override
    public final void onTypefaceSelected(Object fontPath) {
        // fontPath is taken as an asset path via toString(), and a new Typeface is created on each
        // selection.
        this.textEditText.setTypeface(Typeface.createFromAsset(getAssets(), fontPath.toString()));
    }

    /**
     * 100 fills the selected slot with "path"; 101 ("savepath" from the filters) and 105 ("path"
     * from the gallery) replace the tapped photo. Other results only set this activity's result to RESULT_CANCELED.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than OK sets this activity's result to canceled and stops. An OK result
        // with another request code, or with no path, is ignored.
        if (resultCode != RESULT_OK) {
            setResult(RESULT_CANCELED);
            return;
        }
        // Example: request 101 reads "savepath" from the filter screen; 100 and 105 read "path".
        String path = data == null ? null : data.getStringExtra(requestCode == 101 ? "savepath" : "path");
        if (path != null && (requestCode == 100 || requestCode == 101 || requestCode == 105)) {
            // Request 100 passes no old photo, so the photo goes to the selected slot; 101 and 105
            // pass selectedSticker, so replacePhoto's touch check applies.
            new PlacePhotoTask(requestCode == 100 ? null : this.selectedSticker, false).execute(path);
        }
    }

    /** Closes the first open panel (draw, texture, frame); with none open the editor finishes. */
    @Override
    public final void onBackPressed() {
        // Freehand is switched off on every back press, even when no panel is open.
        this.canvasView.freehandMode = false;
        if (this.drawHandView.isShown()) {
            this.drawHandView.setVisibility(View.GONE);
        } else if (this.textureView.isShown()) {
            this.textureView.setVisibility(View.GONE);
        } else if (this.frameView.isShown()) {
            this.frameView.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    public void onClickBack(View v) {
        onBackPressed();
    }

    @Override
    public final void onDestroy() {
        // Removes the temporary flipped images.
        FileUtils.delete(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/" + CollageFilters.folderName + "/temp");
        super.onDestroy();
    }

    public static void hideKeyboard(Context context, View v) {
        ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    public final Bitmap decodeBitmap(int resId, boolean scaled) {
        // The scaled flag is passed through unchanged; onCreate passes false for the plus icon and
        // true for frames.
        return CollageBitmaps.decodeFrame(getResources(), resId, scaled);
    }

    public final Bitmap addBlurShadow(Bitmap src) {
        return CollageBitmaps.shadow(src);
    }

    public final Bitmap createTextureBitmap(int textureId) {
        // The texture is sized from the view's current image, so the view must already hold one.
        return CollageBitmaps.texture(getResources(), textureId, this.canvasView.getImage());
    }

    /**
     * Dismisses its dialog, then re-decodes item's sourcePath mirrored and swaps the result in for
     * item; item must be a BitmapSticker or the cast throws.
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
            new PlacePhotoTask((BitmapSticker) this.item, true).execute(((BitmapSticker) this.item).sourcePath);
        }
    }

    /**
     * Opens the filter screen with the photo's sourcePath as "inputpath"; its result comes back as
     * request 101 under "savepath".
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
            startActivityForResult(new Intent(Act_Collage3.this, ACt_FIlters.class).putExtra("inputpath", ((BitmapSticker) this.item).sourcePath), 101);
        }
    }

    /**
     * Opens the gallery under request 105, whose "path" result replaces the tapped photo.
     */
    public final class ReplaceImageClickListener implements View.OnClickListener {
        public final Dialog dialog;

        public ReplaceImageClickListener(Dialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public void onClick(View view) {
            this.dialog.dismiss();
            startActivityForResult(new Intent(Act_Collage3.this, Act_GAllerys.class), 105);
        }
    }

    /** Saves the capture (CollageBitmaps.saveCollage); on success the interstitial runs, then the share screen opens. */
    public final class SaveCollageTask extends AsyncTask<Void, Void, Boolean> {
        public ProgressDialog2 progress;
        /**
         * The captured collage bitmap handed over from save().
         */
        public Bitmap bitmap;

        public SaveCollageTask(Bitmap src) {
            this.bitmap = src;
        }

        @Override
        public final void onPreExecute() {
            this.progress = new ProgressDialog2(Act_Collage3.this);
            this.progress.show();
        }

        @Override
        public final Boolean doInBackground(Void... params) {
            // The write runs off the UI thread; its Boolean outcome decides whether the share flow
            // starts.
            return CollageBitmaps.saveCollage(Act_Collage3.this, this.bitmap);
        }

        @Override
        public final void onPostExecute(Boolean saved) {
            this.progress.hide();
            if (!saved) {
                Toast.makeText(Act_Collage3.this, "Saving Failed", Toast.LENGTH_SHORT).show();
                return;
            }
            // The callback is stored in a static field before the interstitial is shown. It runs
            // later, setting CollageFilters.version to 2 and opening the share screen.
            InterstitialAdManager.pendingCallback = new AfterInterstitial() {
                @Override
                public final void proceed() {
                    Toast.makeText(Act_Collage3.this, "Saving photo in your Creations", Toast.LENGTH_SHORT).show();
                    CollageFilters.version = 2;
                    startActivity(new Intent(Act_Collage3.this, ACt_Share_Image.class));
                }
            };
            InterstitialAdManager.showVideoInterstitial(Act_Collage3.this);
        }
    }
}
