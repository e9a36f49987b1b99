/*
 * Runs the editor for one family of multi-slot shapes: onCreate decodes the frame drawable named
 * by the "frame" extra, builds a random texture background shaped by that frame, and fills the
 * panels for pen, textures and shape thumbnails. A photo picked for a slot comes back through
 * onActivityResult, is decoded by PhotoTask off the main thread, and is clipped by placeInSlot to
 * the slot polygon that slotPath builds from the current frameIndex. The drawing view's count of
 * filled slots must reach its marker count before main_save captures the canvas and SaveShareHost5
 * writes it. selectedPoint, selectedSticker and selectedTouchState must already hold the tapped
 * slot or photo when a picked, filtered or flipped result arrives. mapToCanvas must run before its
 * scaleX and scaleY are read.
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
import android.view.inputmethod.InputMethodManager;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import app.collage.Collage5TextConfirmClickListener;
import app.collage.Collage5ColorTabClickListener;
import app.collage.Collage5ComicStickersClickListener;
import app.collage.Collage5EmojiStickersClickListener;
import app.collage.Collage5FlowerStickersClickListener;
import app.collage.Collage5FocusShowListener;
import app.collage.Collage5TypefaceTabClickListener;
import app.collage.Collage5GravityClickListener;
import app.collage.Collage5KeyboardClickListener;
import app.collage.Collage5LoveStickersClickListener;
import app.collage.Collage5SnapStickersClickListener;
import app.collage.Collage5TextAlphaSeekListener;
import app.collage.Collage5TextureClickListener;
import app.collage.Collage5TexturesTabClickListener;
import app.collage.CollageApp2;
import app.collage.CollageApp3;
import app.collage.CollageConstants;
import app.collage.FontAdapter;
import app.collage.Collage5FocusHideListener;
import app.collage.ImageGridAdapter;
import app.collage.ImageTileAdapter;
import app.collage.InterstitialAdManager;
import app.collage.OnItemActionListener;
import app.collage.PathPaint;
import app.collage.ProgressDialog2;
import app.collage.StickerItem;
import app.collage.CollageListAdapter;
import app.collage.ViewIdClickListener;
import colorpicker.ColorPickerDialog;
import files.FileUtils;
import app.filter.CollageFilters;
import imaging.BitmapLoader;

import java.util.ArrayList;
import java.util.Random;

/**
 * Editor of the five-slot shapes (family 5): fill the slots with photos, re-skin the shape, add
 * stickers, text and drawing, then save the collage.
 */
public class Act_Collage5 extends Activity implements View.OnClickListener, CollageDrawView.TapListener, CollageDrawView.ButtonClickListener, OnItemActionListener {

    // The canvas.
    public CollageDrawView drawView;
    /**
     * The four tool panels; showPanel opens at most one of them, and onClickBack closes them in a
     * fixed order.
     */
    public View frameView, textureView, editTextPanel, drawHandView;
    /**
     * drawSizeBar sets the pen width; textSeekBar belongs to the text dialog and is reset to 255
     * whenever a text background is chosen.
     */
    public SeekBar drawSizeBar, textSeekBar;
    public EditText textEditor;
    /**
     * Filled from the default display in onCreate; it bounds photo decoding and is the target size
     * in mapToCanvas.
     */
    public Point screenSize;
    /**
     * Written by mapToCanvas and read by slotPath straight afterwards, so they always describe the
     * frame image that was current at the last mapping.
     */
    public float scaleX, scaleY;
    // The frame's drawable id; selectedPoint is the 1-based slot of the tapped "+".
    public int frameIndex, selectedPoint, textureRes, backgroundColor, gravityMode = 1;
    /**
     * The photo that replacePhoto swaps out; selectedTouchState holds the tap point that must fall
     * inside that photo's clip.
     */
    public BitmapSticker selectedSticker;
    public TouchHandler.TouchState selectedTouchState;
    /**
     * Thirteen asset paths; the extensions are kept exactly as written because the font is looked
     * up by this exact name.
     */
    public String[] fontPaths = {"fonts/fontstar1.ttf", "fonts/fontstar2.ttf", "fonts/fontstar3.TTF", "fonts/fontstar4.ttf", "fonts/fontstar5.ttf", "fonts/fontstar6.ttf", "fonts/fontstar7.ttf", "fonts/fontstar8.ttf", "fonts/fontstar9.TTF", "fonts/fontstar10.ttf", "fonts/fontstar11.ttf", "fonts/fontstar12.ttf", "fonts/fontstar13.ttf"};

    /**
     * Both dialogs are created anew each time their tool is opened; onStickerSelected dismisses
     * the sticker dialog.
     */
    public Dialog stickerDialog, textDialog;
    public ImageGridAdapter stickerAdapter;
    // The text dialog's widgets.
    public BackAwareEditText textEditText;
    public ImageView textKeyboardButton, textTypefaceButton, textColorButton, textTexturesButton, textAlignButton,
            textDoneButton;
    /**
     * Grids and adapters of the text dialog; they are looked up again each time openTextDialog
     * runs.
     */
    public GridView fontList, thumbnailList, tileList;
    public View tileOptions;
    public FontAdapter fontAdapter;
    public CollageListAdapter thumbnailAdapter;
    public ImageTileAdapter tileAdapter;

    /**
     * Hides the soft keyboard that belongs to the view's window, passing no extra flags.
     */
    public static void hideKeyboard(Context context, View view) {
        ((InputMethodManager) context.getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.act_collage_5);
        // Without a "frame" extra, frameIndex stays 0 and no frame image is decoded below.
        Bundle extras = getIntent().getExtras();
        if (extras != null && extras.containsKey("frame")) {
            frameIndex = extras.getInt("frame");
        }
        frameView = findViewById(R.id.main_include_frame);
        textureView = findViewById(R.id.main_include_texture);
        editTextPanel = findViewById(R.id.linear_edittext);
        drawHandView = findViewById(R.id.linear_draw_hand2);
        drawView = findViewById(R.id.main_stickpath);
        drawView.setOnTapListener(this);
        drawView.setOnButtonClickListener(this);
        // The pen colour persists under "color_1", with the same default pickColor uses.
        drawView.paintColor = PreferenceManager.getDefaultSharedPreferences(this).getInt("color_1", -845543);
        drawView.strokePaint.setColor(drawView.paintColor);
        drawSizeBar = findViewById(R.id.seekbar_draw_hand);
        // Range 0..50, starting at 10; because the listener clamps, progress 4 still gives width
        // 10, while progress 30 gives 30.
        drawSizeBar.setMax(50);
        drawSizeBar.setProgress(10);
        drawSizeBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The pen is never thinner than 10.
                drawView.strokeWidth = Math.max(progress, 10);
                drawView.strokePaint.setStrokeWidth(drawView.strokeWidth);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        LinearLayout textures = findViewById(R.id.linear_filter);
        LayoutInflater inflater = getLayoutInflater();
        // Tile i shows CollageApp3.textureIds[i]; the listener reads the index back from the id.
        for (int i = 0; i < 35; i++) {
            // Each tile is inflated with no parent and then added to the texture strip in order
            // 0..34.
            View tile = inflater.inflate(R.layout.d1325, null);
            tile.setId(i);
            tile.setOnClickListener(new Collage5TextureClickListener(this));
            ((ImageView) tile.findViewById(R.id.item_imageview2)).setImageResource(CollageApp3.textureIds[i]);
            textures.addView(tile);
        }
        // The texture strip starts hidden and is shown only through the main_texture tool.
        textureView.setVisibility(View.GONE);
        screenSize = new Point();
        getWindowManager().getDefaultDisplay().getSize(screenSize);
        // Unscaled, so the hit offset is the file's pixel width on every density.
        drawView.pointBitmap = decodeBitmap(R.drawable.image_button_plus, false);
        // A static value, so every StickerItem sees the width of the "+" bitmap.
        StickerItem.sizeScale = drawView.pointBitmap.getWidth();
        if (frameIndex != 0) {
            drawView.image = decodeBitmap(frameIndex, true);
        }
        textEditor = findViewById(R.id.mainEditText1);
        textEditor.setOnFocusChangeListener(new Collage5FocusHideListener(this));
        editTextPanel.setVisibility(View.INVISIBLE);
        // The view gets the frame id and the screen size as its origin; its marker list starts
        // empty here, and onFrameSelected refills it.
        drawView.frameId = frameIndex;
        drawView.origin = screenSize;
        drawView.pointMarkers.clear();
        // A random texture; the custom-colour tile is swapped for the first texture.
        textureRes = CollageApp3.textureIds[new Random().nextInt(35)];
        if (textureRes == R.drawable.image_text_4) {
            textureRes = R.drawable.image_texture_1;
        }
        // Needs the frame image, whose size and transparent pixels shape the texture.
        drawView.setBackgroundBitmap(addShadow(createTexture(textureRes)));
        LinearLayout frames = findViewById(R.id.linear_frame);
        // The thumbnail side in pixels, truncated to an int; the thumbnails are square with a
        // margin of 5 on each side.
        int size = (int) getResources().getDimension(R.dimen.textureSize);
        // One thumbnail per shape of the family; its id is the shape's drawable id.
        for (int id : CollageApp3.bigShapeIds) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMargins(5, 5, 5, 5);
            ImageView thumbnail = new ImageView(this);
            thumbnail.setLayoutParams(params);
            thumbnail.setImageResource(id);
            // The id is set to the drawable id, so a click can report which shape was chosen.
            thumbnail.setId(id);
            thumbnail.setOnClickListener(new ViewIdClickListener(this, thumbnail));
            frames.addView(thumbnail);
        }
    }

    /**
     * Switches to another shape of the family: new frame and texture shadow, new "+" handles, and
     * the placed photos moved into the new slots in their old order (stickers stay).
     */
    @Override
    public final void onFrameSelected(int frameId) {
        // Picking the shape already shown changes nothing except closing the frame panel.
        if (frameIndex != frameId) {
            frameIndex = drawView.frameId = frameId;
            // The old frame bitmap is recycled before the new one replaces it; createTexture and
            // mapToCanvas then read the new image.
            drawView.image.recycle();
            drawView.image = decodeBitmap(frameId, true);
            drawView.setBackgroundBitmap(addShadow(createTexture(textureRes)));
            // frameIndex was updated above, so placeInSlot and slotPath below read the new shape's
            // anchors and polygons.
            float[][] anchors = drawView.pointGrid.getShapeAnchors(frameId);
            drawView.pointMarkers.clear();
            for (int i = 0; i < anchors.length; i++) {
                PointF p = drawView.mapToScreen(screenSize, anchors[i][0], anchors[i][1]);
                StickerItem marker = new StickerItem(drawView.pointBitmap, p.x, p.y);
                // Markers are numbered from 1 so that selectedPoint minus one indexes the 0-based
                // slots.
                marker.index = i + 1;
                drawView.pointMarkers.add(marker);
            }
            drawView.pointsLoaded = true;
            // Only photos below the frame move; stickers marked aboveFrame stay in items
            // untouched.
            ArrayList<Object> photos = new ArrayList<>();
            for (Object item : drawView.items) {
                if (item instanceof BitmapSticker && !((BitmapSticker) item).aboveFrame) {
                    photos.add(item);
                }
            }
            drawView.items.removeAll(photos);
            // Photos fill slots in their old order, and any beyond the new slot count are dropped:
            // 5 photos in a 3-slot shape place the first 3 and set count to 3.
            for (int slot = 0; slot < photos.size() && slot < anchors.length; slot++) {
                placeInSlot((BitmapSticker) photos.get(slot), slot);
            }
            // With 2 photos in a 5-slot shape, count becomes 2, so saving stays blocked until 3
            // more are added.
            drawView.count = Math.min(photos.size(), anchors.length);
            drawView.invalidate();
        }
        frameView.setVisibility(View.GONE);
    }

    /** A sticker from the sticker dialog: it lies above the frame and can be moved or deleted. */
    @Override
    public final void onStickerSelected(int resourceId) {
        BitmapSticker sticker = new BitmapSticker(BitmapFactory.decodeResource(getResources(), resourceId), getResources());
        // aboveFrame keeps the sticker out of the photo move in onFrameSelected.
        sticker.aboveFrame = true;
        drawView.addItem(sticker);
        drawView.reloadLastItem(this);
        stickerDialog.dismiss();
        drawView.invalidate();
    }

    /** The text background: "#f2f1f0" opens the picker, "#123123" means none; alpha back to 255. */
    @Override
    public final void onTextBackgroundSelected(int color) {
        if (Color.parseColor("#f2f1f0") == color) {
            new ColorPickerDialog(this, new ColorPickerDialog.ColorPickListener() {
                @Override
                public void onColorPicked(int picked) {
                    backgroundColor = picked;
                    textEditText.setBackgroundColor(picked);
                }

                @Override
                public void onCancel() {
                }
            }).show();
        } else {
            // "#123123" clears the background to 0; any other colour is used as it is.
            backgroundColor = Color.parseColor("#123123") == color ? 0 : color;
            textEditText.setBackgroundColor(backgroundColor);
        }
        // The alpha bar goes back to fully opaque after each background choice.
        textSeekBar.setProgress(255);
    }

    /** The text colour: "#123123" opens the picker. */
    @Override
    public final void onTextColorSelected(int color) {
        // Here "#123123" opens the picker, whereas in onTextBackgroundSelected the same colour
        // means no background.
        if (Color.parseColor("#123123") == color) {
            new ColorPickerDialog(this, new ColorPickerDialog.ColorPickListener() {
                @Override
                public void onColorPicked(int picked) {
                    textEditText.setTextColor(picked);
                }

                @Override
                public void onCancel() {
                }
            }).show();
        } else {
            textEditText.setTextColor(color);
        }
    }

    @Override
    public final void onTypefaceSelected(Object fontPath) {
        // The font is loaded from assets on every pick; fontPath is taken as its string form.
        textEditText.setTypeface(Typeface.createFromAsset(getAssets(), fontPath.toString()));
    }

    /** Shows one panel (or closes it if it is open) and hides the others. */
    public final void showPanel(View panel) {
        // Whether the panel was open is read before everything is hidden, so tapping an open
        // panel's tool closes it, and null just hides all four.
        boolean open = panel != null && panel.getVisibility() == View.VISIBLE;
        for (View other : new View[]{editTextPanel, drawHandView, textureView, frameView}) {
            other.setVisibility(View.GONE);
        }
        if (panel != null && !open) {
            panel.setVisibility(View.VISIBLE);
            panel.startAnimation(AnimationUtils.loadAnimation(this, R.anim.animation_1));
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Every tool but the pen tools leaves drawing mode.
        drawView.freeDrawMode = id == R.id._draw_hand3 || id == R.id._draw_hand4 || id == R.id._draw_hand5 || id == R.id._draw_hand6;
        if (id == R.id.main_draw) {
            showPanel(drawHandView);
            drawView.freeDrawMode = drawHandView.getVisibility() == View.VISIBLE;
        } else if (id == R.id.main_frame) {
            showPanel(frameView);
        } else if (id == R.id.main_texture) {
            showPanel(textureView);
        } else if (id == R.id.imageview_done || id == R.id._draw_hand7) {
            (id == R.id.imageview_done ? textureView : drawHandView).setVisibility(View.GONE);
        } else if (id == R.id.main_sticker) {
            showPanel(null);
            stickerDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            stickerDialog.setContentView(R.layout.layout_sticker);
            // The sticker grid reports its picks back to this activity through onStickerSelected.
            stickerAdapter = new ImageGridAdapter(this, CollageConstants.stickerIds, this);
            ((GridView) stickerDialog.findViewById(R.id.gridViewSticker)).setAdapter(stickerAdapter);
            stickerDialog.findViewById(R.id.imgview_sticker_emoji).setOnClickListener(new Collage5EmojiStickersClickListener(this));
            stickerDialog.findViewById(R.id.imgview_sticker_snap).setOnClickListener(new Collage5SnapStickersClickListener(this));
            stickerDialog.findViewById(R.id.imgview_sticker_love).setOnClickListener(new Collage5LoveStickersClickListener(this));
            stickerDialog.findViewById(R.id.imgview_sticker_flower).setOnClickListener(new Collage5FlowerStickersClickListener(this));
            stickerDialog.findViewById(R.id.imgview_sticker_comic).setOnClickListener(new Collage5ComicStickersClickListener(this));
            stickerDialog.show();
        } else if (id == R.id.main_text) {
            openTextDialog();
        } else if (id == R.id._draw_hand5 || id == R.id._draw_hand6) {
            // Undo moves the last stroke to the redo list, redo moves it back; empty lists do nothing.
            ArrayList<PathPaint> from = id == R.id._draw_hand5 ? drawView.finishedPaths : drawView.redoPaths;
            if (!from.isEmpty()) {
                (from == drawView.finishedPaths ? drawView.redoPaths : drawView.finishedPaths).add(from.remove(from.size() - 1));
                drawView.invalidate();
            }
        } else if (id == R.id._draw_hand3) {
            // isShown is false whenever the bar or any of its ancestors is hidden, so the bar then
            // becomes visible.
            drawSizeBar.setVisibility(drawSizeBar.isShown() ? View.INVISIBLE : View.VISIBLE);
        } else if (id == R.id._draw_hand4) {
            pickColor();
        } else if (id == R.id.main_save) {
            // Every slot needs its photo first.
            if (drawView.count < drawView.pointMarkers.size()) {
                Toast.makeText(this, "Please Add photo and create collage !!!", Toast.LENGTH_LONG).show();
                return;
            }
            // The canvas is captured here on the main thread; only the saving runs in the
            // background.
            new SaveShareHost5(this, CollageBitmaps.capture(drawView)).execute();
        }
    }

    /** The full-screen text dialog (d1327): type, pick font, colours and alignment, then done. */
    public final void openTextDialog() {
        showPanel(null);
        textDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        textDialog.setContentView(R.layout.d1327);
        textDialog.show();
        // The top area is set to half the screen height as CollageApp2 records it.
        textDialog.findViewById(R.id.main_text_relative2).getLayoutParams().height = (int) (CollageApp2.screenHeight / 2.0f);
        textKeyboardButton = textDialog.findViewById(R.id.main_text_img_kb);
        textTypefaceButton = textDialog.findViewById(R.id.main_text_img_typeface);
        textColorButton = textDialog.findViewById(R.id.main_text_img_color);
        textTexturesButton = textDialog.findViewById(R.id.main_text_img_textures);
        textAlignButton = textDialog.findViewById(R.id.main_text_img_align);
        textDoneButton = textDialog.findViewById(R.id.main_text_img_done);
        textEditText = textDialog.findViewById(R.id.main_text_edittext);
        fontList = textDialog.findViewById(R.id.main_text_gridView);
        thumbnailList = textDialog.findViewById(R.id.main_text_gv_colors);
        tileList = textDialog.findViewById(R.id.main_text_colors2);
        tileOptions = textDialog.findViewById(R.id.linearColors1);
        textSeekBar = textDialog.findViewById(R.id.main_text_seekbar);
        textEditText.setGravity(Gravity.CENTER);
        textEditText.setOnFocusChangeListener(new Collage5FocusShowListener(this));
        // Focus on the text field triggers the show-listener, and the keyboard is forced open at
        // the end.
        textEditText.requestFocus();
        textSeekBar.setOnSeekBarChangeListener(new Collage5TextAlphaSeekListener(this));
        textDoneButton.setOnClickListener(new Collage5TextConfirmClickListener(this));
        textTexturesButton.setOnClickListener(new Collage5TexturesTabClickListener(this));
        textAlignButton.setOnClickListener(new Collage5GravityClickListener(this));
        textColorButton.setOnClickListener(new Collage5ColorTabClickListener(this));
        textTypefaceButton.setOnClickListener(new Collage5TypefaceTabClickListener(this));
        textKeyboardButton.setOnClickListener(new Collage5KeyboardClickListener(this));
        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    /** The pen colour: stored under "color_1" and applied to the pen at once. */
    public final void pickColor() {
        new ColorPickerDialog(this, new ColorPickerDialog.ColorPickListener() {
            @Override
            public void onColorPicked(int color) {
                // commit writes synchronously, under the same key that onCreate reads, so the
                // colour survives a restart.
                PreferenceManager.getDefaultSharedPreferences(Act_Collage5.this).edit().putInt("color_1", color).commit();
                drawView.paintColor = color;
                drawView.strokePaint.setColor(color);
            }

            @Override
            public void onCancel() {
            }
        }).show();
    }

    /**
     * 100: the photo picked for the tapped "+" goes into its slot. 101 (filtered, "savepath") and
     * 105 (picked again, "path") replace the tapped photo. Any result but OK sets RESULT_CANCELED.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (resultCode != RESULT_OK) {
            // This only sets this activity's own result; nothing is loaded.
            setResult(RESULT_CANCELED);
            return;
        }
        // Request 101 (filter) returns its file under "savepath", while 100 and 105 use "path"; a
        // null intent leaves path null, so nothing happens.
        String path = intent == null ? null : intent.getStringExtra(requestCode == 101 ? "savepath" : "path");
        if (path != null && requestCode == 100) {
            // Not a replacement: the photo is placed in slot selectedPoint - 1, and count grows.
            new PhotoTask(false, "Loading picture in frame").execute(path);
        } else if (path != null && (requestCode == 101 || requestCode == 105)) {
            new PhotoTask(true, "Loading picture in frame").execute(path);
        }
    }

    @Override
    public final void onBackPressed() {
        onClickBack(null);
    }

    /** Closes the first open panel: text edit, draw, texture, frame; with none open, leaves. */
    public void onClickBack(View view) {
        // Drawing mode ends on every back press, even when no panel is open.
        drawView.freeDrawMode = false;
        for (View panel : new View[]{editTextPanel, drawHandView, textureView, frameView}) {
            // isShown needs every ancestor visible too; only the first panel found is closed per
            // press.
            if (panel.isShown()) {
                panel.setVisibility(View.GONE);
                return;
            }
        }
        super.onBackPressed();
    }

    @Override
    public final void onDestroy() {
        // Removes the folder that holds the flipped photos.
        FileUtils.delete(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/" + CollageFilters.folderName + "/temp");
        super.onDestroy();
    }

    /**
     * Maps a rectangle of the frame's 0..600 space to the canvas, with equal margins on both
     * sides of the fitted image. The scales are kept for building slot paths.
     */
    public final RectF mapToCanvas(Point point, RectF rect) {
        Bitmap image = drawView.getImage();
        RectF bounds = drawView.imageBounds;
        // The scale is the canvas width less both left margins, truncated, divided by the frame
        // width: for a width of 1080, left 40 and frame 600, that gives 1000/600 ≈ 1.667, so x 300
        // maps to 300·1.667+40 = 540.
        scaleX = (int) (point.x - bounds.left * 2.0f) * 1.0f / image.getWidth();
        scaleY = (int) (point.y - bounds.top * 2.0f) * 1.0f / image.getHeight();
        return new RectF(rect.left * scaleX + bounds.left, rect.top * scaleY + bounds.top, rect.right * scaleX + bounds.right, rect.bottom * scaleY + bounds.bottom);
    }

    /** The 0-based slot's outline in canvas coordinates; also leaves its anchor rectangle in rect. */
    public final Path slotPath(int slot, RectF rect) {
        // slot is 0-based into the anchors of frameIndex; the anchor becomes a zero-size
        // rectangle.
        float[] anchor = drawView.pointGrid.getShapeAnchors(frameIndex)[slot];
        // This mapping must come first, because it refreshes scaleX and scaleY for the polygon
        // below.
        rect.set(mapToCanvas(screenSize, new RectF(anchor[0], anchor[1], anchor[0], anchor[1])));
        float[][] polygon = CollageApp3.getShapePolygons(frameIndex)[slot];
        Path path = new Path();
        // Each vertex is scaled and offset by the image bounds; the first vertex starts the path
        // and each later one adds a line.
        for (int i = 0; i < polygon.length; i++) {
            float x = polygon[i][0] * scaleX + drawView.imageBounds.left;
            float y = polygon[i][1] * scaleY + drawView.imageBounds.top;
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        return path;
    }

    /** Clips the photo to the 0-based slot, adds it under the frame and locks the slot's "+". */
    public final void placeInSlot(BitmapSticker photo, int slot) {
        RectF rect = new RectF();
        Path path = slotPath(slot, rect);
        // renderLastItem works on the item just added, so add must come before it.
        drawView.addItem(photo);
        drawView.renderLastItem(this, rect, path);
        // The slot's "+" marker is hidden once the slot holds a photo.
        drawView.pointMarkers.get(slot).hidden = true;
    }

    /** A photo item for the file at path, loaded at screen size. */
    public final BitmapSticker loadPhoto(String path) {
        // Decoded within the screen size; the path is kept so flip and filter can reopen the
        // source file.
        BitmapSticker photo = new BitmapSticker(BitmapLoader.decodeBitmap(this, screenSize.x, screenSize.y, path), getResources());
        photo.imagePath = path;
        return photo;
    }

    /**
     * Swaps the tapped photo for the loaded {@code photo}, keeping its clip and its move/scale/rotation.
     * Nothing changes when the tap lay outside the photo's slot.
     */
    public final void replacePhoto(BitmapSticker photo) {
        BitmapSticker old = selectedSticker;
        RectF bounds = new RectF();
        old.shapePath.computeBounds(bounds, true);
        Region region = new Region();
        // The region is built from the clip path, limited to its bounds truncated to ints, and the
        // tap point is truncated the same way before the test.
        region.setPath(old.shapePath, new Region((int) bounds.left, (int) bounds.top, (int) bounds.right, (int) bounds.bottom));
        if (!region.contains((int) selectedTouchState.x, (int) selectedTouchState.y)) {
            return;
        }
        BitmapSticker.GeometryListener transform = new BitmapSticker.GeometryListener();
        // The old photo's move, scale and rotation are read before it is removed, then applied to
        // the new photo after it is rendered into the old clip.
        drawView.getGeometry(old, transform);
        drawView.items.remove(old);
        drawView.addItem(photo);
        drawView.renderLastItem(this, bounds, old.shapePath);
        photo.applyTransform(transform);
        // Later replacements then target the new photo.
        selectedSticker = photo;
    }

    /** Loads a photo off the main thread, then puts it into the tapped slot or in place of the tapped photo. */
    public class PhotoTask extends AsyncTask<String, Void, BitmapSticker> {
        public final boolean replace;
        /**
         * Created with the task, so on the thread that constructs it, which is the main thread for
         * every task here.
         */
        public final ProgressDialog2 progress = new ProgressDialog2(Act_Collage5.this);

        public PhotoTask(boolean replace, String text) {
            this.replace = replace;
            progress.setProcessText(text);
        }

        @Override
        protected void onPreExecute() {
            progress.show();
        }

        @Override
        protected BitmapSticker doInBackground(String... paths) {
            // Runs loadPhoto off the main thread; execute must be given at least one path.
            return loadPhoto(paths[0]);
        }

        @Override
        protected void onPostExecute(BitmapSticker photo) {
            progress.hide();
            // A null photo changes nothing besides the redraw.
            if (photo != null && replace) {
                replacePhoto(photo);
            } else if (photo != null) {
                placeInSlot(photo, selectedPoint - 1);
                // Only a new slot raises count, because replacing a photo leaves the number of
                // filled slots the same.
                drawView.count++;
            }
            drawView.invalidate();
        }
    }

    public final Bitmap decodeBitmap(int id, boolean scaled) {
        return CollageBitmaps.decodeFrame(getResources(), id, scaled);
    }

    public final Bitmap addShadow(Bitmap bitmap) {
        return CollageBitmaps.shadow(bitmap);
    }

    public final Bitmap createTexture(int textureId) {
        // Depends on the current frame image, so it must be rebuilt after every frame change.
        return CollageBitmaps.texture(getResources(), textureId, drawView.getImage());
    }

    /** Saves the capture (CollageBitmaps.saveCollage), then hands SaveShareAction5 to the interstitial, which opens the share screen. */
    public final class SaveShareHost5 extends AsyncTask<Void, Void, Boolean> {
        public final Activity activity;
        public final Context context;
        public Bitmap bitmap;
        public final ProgressDialog2 progress;

        public SaveShareHost5(Activity activity, Bitmap bitmap) {
            this.activity = activity;
            this.context = activity;
            this.bitmap = bitmap;
            progress = new ProgressDialog2(activity);
        }

        @Override
        protected void onPreExecute() {
            progress.show();
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            // Writes the captured bitmap in the background; the task's result says whether saving
            // worked.
            return CollageBitmaps.saveCollage(Act_Collage5.this, bitmap);
        }

        @Override
        protected void onPostExecute(Boolean saved) {
            progress.hide();
            if (saved) {
                // The callback is stored in a static field before the interstitial is shown, so it
                // is ready once the ad finishes.
                InterstitialAdManager.pendingCallback = new SaveShareAction5(this);
                InterstitialAdManager.showVideoInterstitial(activity);
            } else {
                Toast.makeText(context, "Saving Failed", Toast.LENGTH_SHORT).show();
            }
        }
    }

    public final class FlipListener implements View.OnClickListener {
        public final Dialog dialog;
        public final Object item;

        public FlipListener(Dialog dialog, Object item) {
            this.dialog = dialog;
            this.item = item;
        }

        /** Mirrors the photo's source file into a temp PNG, then puts that in the photo's place. */
        @Override
        public void onClick(View view) {
            dialog.dismiss();
            // replace is true, so the mirrored image replaces the tapped photo through
            // replacePhoto.
            new PhotoTask(true, "Fliping Photo...") {
                @Override
                protected BitmapSticker doInBackground(String... paths) {
                    // Runs with no execute arguments and decodes the item's own source file within
                    // the screen size.
                    Bitmap source = BitmapLoader.decodeBitmap(Act_Collage5.this, screenSize.x, screenSize.y, ((BitmapSticker) item).imagePath);
                    String file = CollageBitmaps.writeTemp(CollageBitmaps.mirror(source));
                    // If no temp file was written, null is returned, and the base onPostExecute
                    // then only redraws.
                    return file == null ? null : super.doInBackground(file);
                }

                @Override
                protected void onPostExecute(BitmapSticker result) {
                    super.onPostExecute(result);
                    Toast.makeText(Act_Collage5.this, "Flip Photo Successfully", Toast.LENGTH_SHORT).show();
                }
            }.execute();
        }
    }

    public final class FilterListener implements View.OnClickListener {
        public final Dialog dialog;
        public final Object item;

        public FilterListener(Dialog dialog, Object item) {
            this.dialog = dialog;
            this.item = item;
        }

        @Override
        public void onClick(View view) {
            dialog.dismiss();
            // Request 101 sends the photo's path as "inputpath"; onActivityResult reads the
            // filtered file back from "savepath".
            startActivityForResult(new Intent(Act_Collage5.this, ACt_FIlters.class).putExtra("inputpath", ((BitmapSticker) item).imagePath), 101);
        }
    }

    public final class ReplaceListener implements View.OnClickListener {
        public final Dialog dialog;

        public ReplaceListener(Dialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public void onClick(View view) {
            dialog.dismiss();
            // Request 105 comes back under "path" and replaces the tapped photo.
            startActivityForResult(new Intent(Act_Collage5.this, Act_GAllerys.class), 105);
        }
    }
}
