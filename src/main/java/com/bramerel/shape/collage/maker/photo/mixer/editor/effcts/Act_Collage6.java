/*
 * Lets the user fill the slots of a collage shape with photos, then add a texture background,
 * stickers, styled text and freehand strokes, and save the result. onCreate wires the DrawingView,
 * loads the shape from the "frame" extra and builds the texture and shape strips. Photos come back
 * through onActivityResult, which starts a PlacePhotoTask to decode the file and clip it into a
 * slot. PlacePhotoTask reads selectedPointMode, selectedSticker and selectedTouchState, so those
 * must be set before it runs. slotRect must run before slotPath because it sets the scaleX/scaleY
 * that slotPath reads. drawView.count counts filled slots, and saving is refused until it reaches
 * the number of markers.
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
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import app.collage.Collage6GravityClickListener;
import app.collage.Collage6ColorTabClickListener;
import app.collage.Collage6ComicStickersClickListener;
import app.collage.Collage6EmojiStickersClickListener;
import app.collage.Collage6FlowerStickersClickListener;
import app.collage.Collage6FocusHideListener;
import app.collage.Collage6FocusShowListener;
import app.collage.Collage6KeyboardClickListener;
import app.collage.Collage6LoveStickersClickListener;
import app.collage.Collage6SnapStickersClickListener;
import app.collage.Collage6TextAlphaSeekListener;
import app.collage.Collage6TextConfirmClickListener;
import app.collage.Collage6TextureClickListener;
import app.collage.Collage6TexturesTabClickListener;
import app.collage.Collage6TypefaceTabClickListener;
import app.collage.CollageApp;
import app.collage.CollageApp2;
import app.collage.CollageApplication;
import app.collage.CollageConstants;
import app.collage.FontAdapter;
import app.collage.ImageGridAdapter;
import app.collage.ImageTileAdapter;
import app.collage.InterstitialAdManager;
import app.collage.OnItemActionListener;
import app.collage.PathPaint;
import app.collage.ProgressDialog2;
import app.collage.StickerItem;
import app.collage.CollageListAdapter;
import app.collage.ViewIdClickListener;
import app.filter.CollageFilters;
import files.FileUtils;
import imaging.BitmapLoader;
import colorpicker.ColorPickerDialog;

import java.util.ArrayList;
import java.util.Random;

/**
 * Editor of family 6: a shape of six (one of five) slots (CollageApplication) on a DrawingView,
 * with textures, stickers, styled text and freehand drawing, saved as a PNG under Pictures/<app_name2>/.
 */
public class Act_Collage6 extends Activity implements View.OnClickListener, DrawingView.OnTapListener,
        DrawingView.OnButtonClickListener, OnItemActionListener {
    /**
     * Key in the default SharedPreferences under which the freehand colour is kept; onCreate reads
     * it and the _draw_hand4 picker writes it.
     */
    private static final String PREF_DRAW_COLOR = "color_1";
    /**
     * Freehand colour used when no colour has been saved under PREF_DRAW_COLOR.
     */
    private static final int DEFAULT_COLOR = -845543;

    // The canvas.
    public DrawingView drawView;

    // Frame (shape) and the slot the last tapped "+" stands for (1-based).
    public View frameView;
    /**
     * Drawable id of the current shape, or 0 when the intent gave none; it is the key for
     * getAnchors and getPolygons and is kept equal to drawView.frameIndex.
     */
    public int frameIndex;
    /**
     * 1-based slot number; place() subtracts 1, so marker mode 1 fills slot index 0.
     */
    public int selectedPointMode;
    /**
     * Display size in pixels, filled in onCreate; it is the target size for photo decoding and the
     * extent that slotRect derives its scale from.
     */
    public Point screenSize;
    /**
     * Written by slotRect and read by slotPath; they stay stale until slotRect has run for the
     * current frame.
     */
    public float scaleX;
    public float scaleY;

    // Texture panel; drawing bar (also hidden when a "+" is tapped).
    public View textureView;
    /**
     * Texture drawable behind the shape; chosen at random in onCreate and reused by
     * onFrameSelected to rebuild the background for a new shape.
     */
    public int textureId;
    public View drawHandView;
    /**
     * Stroke-width bar of the drawing panel; its listener writes drawView.strokeWidth.
     */
    public SeekBar drawSizeSeekBar;
    // Inline edit-text bar (hidden when a "+" is tapped).
    public View editTextPanel;
    public EditText textField;

    // Text dialog.
    public Dialog textDialog;
    /**
     * The text dialog views below are looked up again on every openTextDialog call and stay null
     * until the dialog first opens.
     */
    public BackAwareEditText textEditText;
    public ImageView textKeyboardButton;
    public ImageView textTypefaceButton;
    public ImageView textColorButton;
    public ImageView textTexturesButton;
    public ImageView textAlignButton;
    public ImageView textDoneButton;
    public GridView fontRecyclerView, colorRecyclerView, textureRecyclerView;
    public LinearLayout textureOptionsView;
    public SeekBar textSeekBar;
    public ImageTileAdapter tileAdapter;
    public CollageListAdapter thumbnailAdapter;
    public FontAdapter fontAdapter;
    /**
     * Text background colour; 0 stands for transparent and is what the #123123 swatch maps to.
     */
    public int backgroundColor;
    /**
     * Reset to 1 together with Gravity.CENTER each time the text dialog opens.
     */
    public int gravityMode = 1;
    /**
     * Asset-relative font paths of the form Typeface.createFromAsset takes; the mixed .ttf/.TTF
     * endings must match the asset names exactly because asset lookup is case-sensitive.
     */
    public String[] fonts = {
            "fonts/fontstar1.ttf", "fonts/fontstar2.ttf", "fonts/fontstar3.TTF", "fonts/fontstar4.ttf",
            "fonts/fontstar5.ttf", "fonts/fontstar6.ttf", "fonts/fontstar7.ttf", "fonts/fontstar8.ttf",
            "fonts/fontstar9.TTF", "fonts/fontstar10.ttf", "fonts/fontstar11.ttf", "fonts/fontstar12.ttf",
            "fonts/fontstar13.ttf"};

    // Sticker dialog.
    public Dialog stickerDialog;
    /**
     * Rebuilt with every opening of the sticker dialog, and given this activity as its item
     * listener.
     */
    public ImageGridAdapter stickerAdapter;

    // The photo tapped on the canvas, set by the view before the photo dialog opens.
    public BitmapSticker selectedSticker;
    /**
     * Its x and y are the tap in view coordinates; place() hit-tests them against each slot
     * polygon when replacing a photo.
     */
    public TouchHandler.TouchState selectedTouchState;

    /**
     * Order matters in setup: the frame image must be set on drawView before the background is
     * built, because createTexture passes drawView.getImage() along.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.act_collage_6);
        // The text background starts transparent.
        backgroundColor = 0;
        frameView = findViewById(R.id.main_include_frame);
        Bundle extras = getIntent().getExtras();
        if (extras != null && extras.containsKey("frame")) {
            // Without the extra, frameIndex keeps its default of 0 and no frame image is loaded.
            frameIndex = extras.getInt("frame");
        }
        drawView = findViewById(R.id.main_stickpath);
        drawView.setOnTapListener(this);
        drawView.setOnButtonClickListener(this);
        // Both the colour field and the paint are set, so the saved colour applies to the first
        // stroke.
        drawView.color = PreferenceManager.getDefaultSharedPreferences(this).getInt(PREF_DRAW_COLOR, DEFAULT_COLOR);
        drawView.drawPaint.setColor(drawView.color);
        drawSizeSeekBar = findViewById(R.id.seekbar_draw_hand);
        // The bar runs 0..50; widths below 10 are raised to 10.
        drawSizeSeekBar.setMax(50);
        drawSizeSeekBar.setProgress(10);
        drawSizeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int value, boolean fromUser) {
                // For example, progress 4 gives a width of 10 and progress 25 gives 25, so the
                // whole 0..10 range of the bar draws at the same width.
                drawView.strokeWidth = Math.max(value, 10);
                drawView.drawPaint.setStrokeWidth(drawView.strokeWidth);
                // Redraws at once so the new width is visible while dragging.
                drawView.invalidate();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        // Texture strip: tile i shows CollageApplication.textureIds[i] and has view id i.
        textureView = findViewById(R.id.main_include_texture);
        LinearLayout filterContainer = findViewById(R.id.linear_filter);
        LayoutInflater inflater = getLayoutInflater();
        // Builds 35 tiles, so CollageApplication.textureIds must hold at least 35 entries or the
        // lookup throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < 35; i++) {
            View tile = inflater.inflate(R.layout.d1325, null);
            tile.setId(i);
            tile.setOnClickListener(new Collage6TextureClickListener(this));
            ((ImageView) tile.findViewById(R.id.item_imageview2)).setImageResource(CollageApplication.textureIds[i]);
            filterContainer.addView(tile);
        }
        // Hidden until the main_texture button toggles it.
        textureView.setVisibility(View.GONE);
        drawHandView = findViewById(R.id.linear_draw_hand2);

        screenSize = new Point();
        getWindowManager().getDefaultDisplay().getSize(screenSize);
        // The "+" marker; its width is the offset the view's hit test shifts touches by.
        Bitmap plus = decodeFrameBitmap(R.drawable.image_button_plus, false);
        // sizeScale is static, so this one marker width applies to every StickerItem.
        StickerItem.sizeScale = plus.getWidth();
        // frame 0 means the intent carried no frame.
        if (frameIndex != 0) {
            // The frame is decoded with scaling requested, unlike the "+" marker above.
            drawView.image = decodeFrameBitmap(frameIndex, true);
        }
        textField = findViewById(R.id.mainEditText1);
        textField.setOnFocusChangeListener(new Collage6FocusHideListener(this));
        editTextPanel = findViewById(R.id.linear_edittext);
        // INVISIBLE keeps the bar's layout space reserved, unlike GONE.
        editTextPanel.setVisibility(View.INVISIBLE);
        drawView.frameIndex = frameIndex;
        drawView.pointBitmap = plus;
        drawView.origin = screenSize;
        // Starts with no markers; onFrameSelected refills the list from the shape's anchors.
        drawView.points.clear();

        // A random texture shadow; the "custom colour" tile is swapped for the first texture.
        textureId = CollageApp.textureIds[new Random().nextInt(35)];
        if (textureId == R.drawable.image_text_4) {
            textureId = R.drawable.image_texture_1;
        }
        // The texture is built first and the shadow is applied to it; the result becomes the
        // view's background.
        drawView.setBackgroundBitmap(createShadow(createTexture(textureId)));

        // Frame strip: one tile per shape of the family, its view id being the shape's drawable.
        LinearLayout frameStrip = findViewById(R.id.linear_frame);
        // getDimension returns pixels as a float, and the cast drops the fraction.
        int size = (int) getResources().getDimension(R.dimen.textureSize);
        for (int id : CollageApplication.shapeIds) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMargins(5, 5, 5, 5);
            ImageView icon = new ImageView(this);
            icon.setLayoutParams(params);
            icon.setImageResource(id);
            icon.setId(id);
            icon.setOnClickListener(new ViewIdClickListener(this, icon));
            frameStrip.addView(icon);
        }
    }

    /**
     * Switches to another shape of the family: new frame, new "+" markers, the texture rebuilt
     * on it, and the photos placed back into the new slots in their order.
     */
    @Override
    public final void onFrameSelected(int id) {
        // Choosing the shape already shown skips the rebuild and only closes the strip.
        if (frameIndex != id) {
            frameIndex = drawView.frameIndex = id;
            // The old bitmap is recycled only after the new one is in place, so the view never
            // points at a recycled bitmap.
            Bitmap old = drawView.image;
            drawView.image = decodeFrameBitmap(id, true);
            if (old != null) {
                old.recycle();
            }
            // One anchor per slot; marker i gets mode i+1, which matches the 1-based
            // selectedPointMode.
            float[][] anchors = drawView.pointSource.getAnchors(id);
            drawView.points.clear();
            for (int i = 0; i < anchors.length; i++) {
                // Anchors are in frame-image coordinates and are mapped into view coordinates
                // through screenSize.
                PointF p = drawView.mapPointToImage(screenSize, anchors[i][0], anchors[i][1]);
                StickerItem marker = new StickerItem(drawView.pointBitmap, p.x, p.y);
                marker.mode = i + 1;
                drawView.points.add(marker);
            }
            drawView.pointsInitialized = true;
            // The background is rebuilt after the new image is set because createTexture reads
            // drawView.getImage().
            drawView.setBackgroundBitmap(createShadow(createTexture(textureId)));
            ArrayList<Object> photos = new ArrayList<>();
            // Only unlocked BitmapStickers count as photos; stickers from onStickerSelected are
            // locked, so they stay on the canvas untouched.
            for (Object item : drawView.items) {
                if (item instanceof BitmapSticker && !((BitmapSticker) item).locked) {
                    photos.add(item);
                }
            }
            drawView.items.removeAll(photos);
            // count restarts at 0 and goes up once per slot refilled below.
            drawView.count = 0;
            // Photos are replaced in their old order; for example, 4 photos moved to a 3-slot
            // shape fill slots 0..2, and the fourth is dropped because it was already removed from
            // items.
            for (int slot = 0; slot < photos.size() && slot < anchors.length; slot++) {
                drawView.addItem(photos.get(slot));
                // Java evaluates arguments left to right, so slotRect sets the scale before
                // slotPath uses it.
                drawView.applyPathToLastItem(this, slotRect(slot), slotPath(slot));
                // The marker is locked as its slot is filled, which keeps markers and count in
                // step.
                drawView.points.get(slot).locked = true;
                drawView.count++;
            }
            drawView.invalidate();
        }
        // The strip closes whether or not the shape changed.
        frameView.setVisibility(View.GONE);
    }

    /** Adds the sticker drawable resId; called by the sticker grid. */
    @Override
    public final void onStickerSelected(int resId) {
        // Decoded at the resource's own size, with no screen-size target.
        BitmapSticker sticker = new BitmapSticker(BitmapFactory.decodeResource(getResources(), resId), getResources());
        // Locking marks this item as a sticker and not a photo, so onFrameSelected leaves it out
        // of the slot refill.
        sticker.locked = true;
        drawView.addItem(sticker);
        drawView.refreshLastItem(this);
        // The dialog closes after every pick, so each sticker needs a new openStickerDialog.
        stickerDialog.dismiss();
        drawView.invalidate();
    }

    /** Text background colour: #f2f1f0 opens the picker, #123123 means transparent. */
    @Override
    public final void onTextBackgroundSelected(int colour) {
        // Swatch colours act as commands: #f2f1f0 opens the picker, #123123 clears the background
        // to 0, and any other value is used as it is.
        if (colour == Color.parseColor("#f2f1f0")) {
            // The assignment inside the call both stores the picked colour and applies it.
            pickColour(picked -> textEditText.setBackgroundColor(backgroundColor = picked));
        } else {
            backgroundColor = colour == Color.parseColor("#123123") ? 0 : colour;
            textEditText.setBackgroundColor(backgroundColor);
        }
        // Every background choice puts the alpha bar back at 255.
        textSeekBar.setProgress(255);
    }

    /** Text colour: #123123 opens the picker. */
    @Override
    public final void onTextColorSelected(int colour) {
        // Here #123123 opens the picker, while in onTextBackgroundSelected the same value means
        // transparent.
        if (colour == Color.parseColor("#123123")) {
            pickColour(textEditText::setTextColor);
        } else {
            textEditText.setTextColor(colour);
        }
    }

    @Override
    public final void onTypefaceSelected(Object fontPath) {
        // A new Typeface is loaded from assets on each pick; createFromAsset throws if the path
        // names no asset.
        textEditText.setTypeface(Typeface.createFromAsset(getAssets(), fontPath.toString()));
    }

    /**
     * Single-method interface, so pickColour callers can pass a lambda or a method reference.
     */
    interface ColourTarget {
        void set(int colour);
    }

    /**
     * The target runs only when a colour is picked; cancelling leaves everything unchanged.
     */
    private void pickColour(ColourTarget target) {
        new ColorPickerDialog(this, new ColorPickerDialog.ColorPickListener() {
            @Override
            public void onColorPicked(int colour) {
                target.set(colour);
            }

            @Override
            public void onCancel() {
            }
        }).show();
    }

    /** Toolbar and panel buttons (android:onClick in the layout). Opening a panel closes the others. */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Any button outside the draw toggle and the draw-bar undo, redo, size and colour buttons
        // ends draw mode before it is handled.
        if (id != R.id.main_draw && id != R.id._draw_hand5 && id != R.id._draw_hand6 && id != R.id._draw_hand3 && id != R.id._draw_hand4) {
            drawView.drawMode = false;
        }
        if (id == R.id.main_draw) {
            // isShown is also false when a parent is hidden, so a bar under a hidden parent counts
            // as closed and is reopened.
            boolean open = !drawHandView.isShown();
            // showOnly(null) closes all four panels, which is how a second press closes the draw
            // bar.
            showOnly(open ? drawHandView : null);
            drawView.drawMode = open;
        } else if (id == R.id.main_frame) {
            showOnly(frameView.getVisibility() == View.VISIBLE ? null : frameView);
        } else if (id == R.id.main_texture) {
            showOnly(textureView.getVisibility() == View.VISIBLE ? null : textureView);
        } else if (id == R.id.imageview_done) {
            // Hides only the texture strip and leaves the other panels as they are.
            textureView.setVisibility(View.GONE);
        } else if (id == R.id.main_sticker) {
            showOnly(null);
            openStickerDialog();
        } else if (id == R.id.main_text) {
            showOnly(null);
            openTextDialog();
        } else if (id == R.id._draw_hand5 || id == R.id._draw_hand6) {
            // Undo moves the newest stroke to the redo list, redo moves it back.
            ArrayList<PathPaint> from = id == R.id._draw_hand5 ? drawView.paths : drawView.undonePaths;
            ArrayList<PathPaint> to = id == R.id._draw_hand5 ? drawView.undonePaths : drawView.paths;
            // With an empty source list the button does nothing.
            if (from.size() > 0) {
                to.add(from.remove(from.size() - 1));
                drawView.invalidate();
            }
        } else if (id == R.id._draw_hand7) {
            // Only hides the bar; draw mode was already cleared above, since this id is not on the
            // exempt list.
            drawHandView.setVisibility(View.GONE);
        } else if (id == R.id._draw_hand3) {
            drawSizeSeekBar.setVisibility(drawSizeSeekBar.isShown() ? View.INVISIBLE : View.VISIBLE);
        } else if (id == R.id._draw_hand4) {
            pickColour(colour -> {
                // commit() writes synchronously on the UI thread, so the colour is saved before
                // the paint changes.
                PreferenceManager.getDefaultSharedPreferences(this).edit().putInt(PREF_DRAW_COLOR, colour).commit();
                drawView.color = colour;
                drawView.drawPaint.setColor(colour);
                drawView.invalidate();
            });
        } else if (id == R.id.main_save) {
            // Saving needs every slot filled.
            if (drawView.count < drawView.points.size()) {
                Toast.makeText(this, "Please Add photo and create collage !!!", Toast.LENGTH_LONG).show();
            } else {
                // The collage is rendered on the UI thread, and only the file write runs in the
                // background.
                new SaveCollageTask(renderCollage()).execute();
            }
        }
    }

    /**
     * Each of the four panels is shown only if it is the one passed; null, or any other view,
     * hides all four.
     */
    private void showOnly(View panel) {
        for (View v : new View[]{editTextPanel, drawHandView, textureView, frameView}) {
            v.setVisibility(v == panel ? View.VISIBLE : View.GONE);
        }
        if (panel != null) {
            // The opening animation plays only when a panel is actually shown.
            panel.startAnimation(AnimationUtils.loadAnimation(this, R.anim.animation_1));
        }
    }

    private void openStickerDialog() {
        // A fresh dialog is built each time, replacing the earlier reference.
        stickerDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        stickerDialog.setContentView(R.layout.layout_sticker);
        stickerDialog.setCanceledOnTouchOutside(true);
        stickerAdapter = new ImageGridAdapter(this, CollageConstants.stickerIds, this);
        ((GridView) stickerDialog.findViewById(R.id.gridViewSticker)).setAdapter(stickerAdapter);
        stickerDialog.findViewById(R.id.imgview_sticker_emoji).setOnClickListener(new Collage6EmojiStickersClickListener(this));
        stickerDialog.findViewById(R.id.imgview_sticker_snap).setOnClickListener(new Collage6SnapStickersClickListener(this));
        stickerDialog.findViewById(R.id.imgview_sticker_love).setOnClickListener(new Collage6LoveStickersClickListener(this));
        stickerDialog.findViewById(R.id.imgview_sticker_flower).setOnClickListener(new Collage6FlowerStickersClickListener(this));
        stickerDialog.findViewById(R.id.imgview_sticker_comic).setOnClickListener(new Collage6ComicStickersClickListener(this));
        stickerDialog.show();
    }

    private void openTextDialog() {
        textDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        textDialog.setContentView(R.layout.d1327);
        textDialog.setCanceledOnTouchOutside(true);
        // The dialog is shown before the text area's height is set to half the screen height.
        textDialog.show();
        textDialog.findViewById(R.id.main_text_relative2).getLayoutParams().height = (int) (CollageApp2.screenHeight / 2.0f);
        textKeyboardButton = textDialog.findViewById(R.id.main_text_img_kb);
        textTypefaceButton = textDialog.findViewById(R.id.main_text_img_typeface);
        textColorButton = textDialog.findViewById(R.id.main_text_img_color);
        textTexturesButton = textDialog.findViewById(R.id.main_text_img_textures);
        textAlignButton = textDialog.findViewById(R.id.main_text_img_align);
        textDoneButton = textDialog.findViewById(R.id.main_text_img_done);
        textEditText = textDialog.findViewById(R.id.main_text_edittext);
        fontRecyclerView = textDialog.findViewById(R.id.main_text_gridView);
        colorRecyclerView = textDialog.findViewById(R.id.main_text_gv_colors);
        textureRecyclerView = textDialog.findViewById(R.id.main_text_colors2);
        textureOptionsView = textDialog.findViewById(R.id.linearColors1);
        textSeekBar = textDialog.findViewById(R.id.main_text_seekbar);
        gravityMode = 1;
        // Each opening starts centred, paired with gravityMode 1.
        textEditText.setGravity(Gravity.CENTER);
        textEditText.setOnFocusChangeListener(new Collage6FocusShowListener(this));
        // Focus is requested before the soft keyboard is forced open so typing goes straight into
        // the field.
        textEditText.requestFocus();
        textSeekBar.setOnSeekBarChangeListener(new Collage6TextAlphaSeekListener(this));
        textDoneButton.setOnClickListener(new Collage6TextConfirmClickListener(this));
        textTexturesButton.setOnClickListener(new Collage6TexturesTabClickListener(this));
        textAlignButton.setOnClickListener(new Collage6GravityClickListener(this));
        textColorButton.setOnClickListener(new Collage6ColorTabClickListener(this));
        textTypefaceButton.setOnClickListener(new Collage6TypefaceTabClickListener(this));
        textKeyboardButton.setOnClickListener(new Collage6KeyboardClickListener(this));
        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    /** Back closes the first open panel (edit text, draw, texture, frame); with none open it leaves. */
    @Override
    public final void onBackPressed() {
        // Back always ends draw mode, even when it only closes a panel.
        drawView.drawMode = false;
        // The array order sets priority: only the first visible panel closes per press.
        for (View v : new View[]{editTextPanel, drawHandView, textureView, frameView}) {
            if (v.isShown()) {
                v.setVisibility(View.GONE);
                return;
            }
        }
        // Reached only when none of the four panels is showing.
        super.onBackPressed();
    }

    /**
     * Layout onClick hook that behaves exactly like the system back key.
     */
    public void onClickBack(View view) {
        onBackPressed();
    }

    /** Removes the temp folder that flipped photos are written to. */
    @Override
    public final void onDestroy() {
        // The temp path is built from the public Pictures directory and CollageFilters.folderName,
        // the same place FlipClickListener's files go through CollageBitmaps.writeTemp.
        FileUtils.delete(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/" + CollageFilters.folderName + "/temp");
        super.onDestroy();
    }

    @Override
    public final void onActivityResult(int request, int result, Intent intent) {
        super.onActivityResult(request, result, intent);
        // Any non-OK result, for any request, marks this activity's own result as cancelled and
        // places nothing.
        if (result != RESULT_OK) {
            setResult(RESULT_CANCELED);
            return;
        }
        // 100 fills the tapped slot; 101 (filtered) and 105 (picked again) replace the tapped photo.
        String path = intent == null ? null : intent.getStringExtra(request == 101 ? "savepath" : "path");
        if (path != null && (request == 100 || request == 101 || request == 105)) {
            // A null replaced puts the task in fill mode, which uses selectedPointMode; 101 and
            // 105 replace selectedSticker.
            new PlacePhotoTask(request == 100 ? null : selectedSticker).execute(path);
        }
    }

    /**
     * Static helper that closes the soft keyboard for the window holding the given view.
     */
    public static void hideKeyboard(Context context, View view) {
        ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public final Bitmap renderCollage() {
        // Rendered from the live view, so any panel state drawn on the canvas at that moment is
        // captured.
        return CollageBitmaps.capture(drawView);
    }

    /** The anchor of slot (0-based) mapped like the frame; also sets scaleX/scaleY. */
    public final RectF slotRect(int slot) {
        // slot must be below the anchor count for frameIndex, or the array index throws.
        float[] anchor = drawView.pointSource.getAnchors(frameIndex)[slot];
        Bitmap image = drawView.getImage();
        RectF imageRect = drawView.imageRect;
        // For example, screen width 1080, imageRect.left 40 and image width 500 give (int)1000 /
        // 500 = 2.0; the int cast truncates the span before dividing.
        scaleX = (int) (screenSize.x - 2.0f * imageRect.left) / (float) image.getWidth();
        scaleY = (int) (screenSize.y - 2.0f * imageRect.top) / (float) image.getHeight();
        float x = anchor[0] * scaleX + imageRect.left;
        float y = anchor[1] * scaleY + imageRect.top;
        // A zero-size rectangle marking the anchor point in view coordinates.
        return new RectF(x, y, x, y);
    }

    /** The clip path of slot (0-based): its polygon in view coordinates. Call after slotRect. */
    public final Path slotPath(int slot) {
        // Uses the scale from the last slotRect call, which must have been for the same frame.
        float[][] polygon = CollageApplication.getPolygons(frameIndex)[slot];
        Path path = new Path();
        for (int p = 0; p < polygon.length; p++) {
            float x = polygon[p][0] * scaleX + drawView.imageRect.left;
            float y = polygon[p][1] * scaleY + drawView.imageRect.top;
            // The first vertex starts the path and the rest are joined by lines; the path is left
            // open, and fills and regions treat it as closed.
            if (p == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        return path;
    }

    /**
     * Loads the photo at screen size into a slot, clipped to the slot's polygon. With no photo to
     * replace it fills the tapped slot and locks its "+"; otherwise it takes the replaced photo's
     * place and geometry, provided the tap lay inside that photo's slot.
     */
    public class PlacePhotoTask extends AsyncTask<String, Void, Bitmap> {
        public final BitmapSticker replaced;
        /**
         * Shown before decoding and hidden in onPostExecute.
         */
        public ProgressDialog2 progressDialog;
        /**
         * Set in doInBackground and read in place(); AsyncTask makes it visible to the UI thread.
         */
        public String file;

        public PlacePhotoTask(BitmapSticker replaced) {
            this.replaced = replaced;
        }

        @Override
        protected void onPreExecute() {
            progressDialog = new ProgressDialog2(Act_Collage6.this);
            progressDialog.setProcessText("Loading picture in frame");
            progressDialog.show();
        }

        @Override
        protected Bitmap doInBackground(String... paths) {
            file = paths[0];
            // Decodes on the worker thread with the screen width and height as target size; it may
            // return null.
            return BitmapLoader.decodeBitmap(Act_Collage6.this, screenSize.x, screenSize.y, file);
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            progressDialog.hide();
            // A null bitmap places nothing, but the view is still redrawn.
            if (bitmap != null) {
                place(bitmap);
            }
            drawView.invalidate();
        }

        private void place(Bitmap bitmap) {
            // In fill mode the 1-based tapped marker becomes the 0-based slot.
            int slot = selectedPointMode - 1;
            Path path = null;
            if (replaced != null) {
                // The replaced photo's slot: the one whose polygon holds the tap.
                for (int i = 0; i < drawView.points.size() && path == null; i++) {
                    // Called only for its side effect of setting the scale that slotPath needs.
                    slotRect(i);
                    Path candidate = slotPath(i);
                    RectF bounds = new RectF();
                    candidate.computeBounds(bounds, true);
                    Region region = new Region();
                    // The path's bounds, truncated to ints, clip the region so contains() tests
                    // the polygon's inside.
                    region.setPath(candidate, new Region((int) bounds.left, (int) bounds.top, (int) bounds.right, (int) bounds.bottom));
                    if (region.contains((int) selectedTouchState.x, (int) selectedTouchState.y)) {
                        slot = i;
                        path = candidate;
                    }
                }
                // A tap outside every slot drops the new bitmap and leaves the old photo in place.
                if (path == null) {
                    return;
                }
            }
            // Recomputed for the chosen slot, so the scale matches that slot's frame.
            RectF rect = slotRect(slot);
            path = slotPath(slot);
            BitmapSticker sticker = new BitmapSticker(bitmap, getResources());
            sticker.imagePath = file;
            // Removes the old photo first so the new one takes its place among the items.
            drawView.items.remove(replaced);
            drawView.addItem(sticker);
            drawView.applyPathToLastItem(Act_Collage6.this, rect, path);
            // Only a new fill locks a marker and raises count; a replacement keeps the slot's
            // existing count.
            if (replaced == null) {
                drawView.points.get(slot).locked = true;
                drawView.count++;
            } else {
                // The replaced photo's geometry is read into a listener and applied to the new
                // sticker.
                BitmapSticker.GeometryListener geometry = new BitmapSticker.GeometryListener();
                drawView.getGeometry(replaced, geometry);
                sticker.transform(geometry);
            }
        }
    }

    public final class SaveCollageTask extends AsyncTask<Void, Void, Boolean> {
        public Bitmap bitmap;
        public ProgressDialog2 progressDialog;

        public SaveCollageTask(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        @Override
        protected void onPreExecute() {
            progressDialog = new ProgressDialog2(Act_Collage6.this);
            progressDialog.show();
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            // The file write runs on the worker thread and reports success as a Boolean.
            return CollageBitmaps.saveCollage(Act_Collage6.this, bitmap);
        }

        @Override
        protected void onPostExecute(Boolean saved) {
            progressDialog.hide();
            // A failed save shows a toast and skips the ad and the share step.
            if (!saved) {
                Toast.makeText(Act_Collage6.this, "Saving Failed", Toast.LENGTH_SHORT).show();
                return;
            }
            // After the interstitial (or at once when none shows), on to the share screen.
            InterstitialAdManager.pendingCallback = new SaveShareAction6(new SaveShareHost6(Act_Collage6.this));
            InterstitialAdManager.showVideoInterstitial(Act_Collage6.this);
        }
    }

    /** What SaveShareAction6 opens the share screen from. */
    public static final class SaveShareHost6 {
        /**
         * activity and context hold the same object, under two types.
         */
        public final Activity activity;
        public final Context context;

        public SaveShareHost6(Activity activity) {
            this.activity = activity;
            this.context = activity;
        }
    }

    /** Photo dialog: mirrors the photo's file into Pictures/<folderName>/temp and puts that in its place. */
    public final class FlipClickListener implements View.OnClickListener {
        public final Dialog dialog;
        public final Object item;

        public FlipClickListener(Dialog dialog, Object item) {
            this.dialog = dialog;
            this.item = item;
        }

        @Override
        public void onClick(View view) {
            dialog.dismiss();
            // This decode runs synchronously on the UI thread before the task starts; a missing
            // file ends the flip quietly.
            Bitmap source = BitmapLoader.decodeBitmap(Act_Collage6.this, screenSize.x, screenSize.y, ((BitmapSticker) item).imagePath);
            if (source == null) {
                return;
            }
            // The mirrored copy is written to a temp file, and a null path ends the flip with
            // nothing changed.
            String file = CollageBitmaps.writeTemp(CollageBitmaps.mirror(source));
            if (file == null) {
                return;
            }
            // The same replace path runs here, so selectedTouchState must still lie inside this
            // photo's slot or the flipped copy is dropped.
            new PlacePhotoTask((BitmapSticker) item) {
                @Override
                protected void onPostExecute(Bitmap bitmap) {
                    // The base method runs first, so the toast appears even when place() returned
                    // early.
                    super.onPostExecute(bitmap);
                    Toast.makeText(Act_Collage6.this, "Flip Photo Successfully", Toast.LENGTH_SHORT).show();
                }
            }.execute(file);
        }
    }

    /** Photo dialog: filters the photo in ACt_FIlters (request 101). */
    public final class FilterClickListener implements View.OnClickListener {
        public final Dialog dialog;
        public final Object item;

        public FilterClickListener(Dialog dialog, Object item) {
            this.dialog = dialog;
            this.item = item;
        }

        @Override
        public void onClick(View view) {
            dialog.dismiss();
            // The result comes back as request 101 and is read from the "savepath" extra in
            // onActivityResult.
            startActivityForResult(new Intent(Act_Collage6.this, ACt_FIlters.class).putExtra("inputpath", ((BitmapSticker) item).imagePath), 101);
        }
    }

    /** Photo dialog: picks another photo in the gallery (request 105). */
    public final class ReplaceImageClickListener implements View.OnClickListener {
        public final Dialog dialog;

        public ReplaceImageClickListener(Dialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public void onClick(View view) {
            dialog.dismiss();
            // The result comes back as request 105; onActivityResult then replaces selectedSticker
            // with the chosen file.
            startActivityForResult(new Intent(Act_Collage6.this, Act_GAllerys.class), 105);
        }
    }

    /**
     * Delegates to CollageBitmaps.shadow with no changes of its own.
     */
    public final Bitmap createShadow(Bitmap src) {
        return CollageBitmaps.shadow(src);
    }

    public final Bitmap createTexture(int resId) {
        // Passes the current frame image along, so drawView.image must be set before this call.
        return CollageBitmaps.texture(getResources(), resId, drawView.getImage());
    }

    public final Bitmap decodeFrameBitmap(int resId, boolean scaled) {
        // Delegates frame decoding to CollageBitmaps; scaled chooses between the two decode modes
        // used in onCreate.
        return CollageBitmaps.decodeFrame(getResources(), resId, scaled);
    }
}
