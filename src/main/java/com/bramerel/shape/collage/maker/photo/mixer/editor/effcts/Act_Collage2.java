/*
 * Runs the family-2 collage editor: onCreate reads the "frame" extra, restores the pen colour,
 * fills the texture and frame strips and gives CollageCanvasView2 a random textured shadow.
 * Toolbar taps go through onClick, where togglePanel keeps at most one of the draw, texture and
 * frame panels open and switches drawing. Returned photos reach onActivityResult, which starts
 * PhotoTask; its onPostExecute calls placeInSlot for a new photo or replacePhoto for the tapped
 * one. placeInSlot runs mapToCanvas before slotPath because mapToCanvas writes the scales slotPath
 * reads. Saving needs count to reach the handle count, then SaveCollageTask writes the capture and
 * chains the interstitial and share screen.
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
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import app.collage.AfterInterstitial;
import app.collage.Collage2GravityClickListener;
import app.collage.Collage2EmojiStickersClickListener;
import app.collage.Collage2FlowerStickersClickListener;
import app.collage.Collage2LoveStickersClickListener;
import app.collage.Collage2TexturesTabClickListener;
import app.collage.Collage2TextConfirmClickListener;
import app.collage.CollageApp;
import app.collage.CollageApp2;
import app.collage.CollageConstants;
import app.collage.FontAdapter;
import app.collage.CollageListAdapter;
import app.collage.Collage2SnapStickersClickListener;
import app.collage.Collage2FocusShowListener;
import app.collage.ImageTileAdapter;
import app.collage.ImageGridAdapter;
import app.collage.InterstitialAdManager;
import app.collage.Collage2TextureClickListener;
import app.collage.OnItemActionListener;
import app.collage.PathPaint;
import app.collage.ProgressDialog2;
import app.collage.Collage2ComicStickersClickListener;
import app.collage.Collage2TextAlphaSeekListener;
import app.collage.ShapeApplication2;
import app.collage.StickerItem;
import app.collage.Collage2ColorTabClickListener;
import app.collage.Collage2TypefaceTabClickListener;
import app.collage.Collage2KeyboardClickListener;
import app.collage.ViewIdClickListener;
import app.filter.CollageFilters;

import colorpicker.ColorPickerDialog;

import imaging.BitmapLoader;

import files.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Random;

/**
 * Collage editor for the two-slot shapes (family 2). It hosts CollageCanvasView2 and the panels
 * for frames, textures, stickers, text and freehand drawing, and saves the result.
 */
public class Act_Collage2 extends Activity implements View.OnClickListener, CollageCanvasView2.OnTapListener, CollageCanvasView2.OnButtonClickListener, OnItemActionListener {
    public static File outputFile;
    /**
     * Text background colour; stays 0, fully transparent in ARGB, until onTextBackgroundSelected
     * sets it.
     */
    public int backgroundColor;
    public CollageCanvasView2 canvasView;
    public View frameView;
    public View textureView;
    public View drawHandView;
    public View editTextPanel;
    public SeekBar drawSizeSeekBar;
    public Point screenSize;
    /**
     * Shape drawable id from the "frame" extra, or 0 when the intent carries none; it keys the
     * segment and polygon tables.
     */
    public int frameIndex;
    /**
     * Texture chosen in onCreate; onFrameSelected rebuilds the background from it so it survives a
     * shape change.
     */
    public int textureId;
    /**
     * Written by mapToCanvas and read by slotPath, so slotPath alone uses whatever the last
     * mapToCanvas left here.
     */
    public float scaleX;
    public float scaleY;
    /** 1-based slot of the last "+" handle tapped; the view writes it. */
    public int selectedPointIndex;
    /**
     * The photo replacePhoto swaps out; after a replacement it points at the new photo, so a
     * second replace acts on that one.
     */
    public BitmapSticker selectedSticker;
    /**
     * Its x and y are tested against the photo's clip before a replacement is accepted.
     */
    public TouchHandler.TouchState selectedTouchState;
    public Dialog stickerDialog;
    public ImageGridAdapter stickerAdapter;
    public Dialog textDialog;
    public ImageView keyboardButton;
    public ImageView typefaceButton;
    public ImageView colorButton;
    public ImageView texturesButton;
    public ImageView alignButton;
    public ImageView textDoneButton;
    public BackAwareEditText textEdit;
    public GridView fontGrid;
    public GridView colorGrid;
    public GridView colorGrid2;
    public LinearLayout colorsLayout;
    public SeekBar textSeekBar;
    public FontAdapter fontAdapter;
    public CollageListAdapter colorAdapter;
    public ImageTileAdapter textureAdapter;
    /**
     * Starts at 1 and is not reset when the text dialog is built again.
     */
    public int alignState = 1;
    /**
     * Asset paths for the font grid; asset lookups are case-sensitive, so the .TTF spellings must
     * match the files.
     */
    public String[] fontPaths = {"fonts/fontstar1.ttf", "fonts/fontstar2.ttf", "fonts/fontstar3.TTF", "fonts/fontstar4.ttf",
            "fonts/fontstar5.ttf", "fonts/fontstar6.ttf", "fonts/fontstar7.ttf", "fonts/fontstar8.ttf",
            "fonts/fontstar9.TTF", "fonts/fontstar10.ttf", "fonts/fontstar11.ttf", "fonts/fontstar12.ttf",
            "fonts/fontstar13.ttf"};

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_collage_2);
        Bundle extras = getIntent().getExtras();
        if (extras != null && extras.containsKey("frame")) {
            // Without the extra frameIndex stays 0 and the frame bitmap is not decoded below.
            this.frameIndex = extras.getInt("frame");
        }
        this.frameView = findViewById(R.id.main_include_frame);
        this.textureView = findViewById(R.id.main_include_texture);
        this.drawHandView = findViewById(R.id.linear_draw_hand2);
        this.editTextPanel = findViewById(R.id.linear_edittext);
        // INVISIBLE hides the bar but keeps its space in the layout.
        this.editTextPanel.setVisibility(View.INVISIBLE);
        this.canvasView = findViewById(R.id.main_stickpath);
        this.canvasView.setOnTapListener(this);
        this.canvasView.setOnButtonClickListener(this);
        // canvasView is assigned just above, which setBrushColor needs since it writes into it.
        setBrushColor(PreferenceManager.getDefaultSharedPreferences(this).getInt("color_1", -845543));
        this.drawSizeSeekBar = (SeekBar) findViewById(R.id.seekbar_draw_hand);
        this.drawSizeSeekBar.setMax(50);
        // The listener is attached only afterwards, so this starting value does not change the
        // canvas's brush width.
        this.drawSizeSeekBar.setProgress(10);
        this.drawSizeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The pen is 10 to 50 px wide: values under 10 are raised to 10.
                canvasView.brushWidth = Math.max(progress, 10);
                // For example progress 3 gives 10 and progress 25 gives 25.
                canvasView.strokePaint.setStrokeWidth(canvasView.brushWidth);
                canvasView.invalidate();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        // 35 texture tiles with view ids 0 to 34: Collage2TextureClickListener reads the id as the index.
        LinearLayout textures = findViewById(R.id.linear_filter);
        LayoutInflater inflater = getLayoutInflater();
        for (int i = 0; i < 35; i++) {
            // Inflating against the container without attaching keeps the tile root's layout
            // parameters; the tile is added by hand below.
            RelativeLayout tile = (RelativeLayout) inflater.inflate(R.layout.d1325, textures, false);
            tile.setId(i);
            tile.setOnClickListener(new Collage2TextureClickListener(this));
            ((ImageView) tile.findViewById(R.id.item_imageview2)).setImageResource(ShapeApplication2.textureIds[i]);
            textures.addView(tile);
        }
        this.screenSize = new Point();
        // Display size in pixels; it bounds photo decoding and is handed to the canvas as origin.
        getWindowManager().getDefaultDisplay().getSize(this.screenSize);
        // Unscaled, so the handle offset is the file's pixel width.
        Bitmap plus = decodeFrameBitmap(R.drawable.image_button_plus, false);
        // sizeScale is static, so this width is shared by every reader of StickerItem.sizeScale.
        StickerItem.sizeScale = plus.getWidth();
        if (this.frameIndex != 0) {
            this.canvasView.baseBitmap = decodeFrameBitmap(this.frameIndex, true);
        }
        this.canvasView.shapeIndex = this.frameIndex;
        this.canvasView.markerBitmap = plus;
        // The same Point object, not a copy.
        this.canvasView.origin = this.screenSize;
        // A random texture of the 35; the colour tile image_text_4 becomes image_texture_1.
        int texture = CollageApp.textureIds[new Random().nextInt(35)];
        this.textureId = texture == R.drawable.image_text_4 ? R.drawable.image_texture_1 : texture;
        // Runs after baseBitmap is set, as createTexturedBitmap reads canvasView.getImage().
        this.canvasView.setBackgroundBitmap(addShadow(createTexturedBitmap(this.textureId)));
        // The frame strip: each tile's view id is its shape's drawable id.
        LinearLayout frames = findViewById(R.id.linear_frame);
        // Tile edge in pixels from the dimension resource.
        int size = (int) getResources().getDimension(R.dimen.textureSize);
        for (int shapeId : ShapeApplication2.bigShapeIds) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            // Margins are in pixels.
            params.setMargins(5, 5, 5, 5);
            ImageView tile = new ImageView(this);
            tile.setLayoutParams(params);
            tile.setImageResource(shapeId);
            tile.setId(shapeId);
            tile.setOnClickListener(new ViewIdClickListener(this, tile));
            frames.addView(tile);
        }
    }

    /**
     * Sets the colour on both the field and the stroke paint and redraws; it does not persist the
     * colour, which the picker in onClick does first.
     */
    public final void setBrushColor(int color) {
        this.canvasView.brushColor = color;
        this.canvasView.strokePaint.setColor(color);
        this.canvasView.invalidate();
    }

    /** Shows panel and hides the other panels; the button of an open panel closes it. */
    public final void togglePanel(View panel) {
        // Drawing turns on only when the draw panel is being opened; opening another panel or
        // closing the draw panel turns it off.
        this.canvasView.drawing = panel == this.drawHandView && !panel.isShown();
        // Read before the panels are hidden, since hiding would make every panel report not shown.
        boolean open = panel.isShown();
        this.frameView.setVisibility(View.GONE);
        this.textureView.setVisibility(View.GONE);
        this.drawHandView.setVisibility(View.GONE);
        // If the panel was open it stays hidden, so the same button closes it; example: with the
        // texture strip open, pressing texture leaves all three hidden.
        if (!open) {
            panel.setVisibility(View.VISIBLE);
            // Only the panel being opened gets the entry animation.
            panel.startAnimation(AnimationUtils.loadAnimation(this, R.anim.animation_1));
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
            // Done hides the texture strip without touching drawing.
            this.textureView.setVisibility(View.GONE);
        } else if (id == R.id.main_sticker) {
            // Dialogs open without closing the panels.
            showStickerDialog();
        } else if (id == R.id.main_text) {
            showTextDialog();
        } else if (id == R.id._draw_hand5) {
            // Undo moves the newest stroke from paths to undoPaths; redo below moves it back.
            movePath(this.canvasView.paths, this.canvasView.undoPaths);
        } else if (id == R.id._draw_hand6) {
            movePath(this.canvasView.undoPaths, this.canvasView.paths);
        } else if (id == R.id._draw_hand7) {
            // Closing the draw bar also stops drawing.
            this.canvasView.drawing = false;
            this.drawHandView.setVisibility(View.GONE);
        } else if (id == R.id._draw_hand3) {
            // INVISIBLE keeps the bar's room so the rest of the draw bar does not shift.
            this.drawSizeSeekBar.setVisibility(this.drawSizeSeekBar.isShown() ? View.INVISIBLE : View.VISIBLE);
        } else if (id == R.id._draw_hand4) {
            new ColorPickerDialog(this, new ColorPickerDialog.ColorPickListener() {
                @Override
                public void onColorPicked(int color) {
                    // commit writes the preference synchronously before setBrushColor applies the
                    // colour.
                    PreferenceManager.getDefaultSharedPreferences(Act_Collage2.this).edit().putInt("color_1", color).commit();
                    setBrushColor(color);
                }

                @Override
                public void onCancel() {
                }
            }).show();
        } else if (id == R.id.main_save) {
            // Every "+" slot must hold a photo first.
            if (this.canvasView.count >= this.canvasView.handlePoints.size()) {
                // The canvas is captured now, on the main thread; for example with 2 handles and
                // count 1 the toast shows instead.
                new SaveCollageTask(CollageBitmaps.capture(this.canvasView)).execute();
            } else {
                Toast.makeText(this, "Please Add photo and create collage !!!", Toast.LENGTH_LONG).show();
            }
        }
    }

    /** Undo and redo: the newest stroke moves from one list to the other. */
    public final void movePath(ArrayList<PathPaint> from, ArrayList<PathPaint> to) {
        // drawing is switched on even when the list is empty and nothing moves.
        this.canvasView.drawing = true;
        if (!from.isEmpty()) {
            // Example: with 3 strokes in from and none in to, one click leaves 2 and 1.
            to.add(from.remove(from.size() - 1));
            this.canvasView.invalidate();
        }
    }

    public final void showStickerDialog() {
        // A new dialog is built on each call and replaces the previous reference.
        this.stickerDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        this.stickerDialog.setContentView(R.layout.layout_sticker);
        // The activity itself is passed to the adapter as its listener.
        this.stickerAdapter = new ImageGridAdapter(this, CollageConstants.stickerIds, this);
        ((GridView) this.stickerDialog.findViewById(R.id.gridViewSticker)).setAdapter(this.stickerAdapter);
        this.stickerDialog.findViewById(R.id.imgview_sticker_emoji).setOnClickListener(new Collage2EmojiStickersClickListener(this));
        this.stickerDialog.findViewById(R.id.imgview_sticker_snap).setOnClickListener(new Collage2SnapStickersClickListener(this));
        this.stickerDialog.findViewById(R.id.imgview_sticker_love).setOnClickListener(new Collage2LoveStickersClickListener(this));
        this.stickerDialog.findViewById(R.id.imgview_sticker_flower).setOnClickListener(new Collage2FlowerStickersClickListener(this));
        this.stickerDialog.findViewById(R.id.imgview_sticker_comic).setOnClickListener(new Collage2ComicStickersClickListener(this));
        this.stickerDialog.show();
    }

    public final void showTextDialog() {
        // New dialog and views on each call; the fields below are refreshed from it.
        this.textDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        this.textDialog.setContentView(R.layout.d1327);
        // Shown before its views are looked up and resized.
        this.textDialog.show();
        // The editing area takes half of CollageApp2.screenHeight.
        this.textDialog.findViewById(R.id.main_text_relative2).getLayoutParams().height = (int) (CollageApp2.screenHeight / 2.0f);
        this.keyboardButton = (ImageView) this.textDialog.findViewById(R.id.main_text_img_kb);
        this.typefaceButton = (ImageView) this.textDialog.findViewById(R.id.main_text_img_typeface);
        this.colorButton = (ImageView) this.textDialog.findViewById(R.id.main_text_img_color);
        this.texturesButton = (ImageView) this.textDialog.findViewById(R.id.main_text_img_textures);
        this.alignButton = (ImageView) this.textDialog.findViewById(R.id.main_text_img_align);
        this.textDoneButton = (ImageView) this.textDialog.findViewById(R.id.main_text_img_done);
        this.textEdit = this.textDialog.findViewById(R.id.main_text_edittext);
        this.fontGrid = (GridView) this.textDialog.findViewById(R.id.main_text_gridView);
        this.colorGrid = (GridView) this.textDialog.findViewById(R.id.main_text_gv_colors);
        this.colorGrid2 = (GridView) this.textDialog.findViewById(R.id.main_text_colors2);
        this.colorsLayout = (LinearLayout) this.textDialog.findViewById(R.id.linearColors1);
        this.textSeekBar = (SeekBar) this.textDialog.findViewById(R.id.main_text_seekbar);
        this.textEdit.setGravity(Gravity.CENTER);
        this.textEdit.setOnFocusChangeListener(new Collage2FocusShowListener(this));
        // Focus first, then the soft keyboard is forced open.
        this.textEdit.requestFocus();
        this.textSeekBar.setOnSeekBarChangeListener(new Collage2TextAlphaSeekListener(this));
        this.textDoneButton.setOnClickListener(new Collage2TextConfirmClickListener(this));
        this.texturesButton.setOnClickListener(new Collage2TexturesTabClickListener(this));
        this.alignButton.setOnClickListener(new Collage2GravityClickListener(this));
        this.colorButton.setOnClickListener(new Collage2ColorTabClickListener(this));
        this.typefaceButton.setOnClickListener(new Collage2TypefaceTabClickListener(this));
        this.keyboardButton.setOnClickListener(new Collage2KeyboardClickListener(this));
        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    /**
     * Static helper; it hides the soft keyboard attached to v's window.
     */
    public static void hideKeyboard(Context context, View v) {
        ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    /**
     * Switches to shape frameId (a drawable id): new handles, frame bitmap and shadow, then the
     * photos go into the new slots in their old order; photos beyond the slot count are dropped.
     */
    @Override
    public final void onFrameSelected(int frameId) {
        // Picking the current shape only closes the strip below.
        if (this.frameIndex != frameId) {
            this.frameIndex = frameId;
            CollageCanvasView2 view = this.canvasView;
            // The new frame is decoded scaled, as in onCreate.
            view.baseBitmap = decodeFrameBitmap(frameId, true);
            view.shapeIndex = frameId;
            // One row per slot, starting with the anchor's x and y.
            float[][] segments = view.pointLoader.getShapeSegments(frameId);
            view.handlePoints.clear();
            for (int i = 0; i < segments.length; i++) {
                PointF point = view.mapPoint(this.screenSize, segments[i][0], segments[i][1]);
                StickerItem handle = new StickerItem(view.markerBitmap, point.x, point.y);
                // mode is the 1-based slot number, the numbering selectedPointIndex uses.
                handle.mode = i + 1;
                view.handlePoints.add(handle);
            }
            view.pointsLoaded = true;
            // Background rebuilt on the new frame with the same texture.
            view.setBackgroundBitmap(addShadow(createTexturedBitmap(this.textureId)));
            // Iterating over a copy lets the loop remove from view.items without disturbing the
            // iteration.
            ArrayList<Object> items = new ArrayList<>(view.items);
            // count restarts at 0 since placeInSlot adds one per photo put back.
            view.count = 0;
            int slot = 0;
            // Foreground stickers are skipped and keep their place; example: 3 photos and 2 slots
            // put the first two into slots 1 and 2 and leave the third removed.
            for (Object item : items) {
                if (item instanceof BitmapSticker && !((BitmapSticker) item).foreground) {
                    view.items.remove(item);
                    if (slot < segments.length) {
                        // Pre-increment turns the 0-based counter into the 1-based slot
                        // placeInSlot expects.
                        placeInSlot((BitmapSticker) item, ++slot);
                    }
                }
            }
            view.invalidate();
        }
        this.frameView.setVisibility(View.GONE);
    }

    /** Outline of the 1-based slot in view coordinates; mapToCanvas must have run first. */
    public final Path slotPath(int slot) {
        Path path = new Path();
        // slot - 1 turns the 1-based slot into the table index.
        float[][] polygon = ShapeApplication2.getShapePolygons(this.frameIndex)[slot - 1];
        RectF bounds = this.canvasView.drawRect;
        for (int i = 0; i < polygon.length; i++) {
            float x = polygon[i][0] * this.scaleX + bounds.left;
            float y = polygon[i][1] * this.scaleY + bounds.top;
            // The first point starts the contour and the rest add straight edges; filling and
            // Region treat the open contour as closed.
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        return path;
    }

    /** Adds photo clipped to the 1-based slot and locks that slot's handle. */
    public final void placeInSlot(BitmapSticker photo, int slot) {
        // Row slot - 1 of the same segment table the handles came from.
        float[] anchor = this.canvasView.pointLoader.getShapeSegments(this.frameIndex)[slot - 1];
        // A zero-size rect at the anchor; mapToCanvas returns drawRect shifted by the scaled
        // anchor and, as a side effect, sets the scales slotPath reads below.
        RectF position = mapToCanvas(new RectF(anchor[0], anchor[1], anchor[0], anchor[1]));
        // Marking it as a photo lets onFrameSelected re-place it on a shape change.
        photo.foreground = false;
        this.canvasView.addItem(photo);
        // The item is added first, then renderItem gets the slot rect and clip.
        this.canvasView.renderItem(this, position, slotPath(slot));
        this.canvasView.handlePoints.get(slot - 1).locked = true;
        // count feeds the save check in onClick.
        this.canvasView.count++;
    }

    /**
     * Puts the loaded photo from path in place of selectedSticker, keeping its clip path and geometry, if
     * the tap that chose it lies inside the clip; otherwise nothing changes.
     */
    public final void replacePhoto(Bitmap bitmap, String path) {
        BitmapSticker old = this.selectedSticker;
        // The old photo's own clip is reused, not the slot polygon.
        Path clip = old.path;
        RectF bounds = new RectF();
        clip.computeBounds(bounds, true);
        Region region = new Region();
        // The clip becomes a region bounded by its integer bounds so contains can test the tap.
        region.setPath(clip, new Region((int) bounds.left, (int) bounds.top, (int) bounds.right, (int) bounds.bottom));
        // Example: a tap inside the bounding box but outside the clip skips everything, and the
        // old photo stays.
        if (region.contains((int) this.selectedTouchState.x, (int) this.selectedTouchState.y)) {
            BitmapSticker.GeometryListener geometry = new BitmapSticker.GeometryListener();
            // Geometry is read before the old photo leaves items.
            this.canvasView.getGeometry(old, geometry);
            BitmapSticker photo = new BitmapSticker(bitmap, getResources());
            photo.sourcePath = path;
            photo.foreground = false;
            this.canvasView.items.remove(old);
            this.canvasView.addItem(photo);
            // The clip's bounding box stands in for the slot rect.
            this.canvasView.renderItem(this, bounds, clip);
            // The old geometry is applied to the new photo so it keeps its place.
            photo.setPosition(geometry);
            this.selectedSticker = photo;
        }
    }

    public final Bitmap loadPhoto(String path) {
        // Decoded no larger than the screen; it may return null, which callers check.
        return BitmapLoader.decodeBitmap(this, this.screenSize.x, this.screenSize.y, path);
    }

    /**
     * Places a photo (request 100), replaces the tapped one (101, 105), or replaces it with its
     * mirror image written to Pictures/<folderName>/temp (flip).
     */
    public final class PhotoTask extends AsyncTask<Void, Void, Bitmap> {
        /**
         * Built with the task, on the thread creating it.
         */
        public final ProgressDialog2 progress = new ProgressDialog2(Act_Collage2.this);
        /**
         * For a flip this is null until doInBackground replaces it with the temp file path.
         */
        public String path;
        /**
         * 100 fills the tapped slot; every other value, including the 0 a flip passes, replaces
         * selectedSticker.
         */
        public final int requestCode;
        public final Bitmap flipped;

        public PhotoTask(String path, int requestCode, Bitmap flipped) {
            this.path = path;
            this.requestCode = requestCode;
            this.flipped = flipped;
        }

        @Override
        public void onPreExecute() {
            this.progress.setProcessText(this.flipped != null ? "Fliping Photo..." : "Loading picture in frame");
            this.progress.show();
        }

        @Override
        public Bitmap doInBackground(Void... args) {
            if (this.flipped != null) {
                // The mirror is written to a temp file and then decoded again from that path, so
                // the placed photo and its sourcePath agree.
                this.path = CollageBitmaps.writeTemp(this.flipped);
                if (this.path == null) {
                    return null;
                }
            }
            // Decoding runs off the main thread.
            return loadPhoto(this.path);
        }

        /** The canvas is changed here, on the main thread that draws it. */
        @Override
        public void onPostExecute(Bitmap bitmap) {
            this.progress.hide();
            // A failed decode or temp write leaves the canvas untouched.
            if (bitmap == null) {
                return;
            }
            if (this.requestCode == 100) {
                BitmapSticker photo = new BitmapSticker(bitmap, getResources());
                photo.sourcePath = this.path;
                // selectedPointIndex is 1-based, as placeInSlot expects.
                placeInSlot(photo, selectedPointIndex);
            } else {
                // replacePhoto may still do nothing if the tap lies outside the photo's clip.
                replacePhoto(bitmap, this.path);
            }
            if (this.flipped != null) {
                Toast.makeText(Act_Collage2.this, "Flip Photo Successfully", Toast.LENGTH_SHORT).show();
            }
            canvasView.invalidate();
        }
    }

    /**
     * Request 100 places the photo in "path" in the tapped slot; 101 ("savepath", from the filter
     * screen) and 105 ("path") replace the tapped photo. Any other result only sets result 0.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != RESULT_OK) {
            setResult(RESULT_CANCELED);
        } else if (data != null) {
            String path = data.getStringExtra(requestCode == 101 ? "savepath" : "path");
            if (path != null && (requestCode == 100 || requestCode == 101 || requestCode == 105)) {
                // No flipped bitmap, so the file at path is decoded as is.
                new PhotoTask(path, requestCode, null).execute();
            }
        }
    }

    /** A sticker from the sticker grid; resId is its drawable id. */
    @Override
    public final void onStickerSelected(int resId) {
        BitmapSticker sticker = new BitmapSticker(BitmapFactory.decodeResource(getResources(), resId), getResources());
        // foreground keeps stickers out of photo re-placement in onFrameSelected.
        sticker.foreground = true;
        this.canvasView.addItem(sticker);
        this.canvasView.loadResources(this);
        // stickerDialog is set by showStickerDialog, so this relies on that dialog being open.
        this.stickerDialog.dismiss();
        this.canvasView.invalidate();
    }

    /** Text background: #f2f1f0 opens the picker, #123123 is transparent. */
    @Override
    public final void onTextBackgroundSelected(int color) {
        if (Color.parseColor("#f2f1f0") == color) {
            new ColorPickerDialog(this, new ColorPickerDialog.ColorPickListener() {
                @Override
                public void onColorPicked(int picked) {
                    // backgroundColor and the edit text get the same picked value.
                    backgroundColor = picked;
                    textEdit.setBackgroundColor(picked);
                }

                @Override
                public void onCancel() {
                }
            }).show();
        } else {
            // #123123 becomes 0, fully transparent; any other swatch is used as is.
            this.backgroundColor = Color.parseColor("#123123") == color ? 0 : color;
            this.textEdit.setBackgroundColor(this.backgroundColor);
        }
        // Runs right after the picker is shown, before the user picks, since show returns at once.
        this.textSeekBar.setProgress(255);
    }

    /** Text colour: #123123 opens the picker. */
    @Override
    public final void onTextColorSelected(int color) {
        // Here #123123 opens the picker, while the background handler treats the same colour as
        // transparent.
        if (Color.parseColor("#123123") == color) {
            new ColorPickerDialog(this, new ColorPickerDialog.ColorPickListener() {
                @Override
                public void onColorPicked(int picked) {
                    textEdit.setTextColor(picked);
                }

                @Override
                public void onCancel() {
                }
            }).show();
        } else {
            this.textEdit.setTextColor(color);
        }
    }

    @Override
    public final void onTypefaceSelected(Object fontPath) {
        // A new Typeface is built from the asset path on every selection.
        this.textEdit.setTypeface(Typeface.createFromAsset(getAssets(), fontPath.toString()));
    }

    /** Back closes the open panel (draw, texture, frame); with none open the editor finishes. */
    @Override
    public final void onBackPressed() {
        // Any back press stops drawing, even one that only closes a panel.
        this.canvasView.drawing = false;
        // One panel closes per press, in this order; editTextPanel is not checked.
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

    /**
     * For layout onClick attributes, which need a public method taking a View.
     */
    public void onClickBack(View v) {
        onBackPressed();
    }

    @Override
    public final void onDestroy() {
        // The delete runs before super.onDestroy, on every destruction of the activity.
        FileUtils.delete(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/" + CollageFilters.folderName + "/temp");
        super.onDestroy();
    }

    /**
     * Frame coordinates (0..600 space of the shape table) to view coordinates. It also stores
     * scaleX and scaleY, which slotPath reads.
     */
    public final RectF mapToCanvas(RectF frameRect) {
        Bitmap image = this.canvasView.getImage();
        RectF bounds = this.canvasView.drawRect;
        // The available width is truncated to an int before dividing; for example a 1080 px
        // screen, drawRect.left 40 and a 600 px image give 1000 / 600, about 1.667.
        this.scaleX = (float) (int) (this.screenSize.x - 2.0f * bounds.left) / image.getWidth();
        this.scaleY = (float) (int) (this.screenSize.y - 2.0f * bounds.top) / image.getHeight();
        // Right and bottom add drawRect's right and bottom edges, so a zero-size input yields
        // drawRect shifted by the scaled point; input (0, 0, 0, 0) returns drawRect itself.
        return new RectF(frameRect.left * this.scaleX + bounds.left, frameRect.top * this.scaleY + bounds.top,
                frameRect.right * this.scaleX + bounds.right, frameRect.bottom * this.scaleY + bounds.bottom);
    }

    /**
     * scaled is true for frames and false for the "+" marker, whose raw width sets
     * StickerItem.sizeScale.
     */
    public final Bitmap decodeFrameBitmap(int id, boolean scaled) {
        return CollageBitmaps.decodeFrame(getResources(), id, scaled);
    }

    public final Bitmap addShadow(Bitmap src) {
        return CollageBitmaps.shadow(src);
    }

    public final Bitmap createTexturedBitmap(int textureId) {
        // Built against the current canvas image, so it is rebuilt whenever the frame changes.
        return CollageBitmaps.texture(getResources(), textureId, this.canvasView.getImage());
    }

    /** Saves the capture (CollageBitmaps.saveCollage), then opens the share screen after the interstitial. */
    public final class SaveCollageTask extends AsyncTask<Void, Void, Boolean> {
        /**
         * Created with the task, on the thread constructing it.
         */
        public final ProgressDialog2 progress = new ProgressDialog2(Act_Collage2.this);
        public final Bitmap bitmap;

        public SaveCollageTask(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        @Override
        public void onPreExecute() {
            this.progress.show();
        }

        @Override
        public Boolean doInBackground(Void... params) {
            // Runs off the main thread.
            return CollageBitmaps.saveCollage(Act_Collage2.this, this.bitmap);
        }

        @Override
        public void onPostExecute(Boolean saved) {
            this.progress.hide();
            if (saved) {
                // Stored before the interstitial is shown so the ad manager can find it.
                InterstitialAdManager.pendingCallback = new AfterInterstitial() {
                    @Override
                    public void proceed() {
                        Toast.makeText(Act_Collage2.this, "Saving photo in your Creations", Toast.LENGTH_SHORT).show();
                        // A shared static value set just before the share screen starts.
                        CollageFilters.version = 2;
                        startActivity(new Intent(Act_Collage2.this, ACt_Share_Image.class));
                    }
                };
                InterstitialAdManager.showVideoInterstitial(Act_Collage2.this);
            } else {
                Toast.makeText(Act_Collage2.this, "Saving Failed", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /** Mirrors the tapped photo's source left to right and puts the mirror in its place. */
    public final class FlipClickListener implements View.OnClickListener {
        public final Dialog dialog;
        public final Object item;

        public FlipClickListener(Dialog dialog, Object item) {
            this.dialog = dialog;
            this.item = item;
        }

        @Override
        public void onClick(View v) {
            this.dialog.dismiss();
            // The source is decoded on the main thread before the task starts; if it cannot be
            // read, nothing happens after the dialog closes.
            Bitmap source = loadPhoto(((BitmapSticker) this.item).sourcePath);
            if (source != null) {
                // A null path and request 0 send the mirror down PhotoTask's replace branch.
                new PhotoTask(null, 0, CollageBitmaps.mirror(source)).execute();
            }
        }
    }

    /**
     * Photo dialog action: opens the filter screen on the tapped photo's source file.
     */
    public final class FilterClickListener implements View.OnClickListener {
        public final Dialog dialog;
        public final Object item;

        public FilterClickListener(Dialog dialog, Object item) {
            this.dialog = dialog;
            this.item = item;
        }

        @Override
        public void onClick(View v) {
            this.dialog.dismiss();
            // Request 101 makes onActivityResult read the filter screen's "savepath" extra.
            startActivityForResult(new Intent(Act_Collage2.this, ACt_FIlters.class).putExtra("inputpath", ((BitmapSticker) this.item).sourcePath), 101);
        }
    }

    /**
     * Photo dialog action: opens the gallery to pick a replacement.
     */
    public final class ReplaceImageClickListener implements View.OnClickListener {
        public final Dialog dialog;

        public ReplaceImageClickListener(Dialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public void onClick(View v) {
            this.dialog.dismiss();
            // Request 105 makes onActivityResult read "path" and replace the tapped photo.
            startActivityForResult(new Intent(Act_Collage2.this, Act_GAllerys.class), 105);
        }
    }
}
