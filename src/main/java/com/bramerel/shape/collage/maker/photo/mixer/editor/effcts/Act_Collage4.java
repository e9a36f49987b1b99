/*
 * Hosts the editor for the four-cell collage shapes: photos are clipped into the polygon slots of
 * the chosen frame, and decorative stickers, text and freehand strokes are layered on top in a
 * CollageView. The frame id, read from the "frame" extra or picked from the frame strip, drives
 * the base image, the background texture, the slot outlines and the "+" handles, so every one of
 * these is rebuilt when the frame changes. Photos arrive through onActivityResult and are decoded
 * off the main thread by PhotoTask, which either fills the tapped "+" slot or replaces an existing
 * photo in its slot. Bottom panels are mutually exclusive through togglePanel, and back presses
 * close them before leaving. Saving is allowed only once every slot has been filled, counted
 * through photoCount.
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

import app.collage.Collage4ColorTabClickListener;
import app.collage.Collage4ComicStickersClickListener;
import app.collage.Collage4EmojiStickersClickListener;
import app.collage.Collage4TextureClickListener;
import app.collage.Collage4FlowerStickersClickListener;
import app.collage.Collage4FocusHideListener;
import app.collage.Collage4FocusShowListener;
import app.collage.Collage4GravityClickListener;
import app.collage.Collage4KeyboardClickListener;
import app.collage.Collage4LoveStickersClickListener;
import app.collage.Collage4SnapStickersClickListener;
import app.collage.Collage4TextAlphaSeekListener;
import app.collage.Collage4TexturesTabClickListener;
import app.collage.Collage4TypefaceTabClickListener;
import app.collage.CollageApp;
import app.collage.CollageApp2;
import app.collage.CollageConstants;
import app.collage.FontAdapter;
import app.collage.CollageListAdapter;
import app.collage.CollageShapeApp;
import app.collage.ImageGridAdapter;
import app.collage.ImageTileAdapter;
import app.collage.InterstitialAdManager;
import app.collage.OnItemActionListener;
import app.collage.PathPaint;
import app.collage.ProgressDialog2;
import app.collage.Collage4TextConfirmClickListener;
import app.collage.StickerItem;
import app.collage.ViewIdClickListener;
import files.FileUtils;
import app.filter.CollageFilters;
import imaging.BitmapLoader;
import colorpicker.ColorPickerDialog;

import java.util.ArrayList;
import java.util.Random;

/** Editor of the four-cell shapes (family 4): CollageView on top of a CollageShapeApp shape. */
public class Act_Collage4 extends Activity implements View.OnClickListener, CollageView.TapListener, CollageView.ButtonClickListener, OnItemActionListener {
    public CollageView collageView;
    public CollageShapeApp shapeApp = new CollageShapeApp();
    /**
     * Drawable id of the current frame; it is passed both to decodeScaledBitmap and to the shape
     * tables, and 0 means no base image is decoded in onCreate.
     */
    public int frameIndex;
    /**
     * Drawable id of the background texture; it is kept so that a frame change can rebuild the
     * same background over the new base image.
     */
    public int textureRes;
    /**
     * 1-based index of the tapped "+" handle, matching StickerItem.index from buildPoints;
     * PhotoTask.put subtracts one to get the slot.
     */
    public int selectedPointIndex;
    /**
     * Photo sticker that a filter or gallery result replaces; onActivityResult passes it as
     * PhotoTask.old for request codes 101 and 105.
     */
    public BitmapSticker selectedSticker;
    /**
     * Last touch on the selected photo; when a photo is replaced, its x and y choose the slot.
     */
    public TouchHandler.TouchState selectedTouchState;
    /**
     * Starts at 1 and rises once per new photo, so with n slots the collage is complete when it
     * exceeds n.
     */
    public int photoCount = 1;
    public Point screenSize;
    public View frameView, textureView, drawHandView, editTextPanel;
    public SeekBar drawSizeBar;
    public EditText textEditText;
    public Dialog stickerDialog;
    public ImageGridAdapter stickerAdapter;
    public Dialog textDialog;
    public BackAwareEditText textEditor;
    public ImageView keyboardButton, typefaceButton, colorButton, texturesButton, alignButton, textDoneButton;
    public GridView fontGrid, colorGrid, secondColorGrid;
    public LinearLayout colorsLayout;
    public SeekBar textSeekBar;
    public FontAdapter fontAdapter;
    public ImageTileAdapter colorAdapter;
    public CollageListAdapter colorListAdapter;
    public int backgroundColor;
    /**
     * Text alignment mode.
     */
    public int alignMode = 1;
    /**
     * Asset paths of the text fonts; onTypefaceSelected turns the chosen entry into a Typeface.
     */
    public String[] fontPaths = {"fonts/fontstar1.ttf", "fonts/fontstar2.ttf", "fonts/fontstar3.TTF", "fonts/fontstar4.ttf", "fonts/fontstar5.ttf", "fonts/fontstar6.ttf", "fonts/fontstar7.ttf", "fonts/fontstar8.ttf", "fonts/fontstar9.TTF", "fonts/fontstar10.ttf", "fonts/fontstar11.ttf", "fonts/fontstar12.ttf", "fonts/fontstar13.ttf"};

    /**
     * Hides the soft keyboard from the window that holds the given view.
     */
    public static void hideKeyboard(Context context, View view) {
        ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.act_collage_4);
        Bundle extras = getIntent().getExtras();
        if (extras != null && extras.containsKey("frame")) {
            frameIndex = extras.getInt("frame");
        }
        frameView = findViewById(R.id.main_include_frame);
        textureView = findViewById(R.id.main_include_texture);
        drawHandView = findViewById(R.id.linear_draw_hand2);
        editTextPanel = findViewById(R.id.linear_edittext);
        editTextPanel.setVisibility(View.INVISIBLE);
        collageView = findViewById(R.id.main_stickpath);
        collageView.setOnTapListener(this);
        collageView.setOnButtonClickListener(this);
        // The pen colour persists across sessions under "color_1", the same key pickColor writes.
        collageView.penColor = PreferenceManager.getDefaultSharedPreferences(this).getInt("color_1", -845543);
        collageView.brushPaint.setColor(collageView.penColor);
        drawSizeBar = findViewById(R.id.seekbar_draw_hand);
        // The bar spans 0 to 50, but the listener below clamps the width to at least 10.
        drawSizeBar.setMax(50);
        drawSizeBar.setProgress(10);
        drawSizeBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress 3 gives a width of 10 and progress 30 gives 30, so the brush never
                // drops below 10.
                collageView.strokeWidth = Math.max(progress, 10);
                collageView.brushPaint.setStrokeWidth(collageView.strokeWidth);
                collageView.invalidate();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        // 35 texture tiles; each tile's id is its index into CollageShapeApp.textureIds.
        LinearLayout filterLayout = findViewById(R.id.linear_filter);
        LayoutInflater inflater = getLayoutInflater();
        for (int i = 0; i < 35; i++) {
            View tile = inflater.inflate(R.layout.d1325, null);
            // The view id doubles as the texture index, so the shared click listener can look the
            // texture up from the clicked view.
            tile.setId(i);
            tile.setOnClickListener(new Collage4TextureClickListener(this));
            ((ImageView) tile.findViewById(R.id.item_imageview2)).setImageResource(CollageShapeApp.textureIds[i]);
            filterLayout.addView(tile);
        }
        textureView.setVisibility(View.GONE);
        screenSize = new Point();
        getWindowManager().getDefaultDisplay().getSize(screenSize);
        // Decoded before the handles are built, because the "+" icon's width becomes the static
        // scale for every StickerItem.
        Bitmap plus = decodeScaledBitmap(R.drawable.image_button_plus, false);
        StickerItem.sizeScale = plus.getWidth();
        if (frameIndex != 0) {
            collageView.baseImage = decodeScaledBitmap(frameIndex, true);
        }
        textEditText = findViewById(R.id.mainEditText1);
        textEditText.setOnFocusChangeListener(new Collage4FocusHideListener(this));
        collageView.frameId = frameIndex;
        collageView.pointIcon = plus;
        collageView.origin = screenSize;
        // No handles exist until buildPoints runs for a frame.
        collageView.points.clear();
        // A random texture; tile 0 (the custom-colour tile) is swapped for the first real texture.
        textureRes = CollageApp.textureIds[new Random().nextInt(35)];
        if (textureRes == R.drawable.image_text_4) {
            textureRes = R.drawable.image_texture_1;
        }
        // createTexture reads collageView.getImage(), so the base image must be set before this
        // call.
        collageView.setBackgroundBitmap(addShadow(createTexture(textureRes)));
        // Frame strip: every shape of the family; each thumbnail's id is its drawable id.
        LinearLayout frameLayout = findViewById(R.id.linear_frame);
        int size = (int) getResources().getDimension(R.dimen.textureSize);
        for (int id : CollageShapeApp.bigShapeIds) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMargins(5, 5, 5, 5);
            ImageView thumb = new ImageView(this);
            thumb.setLayoutParams(params);
            thumb.setImageResource(id);
            thumb.setId(id);
            thumb.setOnClickListener(new ViewIdClickListener(this, thumb));
            frameLayout.addView(thumb);
        }
    }

    /** The slot's outline in view coordinates. */
    public final Path slotPath(int slot) {
        Path path = new Path();
        float[][] polygon = CollageShapeApp.getShapePaths(frameIndex)[slot];
        for (int i = 0; i < polygon.length; i++) {
            PointF p = collageView.mapPoint(screenSize, polygon[i][0], polygon[i][1]);
            if (i == 0) {
                path.moveTo(p.x, p.y);
            } else {
                path.lineTo(p.x, p.y);
            }
        }
        path.close();
        return path;
    }

    /** Adds the photo sticker at list position {@code at}, clipped to the slot, and locks the slot's "+". */
    public final void placePhoto(BitmapSticker sticker, int slot, int at) {
        Path path = slotPath(slot);
        RectF bounds = new RectF();
        // The bounds rectangle and the path go together to renderLastItem, which fits the photo to
        // the slot and clips it there.
        path.computeBounds(bounds, true);
        collageView.addItem(sticker);
        collageView.renderLastItem(this, bounds, path);
        collageView.items.add(at, collageView.items.remove(collageView.items.size() - 1));
        // Hiding the handle stops a second photo from being added to a filled slot.
        collageView.points.get(slot).hidden = true;
    }

    /** Builds one "+" handle per slot of the current frame (marker indices are 1-based). */
    public final void buildPoints() {
        collageView.points.clear();
        // Anchors come from the same frame id as slotPath, so handle i lines up with slot i.
        float[][] anchors = shapeApp.getShapePoints(frameIndex);
        for (int i = 0; i < anchors.length; i++) {
            PointF p = collageView.mapPoint(screenSize, anchors[i][0], anchors[i][1]);
            StickerItem item = new StickerItem(collageView.pointIcon, p.x, p.y);
            item.index = i + 1;
            collageView.points.add(item);
        }
        // Every handle starts visible, so after a rebuild all slots again count as empty.
        collageView.pointsInitialized = true;
    }

    @Override
    public final void onFrameSelected(int frameId) {
        if (frameIndex != frameId) {
            // The activity and the view both keep the frame id and are updated together.
            frameIndex = collageView.frameId = frameId;
            collageView.baseImage = decodeScaledBitmap(frameId, true);
            // The background is rebuilt because createTexture depends on the newly set base image.
            collageView.setBackgroundBitmap(addShadow(createTexture(textureRes)));
            buildPoints();
            // Photos move into the new slots in their old order; those beyond the slot count are dropped.
            int slot = 0;
            // Iterating over a copy lets the loop remove and reinsert elements of the live list.
            for (Object item : new ArrayList<>(collageView.items)) {
                // Stickers marked inFront are decorations from onStickerSelected; they keep their
                // place and are never put into slots.
                if (item instanceof BitmapSticker && !((BitmapSticker) item).inFront) {
                    int at = collageView.items.indexOf(item);
                    // The photo is removed first; if no slot is left for it, it stays removed.
                    collageView.items.remove(at);
                    if (slot < collageView.points.size()) {
                        placePhoto((BitmapSticker) item, slot++, at);
                    }
                }
            }
            // With three photos moved into a four-slot frame, slot ends at 3 and photoCount at 4.
            // That is not above 4, so one more photo is needed before saving.
            photoCount = slot + 1;
            collageView.invalidate();
        }
        // The frame panel closes even when the same frame is picked again.
        frameView.setVisibility(View.GONE);
    }

    @Override
    public final void onStickerSelected(int resourceId) {
        BitmapSticker sticker = new BitmapSticker(BitmapFactory.decodeResource(getResources(), resourceId), getResources());
        // Marking it inFront keeps it out of slot reassignment when the frame changes.
        sticker.inFront = true;
        collageView.addItem(sticker);
        // Unlike placePhoto, the sticker is refreshed without a slot clip.
        collageView.refreshLastItem(this);
        stickerDialog.dismiss();
        collageView.invalidate();
    }

    @Override
    public final void onTextBackgroundSelected(int color) {
        // "#f2f1f0" opens the picker; "#123123" means no background.
        if (color == Color.parseColor("#f2f1f0")) {
            new ColorPickerDialog(this, new ColorPickerDialog.ColorPickListener() {
                @Override
                public void onColorPicked(int picked) {
                    backgroundColor = picked;
                    textEditor.setBackgroundColor(picked);
                }

                @Override
                public void onCancel() {
                }
            }).show();
        } else {
            // A value of 0 is fully transparent, so the editor shows no background.
            backgroundColor = color == Color.parseColor("#123123") ? 0 : color;
            textEditor.setBackgroundColor(backgroundColor);
        }
        // Choosing a background resets the alpha bar to fully opaque.
        textSeekBar.setProgress(255);
    }

    @Override
    public final void onTextColorSelected(int color) {
        // In this handler "#123123" opens the picker, whereas in onTextBackgroundSelected it
        // clears the background.
        if (color == Color.parseColor("#123123")) {
            new ColorPickerDialog(this, new ColorPickerDialog.ColorPickListener() {
                @Override
                public void onColorPicked(int picked) {
                    textEditor.setTextColor(picked);
                }

                @Override
                public void onCancel() {
                }
            }).show();
        } else {
            textEditor.setTextColor(color);
        }
    }

    @Override
    public final void onTypefaceSelected(Object fontPath) {
        // A new Typeface is created from the assets on each selection.
        textEditor.setTypeface(Typeface.createFromAsset(getAssets(), fontPath.toString()));
    }

    /** Hides every panel, then shows {@code panel} (animated) unless it was the one visible. */
    public final void togglePanel(View panel) {
        // Draw mode always ends here; the draw button turns it back on after toggling.
        collageView.drawMode = false;
        // The decision is made before the panels are hidden, because hiding would make the
        // requested panel look closed. A null panel just closes them all.
        boolean show = panel != null && panel.getVisibility() != View.VISIBLE;
        for (View v : new View[]{frameView, textureView, drawHandView}) {
            v.setVisibility(View.GONE);
        }
        if (show) {
            panel.setVisibility(View.VISIBLE);
            panel.startAnimation(AnimationUtils.loadAnimation(this, R.anim.animation_1));
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.main_frame) {
            togglePanel(frameView);
        } else if (id == R.id.main_texture) {
            togglePanel(textureView);
        } else if (id == R.id.imageview_done) {
            textureView.setVisibility(View.GONE);
        } else if (id == R.id.main_draw) {
            togglePanel(drawHandView);
            // Draw mode is on only when this click opened the draw panel.
            collageView.drawMode = drawHandView.getVisibility() == View.VISIBLE;
        } else if (id == R.id._draw_hand7) {
            collageView.drawMode = false;
            drawHandView.setVisibility(View.GONE);
        } else if (id == R.id._draw_hand3) {
            // isShown also requires the parents to be visible, so a hidden panel makes this choose
            // VISIBLE.
            drawSizeBar.setVisibility(drawSizeBar.isShown() ? View.INVISIBLE : View.VISIBLE);
        } else if (id == R.id._draw_hand4) {
            pickColor();
        } else if (id == R.id._draw_hand5 || id == R.id._draw_hand6) {
            // Button 5 moves the newest finished stroke onto the redo list (undo), and button 6
            // moves it back (redo).
            ArrayList<PathPaint> from = id == R.id._draw_hand5 ? collageView.finishedPaths : collageView.redoPaths;
            ArrayList<PathPaint> to = id == R.id._draw_hand5 ? collageView.redoPaths : collageView.finishedPaths;
            // An empty source list leaves both lists unchanged.
            if (from.size() > 0) {
                to.add(from.remove(from.size() - 1));
                collageView.invalidate();
            }
        } else if (id == R.id.main_sticker) {
            togglePanel(null);
            // A new full-screen dialog and adapter are created on every open; the adapter reports
            // picks back to onStickerSelected.
            stickerDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            stickerDialog.setContentView(R.layout.layout_sticker);
            stickerAdapter = new ImageGridAdapter(this, CollageConstants.stickerIds, this);
            ((GridView) stickerDialog.findViewById(R.id.gridViewSticker)).setAdapter(stickerAdapter);
            stickerDialog.findViewById(R.id.imgview_sticker_emoji).setOnClickListener(new Collage4EmojiStickersClickListener(this));
            stickerDialog.findViewById(R.id.imgview_sticker_snap).setOnClickListener(new Collage4SnapStickersClickListener(this));
            stickerDialog.findViewById(R.id.imgview_sticker_love).setOnClickListener(new Collage4LoveStickersClickListener(this));
            stickerDialog.findViewById(R.id.imgview_sticker_flower).setOnClickListener(new Collage4FlowerStickersClickListener(this));
            stickerDialog.findViewById(R.id.imgview_sticker_comic).setOnClickListener(new Collage4ComicStickersClickListener(this));
            stickerDialog.show();
        } else if (id == R.id.main_text) {
            togglePanel(null);
            // Panels are closed first so that none stays open behind the text dialog.
            openTextDialog();
        } else if (id == R.id.main_save) {
            // photoCount starts at 1 and grows by one per filled slot.
            if (photoCount > collageView.points.size()) {
                new SaveShareHost4(this, CollageBitmaps.capture(collageView)).execute();
            } else {
                Toast.makeText(this, "Please Add photo and create collage !!!", Toast.LENGTH_LONG).show();
            }
        }
    }

    public final void openTextDialog() {
        textDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        textDialog.setContentView(R.layout.d1327);
        // The dialog is shown before its views are looked up and sized.
        textDialog.show();
        // The upper area of the text dialog is set to half the screen height.
        textDialog.findViewById(R.id.main_text_relative2).getLayoutParams().height = (int) (CollageApp2.screenHeight / 2.0f);
        keyboardButton = textDialog.findViewById(R.id.main_text_img_kb);
        typefaceButton = textDialog.findViewById(R.id.main_text_img_typeface);
        colorButton = textDialog.findViewById(R.id.main_text_img_color);
        texturesButton = textDialog.findViewById(R.id.main_text_img_textures);
        alignButton = textDialog.findViewById(R.id.main_text_img_align);
        textDoneButton = textDialog.findViewById(R.id.main_text_img_done);
        textEditor = textDialog.findViewById(R.id.main_text_edittext);
        fontGrid = textDialog.findViewById(R.id.main_text_gridView);
        colorGrid = textDialog.findViewById(R.id.main_text_gv_colors);
        secondColorGrid = textDialog.findViewById(R.id.main_text_colors2);
        colorsLayout = textDialog.findViewById(R.id.linearColors1);
        textSeekBar = textDialog.findViewById(R.id.main_text_seekbar);
        textEditor.setGravity(Gravity.CENTER);
        textEditor.setOnFocusChangeListener(new Collage4FocusShowListener(this));
        textEditor.requestFocus();
        textSeekBar.setOnSeekBarChangeListener(new Collage4TextAlphaSeekListener(this));
        textDoneButton.setOnClickListener(new Collage4TextConfirmClickListener(this));
        texturesButton.setOnClickListener(new Collage4TexturesTabClickListener(this));
        alignButton.setOnClickListener(new Collage4GravityClickListener(this));
        colorButton.setOnClickListener(new Collage4ColorTabClickListener(this));
        typefaceButton.setOnClickListener(new Collage4TypefaceTabClickListener(this));
        keyboardButton.setOnClickListener(new Collage4KeyboardClickListener(this));
        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // A cancelled or failed child activity leaves the collage unchanged and marks this
        // activity's result as cancelled.
        if (resultCode != RESULT_OK) {
            setResult(RESULT_CANCELED);
            return;
        }
        // The filter screen (101) returns its file under "savepath", while the gallery results use
        // "path".
        String path = intent == null ? null : intent.getStringExtra(requestCode == 101 ? "savepath" : "path");
        // Code 100 adds a new photo into the tapped slot; 101 and 105 replace selectedSticker. Any
        // other code is ignored.
        if (path != null && (requestCode == 100 || requestCode == 101 || requestCode == 105)) {
            new PhotoTask(path, requestCode == 100 ? null : selectedSticker, false).execute();
        }
    }

    @Override
    public final void onBackPressed() {
        onClickBack(null);
    }

    /** Closes the first visible panel (draw, texture, frame); with none open the editor finishes. */
    public void onClickBack(View view) {
        collageView.drawMode = false;
        // The order sets priority: the draw panel closes first, then textures, then frames, and
        // one back press closes only one panel.
        for (View panel : new View[]{drawHandView, textureView, frameView}) {
            if (panel.isShown()) {
                panel.setVisibility(View.GONE);
                return;
            }
        }
        super.onBackPressed();
    }

    @Override
    public final void onDestroy() {
        // Removes the temp folder where flipped photos are written.
        FileUtils.delete(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/" + CollageFilters.folderName + "/temp");
        super.onDestroy();
    }

    /**
     * With scaled false the "+" icon is decoded; with true a frame drawable is decoded as the base
     * image.
     */
    public final Bitmap decodeScaledBitmap(int id, boolean scaled) {
        return CollageBitmaps.decodeFrame(getResources(), id, scaled);
    }

    public final Bitmap addShadow(Bitmap bitmap) {
        return CollageBitmaps.shadow(bitmap);
    }

    public final Bitmap createTexture(int textureId) {
        return CollageBitmaps.texture(getResources(), textureId, collageView.getImage());
    }

    /** Pen colour: stored under "color_1" and applied to the brush. */
    public final void pickColor() {
        new ColorPickerDialog(this, new ColorPickerDialog.ColorPickListener() {
            @Override
            public void onColorPicked(int color) {
                // commit writes the preference synchronously, so the next onCreate reads the same
                // colour.
                PreferenceManager.getDefaultSharedPreferences(Act_Collage4.this).edit().putInt("color_1", color).commit();
                collageView.penColor = color;
                collageView.brushPaint.setColor(color);
                collageView.invalidate();
            }

            @Override
            public void onCancel() {
            }
        }).show();
    }

    /**
     * Loads a photo at screen size into a slot: a new one into the tapped "+" slot ({@code old} null),
     * or in place of {@code old} in the slot that holds the last touch (nothing when the touch is in
     * no slot). With {@code flip} the photo is mirrored and written to the temp folder first.
     */
    public final class PhotoTask extends AsyncTask<Void, Void, Bitmap> {
        public final BitmapSticker old;
        public final boolean flip;
        /**
         * Not final: a flip swaps in the temp file's path, so later flips and filters act on the
         * mirrored image.
         */
        public String path;
        public ProgressDialog2 progress;

        public PhotoTask(String path, BitmapSticker old, boolean flip) {
            this.path = path;
            this.old = old;
            this.flip = flip;
        }

        @Override
        protected void onPreExecute() {
            progress = new ProgressDialog2(Act_Collage4.this);
            progress.setProcessText(flip ? "Fliping Photo..." : "Loading picture in frame");
            progress.show();
        }

        @Override
        protected Bitmap doInBackground(Void... voids) {
            // Decoding is bounded by the screen size, which limits memory for large photos.
            Bitmap bitmap = BitmapLoader.decodeBitmap(Act_Collage4.this, screenSize.x, screenSize.y, path);
            if (bitmap != null && flip) {
                bitmap = CollageBitmaps.mirror(bitmap);
                // A null return means the temp write failed; the task then yields no bitmap and
                // nothing changes.
                path = CollageBitmaps.writeTemp(bitmap);
                if (path == null) {
                    return null;
                }
            }
            return bitmap;
        }

        private boolean put(Bitmap bitmap) {
            // Converts the 1-based handle index into a slot index; a new photo goes on top of the
            // item list.
            int slot = selectedPointIndex - 1;
            int at = collageView.items.size();
            if (old != null) {
                slot = -1;
                // Each slot outline becomes a Region clipped to the view bounds, and the first
                // region that holds the touch point wins.
                for (int i = 0; i < collageView.points.size() && slot < 0; i++) {
                    Region region = new Region();
                    region.setPath(slotPath(i), new Region(0, 0, collageView.getWidth(), collageView.getHeight()));
                    if (region.contains((int) selectedTouchState.x, (int) selectedTouchState.y)) {
                        slot = i;
                    }
                }
                // A touch outside every slot cancels the replacement and leaves the old photo in
                // place.
                if (slot < 0) {
                    return false;
                }
                at = collageView.items.indexOf(old);
                // Removing the old photo first lets placePhoto insert the new one at the same list
                // position.
                collageView.items.remove(at);
            }
            BitmapSticker sticker = new BitmapSticker(bitmap, getResources());
            // The file path is stored on the sticker so that later flip and filter actions can
            // reload it.
            sticker.imagePath = path;
            placePhoto(sticker, slot, at);
            if (old == null) {
                // The view receives the count before the increment, so the first photo gives count
                // 1 and photoCount 2.
                collageView.count = photoCount++;
            } else {
                // The new photo takes the old one's position, scale and rotation.
                BitmapSticker.GeometryListener geometry = new BitmapSticker.GeometryListener();
                collageView.getGeometry(old, geometry);
                sticker.setPosition(geometry);
            }
            return true;
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            progress.hide();
            // Short-circuiting means put runs only when decoding succeeded, and the flip toast
            // appears only when the flipped photo was placed.
            if (bitmap != null && put(bitmap) && flip) {
                Toast.makeText(Act_Collage4.this, "Flip Photo Successfully", Toast.LENGTH_SHORT).show();
            }
            collageView.invalidate();
        }
    }

    public final class FlipClickListener implements View.OnClickListener {
        public final Dialog dialog;
        public final BitmapSticker sticker;

        public FlipClickListener(Dialog dialog, BitmapSticker sticker) {
            this.dialog = dialog;
            this.sticker = sticker;
        }

        @Override
        public void onClick(View v) {
            dialog.dismiss();
            // The photo is flipped from its own file and put back in the same slot through the
            // replace path.
            new PhotoTask(sticker.imagePath, sticker, true).execute();
        }
    }

    public final class FilterClickListener implements View.OnClickListener {
        public final Dialog dialog;
        public final BitmapSticker sticker;

        public FilterClickListener(Dialog dialog, BitmapSticker sticker) {
            this.dialog = dialog;
            this.sticker = sticker;
        }

        @Override
        public void onClick(View v) {
            dialog.dismiss();
            // Request 101 returns through onActivityResult, which reads "savepath" and replaces
            // selectedSticker.
            startActivityForResult(new Intent(Act_Collage4.this, ACt_FIlters.class).putExtra("inputpath", sticker.imagePath), 101);
        }
    }

    public final class ReplaceImageClickListener implements View.OnClickListener {
        public final Dialog dialog;

        public ReplaceImageClickListener(Dialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public void onClick(View v) {
            dialog.dismiss();
            // Request 105 reads "path" from the gallery result and replaces selectedSticker in its
            // slot.
            startActivityForResult(new Intent(Act_Collage4.this, Act_GAllerys.class), 105);
        }
    }

    /** Saves the capture (CollageBitmaps.saveCollage), then shares it. */
    public final class SaveShareHost4 extends AsyncTask<Void, Void, Boolean> {
        public final Act_Collage4 activity;
        /**
         * The same activity is held twice, once typed as a Context for the failure toast.
         */
        public final Context context;
        public Bitmap bitmap;
        public ProgressDialog2 progress;

        public SaveShareHost4(Act_Collage4 activity, Bitmap bitmap) {
            this.activity = activity;
            this.context = activity;
            this.bitmap = bitmap;
        }

        @Override
        protected void onPreExecute() {
            progress = new ProgressDialog2(activity);
            progress.show();
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            // Runs off the main thread; a true result means the capture was stored.
            return CollageBitmaps.saveCollage(Act_Collage4.this, bitmap);
        }

        @Override
        protected void onPostExecute(Boolean saved) {
            progress.hide();
            if (saved) {
                // The callback is set before the interstitial is shown, so it is already in place
                // when the ad flow uses it.
                InterstitialAdManager.pendingCallback = new SaveShareAction4(this);
                InterstitialAdManager.showVideoInterstitial(activity);
            } else {
                Toast.makeText(context, "Saving Failed", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
