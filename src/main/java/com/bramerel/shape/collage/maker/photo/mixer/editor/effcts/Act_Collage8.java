/*
 * An Android screen that builds a shape collage. A frame bitmap has slots, each made of an anchor
 * point and a polygon. Photos fill these slots, clipped to their polygons, over a randomly chosen
 * tiled texture with a dark blurred edge. Stickers, text layers and freehand strokes sit on top.
 * onClick toggles tool panels and dialogs, and picked photos come back through onActivityResult.
 * They are decoded on AsyncTasks and then added to canvasView on the main thread. mapToCanvas
 * converts frame-image coordinates to view coordinates and leaves scaleX and scaleY for the
 * clip-path builders. Saving renders the view, crops it to its non-transparent pixels and writes a
 * PNG.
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
import android.view.ViewGroup;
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

import app.collage.Collage8TextAlphaSeekListener;
import app.collage.Collage8TexturesTabClickListener;
import app.collage.Collage8ColorTabClickListener;
import app.collage.Collage8ComicStickersClickListener;
import app.collage.Collage8EmojiStickersClickListener;
import app.collage.Collage8FlowerStickersClickListener;
import app.collage.Collage8KeyboardClickListener;
import app.collage.Collage8LoveStickersClickListener;
import app.collage.Collage8SnapStickersClickListener;
import app.collage.Collage8TextConfirmClickListener;
import app.collage.Collage8TextureClickListener;
import app.collage.Collage8TypefaceTabClickListener;
import app.collage.CollageApp;
import app.collage.CollageApp2;
import app.collage.CollageConstants;
import app.collage.EmptyTextWatcher;
import app.collage.FontAdapter;
import app.collage.Collage8GravityClickListener;
import app.collage.Collage8FocusHideListener;
import app.collage.ImageGridAdapter;
import app.collage.ImageTileAdapter;
import app.collage.InterstitialAdManager;
import app.collage.OnItemActionListener;
import app.collage.ProgressDialog2;
import app.collage.ShapeApp;
import app.collage.Collage8FocusShowListener;
import app.collage.StickerItem;
import app.collage.StoragePaths;
import app.collage.CollageListAdapter;
import app.collage.TileClickListener;
import colorpicker.ColorPickerDialog;
import files.FileUtils;
import app.filter.CollageFilters;
import imaging.BitmapLoader;
import imaging.LoadingDialog;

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

/**
 * The activity listens to its own toolbar buttons and to the canvas view's taps and button
 * presses. The sticker grid adapter and the colour, typeface and frame callbacks also call back
 * into this same instance, so all editing state lives in the public fields below and the helper
 * listener classes reach it through the activity reference they are given.
 */
public class Act_Collage8 extends Activity implements View.OnClickListener, CollageEffectView.TapListener,
        CollageEffectView.ButtonClickListener, OnItemActionListener {
    // ── Statics ───────────────────────────────────────────────────────────────
    public static File outputDir;

    // ── Core canvas ───────────────────────────────────────────────────────────
    public CollageEffectView canvasView;

    // ── Banner ad ─────────────────────────────────────────────────────────────
    public AdView adView;
    /**
     * Set, like adView, only when a network was available in onCreate; otherwise both stay null,
     * which is why the lifecycle methods test adView before using it.
     */
    public FrameLayout adContainer;

    // ── Frame state ───────────────────────────────────────────────────────────
    public View   frameView;
    /**
     * Drawable resource id of the current frame bitmap. The same value is the key for the shape
     * anchors and polygons and for canvasView.styleIndex; 0 means no frame came in the intent.
     */
    public int    frameIndex;
    /**
     * Supplies shape anchors to the placement code (onFrameSelected, placeImageInFrame and
     * ApplyFramePhotoTask); created in onCreate before anything reads it.
     */
    public ShapeApp frameHelper;
    /**
     * 1-based slot number. Every use subtracts 1 before indexing anchors, polygons or
     * canvasView.points, so slot 1 reads index 0, and a value of 0 would index -1 and throw.
     */
    public int    selectedIndex;
    /**
     * Display density, read once in onCreate and used to size new text items.
     */
    public float  density;
    /**
     * Full display size in pixels. It serves as the view size in mapToCanvas and as the decode
     * bound for every photo load.
     */
    public Point  screenSize;

    // ── Texture state ─────────────────────────────────────────────────────────
    public View textureView;
    /**
     * Drawable id of the background texture, chosen at random in onCreate and reapplied with the
     * new frame's shape each time onFrameSelected changes the frame.
     */
    public int  textureId;
    public LinearLayout filterContainer;

    // ── Draw / pen state ──────────────────────────────────────────────────────
    public SeekBar  drawSizeSeekBar;
    public View     drawHandView;
    public int      gravityMode    = 1;
    /**
     * Last background colour given to the text editor. It starts at 0 and is changed by
     * onTextBackgroundSelected or by the picker that method opens.
     */
    public int      backgroundColor;
    /**
     * Chooses which preference pickColor writes. true stores the text colour; false stores the
     * drawing colour and also applies it to the stroke paint.
     */
    public boolean  isTextColorSelected;

    // ── Text tool state ───────────────────────────────────────────────────────
    public Dialog          textDialog;
    /**
     * Most recent text layer created from mainEditText1 by the imgview_Done1 button.
     */
    public ImageItem       textItem;
    public BackAwareEditText textEditText;
    public ImageView       textDoneButton;
    public ImageView       textAlignButton;
    public ImageView       textTexturesButton;
    public ImageView       textColorButton;
    public ImageView       textTypefaceButton;
    public ImageView       textKeyboardButton;
    public GridView        fontGrid;
    public GridView        colorGrid;
    public GridView        colorGrid2;
    /**
     * Cleared in onCreate; nothing in this class adds to it.
     */
    public ArrayList<String> fontItems = new ArrayList<>();
    public FontAdapter     fontAdapter;
    public CollageListAdapter thumbnailAdapter;
    public ImageTileAdapter backgroundColorAdapter;
    public SeekBar         textSeekBar;
    public EditText        mainEditText1;
    /**
     * Asset paths for the text typefaces, in the form onTypefaceSelected passes to
     * Typeface.createFromAsset. The extension's case must match the asset file name, since asset
     * lookup matches names exactly.
     */
    public  String[]        fontPaths = {
            "fonts/fontstar1.ttf",  "fonts/fontstar2.ttf",  "fonts/fontstar3.TTF",
            "fonts/fontstar4.ttf",  "fonts/fontstar5.ttf",  "fonts/fontstar6.ttf",
            "fonts/fontstar7.ttf",  "fonts/fontstar8.ttf",  "fonts/fontstar9.TTF",
            "fonts/fontstar10.ttf", "fonts/fontstar11.ttf", "fonts/fontstar12.ttf",
            "fonts/fontstar13.ttf"
    };

    // ── Sticker state ─────────────────────────────────────────────────────────
    public Dialog      stickerDialog;
    public ImageGridAdapter stickerAdapter;
    public GridView    stickerGrid;
    /**
     * The sticker that ReloadFramePhotoTask, LoadFramePhotoTask and ApplyFlippedPhotoTask replace.
     * Each reads its framePath and geometry in onPostExecute, so it must be set before any of them
     * finishes.
     */
    public BitmapSticker   pendingItem;
    public ImageView   stickerSnapButton;
    public ImageView   stickerLoveButton;
    public ImageView   stickerFlowerButton;
    public ImageView   stickerComicButton;
    public ImageView   stickerEmojiButton;
    public View        stickerPanel;

    // ── Shared panels ─────────────────────────────────────────────────────────
    public LinearLayout editTextPanel;
    public LinearLayout textOptionsPanel;
    public LinearLayout colorsPanel;

    // ── Transform state (set by mapToCanvas, read when building clip paths) ──
    public TouchHandler.TouchState touchPoint;
    /**
     * Frame-image to view scale factors. Only mapToCanvas writes them, so it must run before any
     * polygon vertex is multiplied by them.
     */
    public float scaleX;
    public float scaleY;

    // ── Photo flip state ──────────────────────────────────────────────────────
    public ProgressDialog2 progressDialog;
    /**
     * Unmirrored decode of the photo being flipped. SaveFlippedBitmapTask recycles it and nulls
     * the field once the mirrored copy is written.
     */
    public Bitmap        flippedBitmap;
    /**
     * Absolute path of the temp PNG written by SaveFlippedBitmapTask, or null when that write
     * failed.
     */
    public String        flippedPath;

    // ── Photo counter ─────────────────────────────────────────────────────────
    public int photoCount = 1;

    // ── SharedPreferences key ─────────────────────────────────────────────────
    private static final String PREF_DRAW_COLOR  = "color_1";
    private static final String PREF_TEXT_COLOR  = "color_2";
    private static final int    DEFAULT_COLOR    = -845543;


    // =========================================================================
    // LIFECYCLE
    // =========================================================================

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.act_collage_8);
        try {
            // Banner ad
            if (MyApplication.isNetworkAvailable(this)) {
                adContainer = findViewById(R.id.ad_view_container);
                adView = new AdView(this);
                adView.setAdUnitId(getString(R.string.New_Banner_normal));
                Display display = getWindowManager().getDefaultDisplay();
                DisplayMetrics outMetrics = new DisplayMetrics();
                display.getMetrics(outMetrics);
                float density = outMetrics.density;
                // During onCreate the container has not been laid out, so its width can still be
                // 0; the screen width then stands in.
                float adWidthPixels = adContainer.getWidth();
                if (adWidthPixels == 0) {
                    adWidthPixels = outMetrics.widthPixels;
                }
                // The adaptive size is asked for in dp. For example, 1080 px at density 2.75 gives
                // (int) 392.7 = 392 dp.
                int adWidth = (int) (adWidthPixels / density);

                AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
                adView.setAdSize(adSize);
                Bundle extras = new Bundle();
                // Passed as network extras with the request, asking for a banner that collapses
                // toward the bottom.
                extras.putString("collapsible", "bottom");
                AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
                adRequestBuilder.addNetworkExtrasBundle(extras);
                AdRequest adRequest = new AdRequest(adRequestBuilder);
                // Start loading the ad.
                adView.loadAd(adRequest);

                // Add the banner to its container.
                adContainer.addView(adView);
            }
        } catch (Exception ex) {
            // Any failure while building the banner ends onCreate with an unchecked exception, so
            // the screen does not open.
            throw new RuntimeException(ex);
        }

        backgroundColor = 0;

        // storage setup
        frameHelper = new ShapeApp();
        // Both working folders are created up front if missing; mkdirs also creates any missing
        // parent folders.
        outputDir = new File(StoragePaths.effectsDir);
        if (!outputDir.exists()) {
            outputDir.mkdirs();
        }
        File cacheDir = new File(StoragePaths.cacheDir);
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }

        // ── Frame panel ──
        frameView = findViewById(R.id.main_include_frame);
        frameIndex = 0;
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        if (extras != null) {
            // Only the frame value is kept. The type value is read and dropped.
            if (extras.containsKey("frame")) {
                extras.getInt("type");
                frameIndex = extras.getInt("frame");
            }
        }

        // ── Canvas view ──
        canvasView = findViewById(R.id.main_stickpath);
        // The view reports taps and presses of its own buttons back to this activity.
        canvasView.setOnTapListener(this);
        canvasView.setOnButtonClickListener(this);

        // ── Drawing seekbar ──
        int drawColor = PreferenceManager.getDefaultSharedPreferences(this).getInt(PREF_DRAW_COLOR, DEFAULT_COLOR);
        canvasView.strokeColor = drawColor;
        canvasView.strokePaint.setColor(drawColor);
        canvasView.invalidate();
        drawSizeSeekBar = findViewById(R.id.seekbar_draw_hand);
        // The bar runs 0..50 and starts at 10.
        drawSizeSeekBar.setMax(50);
        drawSizeSeekBar.setProgress(10);
        drawSizeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public final void onProgressChanged(SeekBar seekBar, int value, boolean fromUser) {
                // Values below 10 are raised to 10, so the stroke width stays in 10..50; dragging
                // to 4 still draws at 10.
                if (value < 10) value = 10;
                canvasView.strokeWidth = value;
                canvasView.strokePaint.setStrokeWidth(value);
                canvasView.invalidate();
            }

            @Override
            public final void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public final void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        // ── Texture panel ──
        textureView = findViewById(R.id.main_include_texture);
        stickerPanel = findViewById(R.id.main_include_sticker);
        textOptionsPanel = findViewById(R.id.main_include_text2);
        filterContainer = findViewById(R.id.linear_filter);
        // Any tiles left from an earlier layout pass are removed before the 35 are added.
        if (filterContainer != null) {
            filterContainer.removeAllViews();
        }
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        int[] textureThumbs = ShapeApp.textureIds;
        int i = 0;
        // Builds exactly 35 texture tiles, so ShapeApp.textureIds must hold at least 35 entries.
        // Each tile's view id is set to its index 0..34 before its click listener is attached.
        while (i < 35) {
            RelativeLayout itemView = (RelativeLayout) inflater.inflate(R.layout.d1325, null);
            itemView.setId(i);
            itemView.setOnClickListener(new Collage8TextureClickListener(this));
            ImageView imageView = itemView.findViewById(R.id.item_imageview2);
            imageView.setImageResource(textureThumbs[i]);
            filterContainer.addView(itemView);
            i++;
        }
        // The texture panel starts hidden; main_texture toggles it.
        textureView.setVisibility(View.GONE);

        // ── Draw toolbar ──
        drawHandView = findViewById(R.id.linear_draw_hand2);

        // ── Get screen size ──
        Display display = ((WindowManager) getSystemService(WINDOW_SERVICE)).getDefaultDisplay();
        screenSize = new Point();
        // Display.getSize is missing on very old platform levels. The NoSuchMethodError branch
        // falls back to the older width and height getters.
        try {
            display.getSize(screenSize);
        } catch (NoSuchMethodError e) {
            screenSize.x = display.getWidth();
            screenSize.y = display.getHeight();
        }

        // ── Apply frame to canvas ──
        Bitmap decodeFrameBitmap = decodeFrameBitmap(R.drawable.image_button_plus, false);
        StickerItem.sizeScale = decodeFrameBitmap.getWidth();
        // With frame 0 the canvas keeps whatever image its layout gave it. createTexture below
        // reads that image, so the view must already have one.
        if (frameIndex != 0) {
            Bitmap frame = decodeFrameBitmap(frameIndex, true);
            canvasView.image = frame;
            canvasView.invalidate();
            // Setting image directly does not repaint, so invalidate requests a redraw.
            canvasView.invalidate();
        }

        // ── Edit text panel ──
        mainEditText1 = (EditText) findViewById(R.id.mainEditText1);
        mainEditText1.addTextChangedListener(new EmptyTextWatcher());
        // Focus changes on the inline editor are handed to Collage8FocusHideListener.
        mainEditText1.setOnFocusChangeListener(new Collage8FocusHideListener(this));
        fontItems.clear();
        editTextPanel = findViewById(R.id.linear_edittext);
        // INVISIBLE keeps the panel's space in the layout, unlike GONE.
        editTextPanel.setVisibility(View.INVISIBLE);
        CollageEffectView canv = this.canvasView;
        // The slot markers are cleared here and only rebuilt by onFrameSelected, so a frame passed
        // in the intent has no markers until a frame tile is picked.
        canv.styleIndex = this.frameIndex;
        canv.pointIcon = decodeFrameBitmap;
        canv.screenSize = this.screenSize;
        canv.points.clear();

        // ── Density ──
        density = getResources().getDisplayMetrics().density;

        // ── Default texture ──
        int[] texture = CollageApp.textureIds;
        Random rand = new Random();
        textureId = texture[rand.nextInt(35)];
        if (textureId == R.drawable.image_text_4) {
            textureId = R.drawable.image_texture_1;
        }
        // Background = texture tiled over the frame's size, cut to the frame's non-transparent
        // pixels, with a black blurred halo underneath.
        canvasView.setBackgroundBitmap(createShadow(createTexture(textureId)));
        this.canvasView.invalidate();

        // ── Frame tile adapter ──
        LinearLayout thumbnailContainer = findViewById(R.id.linear_frame);
        // Tile size comes from a dimension resource in pixels and is truncated to an int, e.g.
        // 96.6 becomes 96.
        float dimension = getResources().getDimension(R.dimen.textureSize);
        int thumbnailSize = (int) dimension;
        if (thumbnailContainer != null) {
            thumbnailContainer.removeAllViewsInLayout();
        }

        int[] frameThumbs = ShapeApp.shapeIds;
        // Builds 11 frame tiles from ShapeApp.shapeIds. Each tile's view id is its shape drawable
        // id, the same kind of value frameIndex holds.
        for (int effectIndex = 0; effectIndex < 11; effectIndex++) {
            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(thumbnailSize, thumbnailSize);
            param.setMargins(5, 5, 5, 5);
            ImageView icon = new ImageView(this);
            icon.setLayoutParams(param);
            icon.setImageResource(frameThumbs[effectIndex]);
            icon.setId(frameThumbs[effectIndex]);
            icon.setOnClickListener(new TileClickListener(this, icon));
            thumbnailContainer.addView(icon);
        }

    }

    // =========================================================================
    // INTERFACE CALLBACKS
    // =========================================================================

    @Override
    public final void onFrameSelected(int index) {
        if (this.frameIndex != index) {
            this.frameIndex = index;


            CollageEffectView canvasView = this.canvasView;
            Bitmap frame = decodeFrameBitmap(index, true);

            // styleIndex is assigned first because the anchor lookup on the next line and the
            // view's own drawing both key on the new frame id.
            int styleIndex = (canvasView.styleIndex = this.frameIndex);
            float[][] anchors = canvasView.pointSource.getShapeAnchors(styleIndex);
            ArrayList<StickerItem> points = new ArrayList<>();

            for (int i = 0; i < anchors.length; i++) {
                float[] anchor = anchors[i];
                // Anchors are in frame-image coordinates; mapToScreen turns each one into a view
                // position for its marker.
                PointF pointF = canvasView.mapToScreen(canvasView.screenSize, anchor[0], anchor[1]);

                StickerItem pointItem = new StickerItem(
                        canvasView.pointIcon, pointF.x, pointF.y);

                // mode numbers the slots from 1, the same 1-based numbering selectedIndex uses.
                pointItem.mode = (i + 1);
                points.add(pointItem);
            }

            canvasView.points.clear();
            canvasView.points.addAll(points);
            // Marks the new marker list as complete for the view.
            canvasView.pointsReady = true;

            // The old frame is recycled only after the new one has been decoded, and the field is
            // nulled so no code draws a recycled bitmap.
            if (canvasView.image != null && !canvasView.image.isRecycled()) {
                canvasView.image.recycle();
                canvasView.image = null;
                System.gc();
            }

            canvasView.image = frame;
            canvasView.invalidate();

            // repaint texture
            this.canvasView.setBackgroundBitmap(createShadow(createTexture(textureId)));

            int shapeIndex = this.frameIndex;
            float[][] shapeAnchors = frameHelper.getShapeAnchors(shapeIndex);
            float[][][] shapePolygons = ShapeApp.getShapePolygons(shapeIndex);
            // Snapshot of the layers in their current order. The loop below walks this snapshot
            // after unfixed stickers have been removed from the live list.
            ArrayList<Object> itemsCopy = new ArrayList<>(this.canvasView.layers);


            CollageEffectView view = this.canvasView;

            // Remove all stickers that are not fixed
            for (int j = 0; j < view.layers.size(); j++) {
                if (view.layers.get(j) instanceof BitmapSticker) {
                    BitmapSticker s = (BitmapSticker) view.layers.get(j);
                    if (!s.fixed) {
                        view.layers.remove(j);
                        j--;
                    }
                }
            }
            int frameSlotIndex = 0;
            // Unfixed photo stickers are re-added in their old layer order, one per slot of the
            // new shape. With 5 photos and a 3-slot shape, the first 3 fill slots 1 to 3 and the
            // other 2 are left off the canvas.
            for (Object item : itemsCopy) {

                if (item instanceof BitmapSticker) {
                    BitmapSticker sticker = (BitmapSticker) item;

                    if (sticker.fixed) {
                        continue; // stay locked on canvas
                    }

                    if (frameSlotIndex >= shapePolygons.length) {
                        break;
                    }
                    float originX = shapeAnchors[frameSlotIndex][0];
                    float originY = shapeAnchors[frameSlotIndex][1];

                    RectF targetRect = new RectF(originX, originY, originX, originY);
                    // Must run before the polygon loop, because it sets the scaleX and scaleY that
                    // the loop multiplies into each vertex.
                    targetRect = mapToCanvas(screenSize, targetRect);
                    float[][] polygon = shapePolygons[frameSlotIndex];
                    Path clipPath = new Path();
                    boolean move = true;

                    // Vertices are in frame-image pixels; each is scaled and shifted by
                    // imageRect's top-left. For example, vertex (50, 80) with scale 2 and offset
                    // (40, 160) lands at (140, 320).
                    for (int p = 0; p < polygon.length; p++) {
                        if (move) {
                            clipPath.moveTo(
                                    polygon[p][0] * scaleX + this.canvasView.imageRect.left,
                                    polygon[p][1] * scaleY + this.canvasView.imageRect.top
                            );
                            move = false;
                        } else {
                            clipPath.lineTo(
                                    polygon[p][0] * scaleX + this.canvasView.imageRect.left,
                                    polygon[p][1] * scaleY + this.canvasView.imageRect.top
                            );
                        }
                    }

                    // hidden is cleared so a reassigned photo is drawn again in its new slot.
                    sticker.hidden = false;
                    this.canvasView.addLayer(sticker);
                    this.canvasView.applyTopLayer(getBaseContext(), targetRect, clipPath);
                    // The marker of each filled slot is locked, in the same order slots are
                    // filled.
                    this.canvasView.points.get(frameSlotIndex).locked = true;
                    this.canvasView.invalidate();

                    frameSlotIndex++;
                }
            }
            this.canvasView.invalidate();

        }
        // The frame panel closes whether or not the frame changed.
        frameView.setVisibility(View.GONE);
    }

    @Override
    public final void onStickerSelected(int resId) {
        // resId is a sticker drawable. The sticker is marked fixed, so frame
        // changes and photo reassignment leave it alone. This is called from the sticker dialog's
        // grid, which must already exist.
        BitmapSticker stickerItem = new BitmapSticker(BitmapFactory.decodeResource(this.getResources(), resId), this.getResources());
        // The sticker is added before its flags are set; fixed keeps it out of the removal and
        // refill loops in onFrameSelected.
        this.canvasView.addLayer(stickerItem);
        stickerItem.flipped = false;
        stickerItem.fixed = true;
        this.canvasView.getImage().getWidth();
        this.canvasView.getImage().getHeight();
        this.canvasView.reloadTopLayer(this);
        if (this.stickerDialog.isShowing()) {
            this.stickerDialog.dismiss();
        }
        this.canvasView.invalidate();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.main_draw) {
            // isShown is true only when this view and every ancestor are visible.
            if (!drawHandView.isShown()) {
                canvasView.drawingEnabled = true;
                editTextPanel.setVisibility(View.GONE);
                textureView.setVisibility(View.GONE);
                stickerPanel.setVisibility(View.GONE);
                textOptionsPanel.setVisibility(View.GONE);
                frameView.setVisibility(View.GONE);
                drawHandView.setVisibility(View.VISIBLE);
                drawHandView.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animation_1));
            } else {
                canvasView.drawingEnabled = false;
                drawHandView.setVisibility(View.GONE);
            }
        } else if (view.getId() == R.id.main_sticker) {
            this.canvasView.drawingEnabled = false;
            if (this.stickerPanel.getVisibility() == View.VISIBLE) {
                this.stickerPanel.setVisibility(View.GONE);

            } else {
                editTextPanel.setVisibility(View.GONE);
                textOptionsPanel.setVisibility(View.GONE);
                textureView.setVisibility(View.GONE);
                drawHandView.setVisibility(View.GONE);
                frameView.setVisibility(View.GONE);

                // A new full-screen sticker dialog, grid adapter and set of category buttons are
                // built on every open. onStickerSelected dismisses the dialog after adding the
                // picked sticker.
                this.stickerDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
                this.stickerDialog.setContentView(R.layout.layout_sticker);
                this.stickerDialog.setCancelable(true);
                this.stickerDialog.setCanceledOnTouchOutside(true);
                this.stickerGrid = this.stickerDialog.findViewById(R.id.gridViewSticker);
                this.stickerAdapter = new ImageGridAdapter(this,
                        CollageConstants.stickerIds, this);
                this.stickerGrid.setAdapter(this.stickerAdapter);

                this.stickerEmojiButton = this.stickerDialog.findViewById(R.id.imgview_sticker_emoji);
                this.stickerSnapButton = this.stickerDialog.findViewById(R.id.imgview_sticker_snap);
                this.stickerLoveButton = this.stickerDialog.findViewById(R.id.imgview_sticker_love);
                this.stickerFlowerButton = this.stickerDialog.findViewById(R.id.imgview_sticker_flower);
                this.stickerComicButton = this.stickerDialog.findViewById(R.id.imgview_sticker_comic);

                this.stickerEmojiButton.setOnClickListener(new Collage8EmojiStickersClickListener(this));
                this.stickerSnapButton.setOnClickListener(new Collage8SnapStickersClickListener(this));
                this.stickerLoveButton.setOnClickListener(new Collage8LoveStickersClickListener(this));
                this.stickerFlowerButton.setOnClickListener(new Collage8FlowerStickersClickListener(this));
                this.stickerComicButton.setOnClickListener(new Collage8ComicStickersClickListener(this));


                this.stickerDialog.show();

            }
        } else if (view.getId() == R.id.imageview_stickers) {
            // Closes the inline sticker panel only; drawing state is left as it was.
            stickerPanel.setVisibility(View.GONE);
        } else if (view.getId() == R.id.main_frame) {
            this.canvasView.drawingEnabled = false;
            if (this.frameView.getVisibility() == View.VISIBLE) {
                this.frameView.setVisibility(View.GONE);
            } else {
                editTextPanel.setVisibility(View.GONE);
                textOptionsPanel.setVisibility(View.GONE);
                textureView.setVisibility(View.GONE);
                drawHandView.setVisibility(View.GONE);
                stickerPanel.setVisibility(View.GONE);
                frameView.setVisibility(View.VISIBLE);
                // The frame panel slides in with the shared entry animation used by the draw and
                // texture panels.
                this.frameView.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animation_1));
            }
        } else if (view.getId() == R.id.main_texture) {
            this.canvasView.drawingEnabled = false;
            if (this.textureView.getVisibility() == View.VISIBLE) {
                this.textureView.setVisibility(View.GONE);
            } else {
                // Here the animation starts before the other panels are hidden and the texture
                // panel is shown; the end state matches the other branches.
                textureView.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animation_1));
                editTextPanel.setVisibility(View.GONE);
                stickerPanel.setVisibility(View.GONE);
                textOptionsPanel.setVisibility(View.GONE);
                frameView.setVisibility(View.GONE);
                textureView.setVisibility(View.VISIBLE);
                drawHandView.setVisibility(View.GONE);
            }
        } else if (view.getId() == R.id.imageview_done) {
            // Done on the texture panel only hides it; the chosen texture was applied when its
            // tile was clicked.
            textureView.setVisibility(View.GONE);
        } else if (view.getId() == R.id.main_text) {
            this.canvasView.drawingEnabled = false;
            if (this.editTextPanel.getVisibility() == View.VISIBLE) {
                this.editTextPanel.setVisibility(View.GONE);
            } else {
                textOptionsPanel.setVisibility(View.GONE);
                textureView.setVisibility(View.GONE);
                stickerPanel.setVisibility(View.GONE);
                frameView.setVisibility(View.GONE);
                drawHandView.setVisibility(View.GONE);
                // Text is edited in a fresh full-screen dialog each time. This branch leaves
                // editTextPanel hidden, so the toggle test above reads a panel this path does not
                // show.
                this.textDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
                this.textDialog.setContentView(R.layout.d1327);
                this.textDialog.setCancelable(true);
                this.textDialog.setCanceledOnTouchOutside(true);
                this.textDialog.show();

                RelativeLayout editTextHost = (RelativeLayout) this.textDialog.findViewById(R.id.main_text_relative2);
                ViewGroup.LayoutParams editHostLayoutParams = editTextHost.getLayoutParams();
                // The text editing area is sized to half the screen height.
                editHostLayoutParams.height = (int) (CollageApp2.screenHeight / 2.0F);


                this.textKeyboardButton = (ImageView) this.textDialog.findViewById(R.id.main_text_img_kb);
                this.textTypefaceButton = (ImageView) this.textDialog.findViewById(R.id.main_text_img_typeface);
                this.textColorButton = (ImageView) this.textDialog.findViewById(R.id.main_text_img_color);
                this.textTexturesButton = (ImageView) this.textDialog.findViewById(R.id.main_text_img_textures);
                this.textAlignButton = (ImageView) this.textDialog.findViewById(R.id.main_text_img_align);
                this.textDoneButton = (ImageView) this.textDialog.findViewById(R.id.main_text_img_done);
                this.textEditText = (BackAwareEditText) this.textDialog.findViewById(R.id.main_text_edittext);
                this.fontGrid = (GridView) this.textDialog.findViewById(R.id.main_text_gridView);
                this.colorGrid = (GridView) this.textDialog.findViewById(R.id.main_text_gv_colors);
                this.colorGrid2 = (GridView) this.textDialog.findViewById(R.id.main_text_colors2);
                this.colorsPanel = (LinearLayout) this.textDialog.findViewById(R.id.linearColors1);
                this.textSeekBar = this.textDialog.findViewById(R.id.main_text_seekbar);
                // The editor starts centred; Collage8GravityClickListener is attached to the align
                // button below.
                this.textEditText.setGravity(Gravity.CENTER);
                this.textEditText.setOnFocusChangeListener(new Collage8FocusShowListener(this));
                // Focus is requested before the focus listener would react and before the keyboard
                // is forced open.
                this.textEditText.requestFocus();
                this.textSeekBar.setOnSeekBarChangeListener(new Collage8TextAlphaSeekListener(this));
                this.textDoneButton.setOnClickListener(new Collage8TextConfirmClickListener(this));
                this.textTexturesButton.setOnClickListener(new Collage8TexturesTabClickListener(this));
                this.textAlignButton.setOnClickListener(new Collage8GravityClickListener(this));
                this.textColorButton.setOnClickListener(new Collage8ColorTabClickListener(this));
                this.textTypefaceButton.setOnClickListener(new Collage8TypefaceTabClickListener(this));
                // Forces the soft keyboard open so typing can start right away; hideKeyboard is
                // the static counterpart.
                this.textKeyboardButton.setOnClickListener(new Collage8KeyboardClickListener(this));
                ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
            }
        } else if (view.getId() == R.id._draw_hand5) {
            CollageEffectView c = this.canvasView;
            c.drawingEnabled = true;
            if (c.finishedStrokes.size() > 0) {
                // Undo moves the newest finished stroke onto the redo list. With 3 strokes and an
                // empty redo list, one press leaves 2 and 1; the redo branch below moves it back.
                c.redoStrokes.add(c.finishedStrokes.remove(c.finishedStrokes.size() - 1));
                c.invalidate();
            }

        } else if (view.getId() == R.id._draw_hand6) {
            CollageEffectView c = this.canvasView;
            c.drawingEnabled = true;
            if (c.redoStrokes.size() > 0) {
                c.finishedStrokes.add(c.redoStrokes.remove(c.redoStrokes.size() - 1));
                c.invalidate();
            }

        } else if (view.getId() == R.id._draw_hand7) {
            this.canvasView.drawingEnabled = false;
            if (this.drawHandView.isShown()) {
                drawHandView.setVisibility(View.GONE);
            }
        } else if (view.getId() == R.id._draw_hand3) {
            this.canvasView.drawingEnabled = true;
            // Toggles the size bar between VISIBLE and INVISIBLE, so the toolbar keeps its layout
            // either way.
            if (drawSizeSeekBar.isShown()) {
                this.drawSizeSeekBar.setVisibility(View.INVISIBLE);
            } else {
                drawSizeSeekBar.setVisibility(View.VISIBLE);
            }
        } else if (view.getId() == R.id._draw_hand4) {
            this.canvasView.drawingEnabled = true;
            // false makes pickColor store the choice as the drawing colour and apply it to the
            // stroke paint at once.
            this.isTextColorSelected = false;
            pickColor();
        } else if (view.getId() == R.id.imgview_Done1) {
            this.canvasView.drawingEnabled = false;
            // Uses the inline editor mainEditText1, not the dialog editor; empty text only shows a
            // toast and adds nothing.
            String text = mainEditText1.getText().toString();
            if (TextUtils.isEmpty(text)) {
                Toast.makeText(this, "Please Add Text", Toast.LENGTH_SHORT).show();
            } else {
                Point centre = this.screenSize;
                Resources resources = this.getResources();
                SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
                // Text colour comes from the value pickColor last stored under the text key, or
                // DEFAULT_COLOR if none was stored.
                int defaultValue = sharedPreferences.getInt(PREF_TEXT_COLOR, DEFAULT_COLOR);
                // Text size scales with density, e.g. density 3 gives 105 px.
                int textSize = (int) (this.density * 35.0f);
                String.format("#%06X", defaultValue);
                this.textItem = new ImageItem(text, textSize, defaultValue, resources, this.getBaseContext());
                this.canvasView.addLayer(this.textItem);
                // Starting box near the screen centre. On 1080x1920 with textSize 105 it is left
                // 330, top 910, right 640, bottom 960; null means no clip path.
                this.canvasView.applyTopLayer(this, new RectF((float) (centre.x / 2) - (2 * textSize), (centre.y / 2) - 50, centre.x / 2 + 100, centre.y / 2), null);
                this.canvasView.invalidate();
            }
            // The inline editor closes and the text options panel opens whether or not text was
            // added.
            this.editTextPanel.setVisibility(View.INVISIBLE);
            this.editTextPanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animation_3));
            this.textOptionsPanel.setVisibility(View.VISIBLE);
        } else if (view.getId() == R.id.imgview_Color1) {
            this.canvasView.drawingEnabled = false;
            // true makes pickColor store the choice as the text colour used by the next text item.
            this.isTextColorSelected = true;
            pickColor();
        } else if (view.getId() == R.id.main_text_done) {
            this.textOptionsPanel.setVisibility(View.GONE);
        } else if (view.getId() == R.id.main_save) {
            // Any exception while rendering or starting the save task is caught and dropped
            // without a message.
            try {
                String message;
                // saving is only allowed once every frame slot holds a photo
                if (photoCount > canvasView.points.size()) {
                    if (renderCollage() != null) {
                        Bitmap bitmap = renderCollage();
                        SaveCollageTask saveCollageTask = new SaveCollageTask(this, bitmap);
                        saveCollageTask.execute();
                    } else {
                        message = "Something Wrong Please Try Again !!!";
                        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
                    }
                } else {
                    message = "Please Add photo and create collage !!!";
                    Toast.makeText(this, message, Toast.LENGTH_LONG).show();
                }
            } catch (Exception ex) {
            }
        }
    }

    /**
     * Closes the first open panel in this order: text editor, drawing tools, textures, sticker
     * panel, text options, frame picker. Only when none is shown does the default back handling
     * run. It calls super.onBackPressed directly because this class's onBackPressed calls back
     * into this method.
     */
    public final void handleBackPress() {
        // Drawing is turned off on every back press, even when only a panel closes.
        this.canvasView.drawingEnabled = false;
        canvasView.drawingEnabled = false;
        if (this.editTextPanel.isShown()) {
            this.editTextPanel.setVisibility(View.GONE);
        } else if (this.drawHandView.isShown()) {
            this.drawHandView.setVisibility(View.GONE);
        } else if (this.textureView.isShown()) {
            this.textureView.setVisibility(View.GONE);
        } else if (this.stickerPanel.isShown()) {
            this.stickerPanel.setVisibility(View.GONE);
        } else if (this.textOptionsPanel.isShown()) {
            this.textOptionsPanel.setVisibility(View.GONE);
        } else {
            if (this.frameView.isShown()) {
                this.frameView.setVisibility(View.GONE);
                return;
            }
            super.onBackPressed();
        }
    }


    @Override
    public final void onTextBackgroundSelected(int color) {
        if (Color.parseColor("#f2f1f0") == color) {
            ColorPickerDialog colorPickerDialog = new ColorPickerDialog(this, new ColorPickerDialog.ColorPickListener() {
                @Override
                public final void onColorPicked(int color) {
                    Act_Collage8 collage = Act_Collage8.this;
                    collage.backgroundColor = color;
                    collage.textEditText.setBackgroundColor(color);
                }

                @Override
                public final void onCancel() {
                }
            });
            colorPickerDialog.show();
        } else {
            if (Color.parseColor("#123123") == color) {
                color = Color.TRANSPARENT;
            }
            backgroundColor = color;
            this.textEditText.setBackgroundColor(color);
        }
        // The seek bar is reset to 255 at once, even while the picker is still open.
        this.textSeekBar.setProgress(255);
    }

    /// ================================================================== ///

    @Override
    public final void onBackPressed() {
        handleBackPress();
    }

    /**
     * Click target for a back button in the layout; it shares the panel-closing logic with the
     * system back key.
     */
    public void onClickBack(View view) {
        handleBackPress();
    }

    @Override
    public final void onDestroy() {
        // Deletes the temp folder that SaveFlippedBitmapTask writes into, using the same path
        // expression. Errors are ignored so that super.onDestroy still runs.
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
     * Sets the text colour. Here the #123123 swatch opens the picker, whereas onTextBackgroundSelected
     * treats that value as transparent.
     */
    @Override
    public final void onTextColorSelected(int color) {
        if (Color.parseColor("#123123") == color) {
            ColorPickerDialog colorPickerDialog = new ColorPickerDialog(this, new ColorPickerDialog.ColorPickListener() {
                @Override
                public final void onColorPicked(int color) {
                    Act_Collage8.this.textEditText.setTextColor(color);
                }

                @Override
                public final void onCancel() {
                }
            });
            colorPickerDialog.show();
        } else {
            this.textEditText.setTextColor(color);
        }
    }

    @Override
    public final void onTypefaceSelected(Object fontPath) {
        // fontPath is used as an asset path for the typeface, e.g. "fonts/fontstar1.ttf" from
        // fontPaths.
        Typeface typeface = Typeface.createFromAsset(getAssets(), fontPath.toString());
        this.textEditText.setTypeface(typeface);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 100:
                    if (resultCode == RESULT_OK && intent != null && intent.getStringExtra("path") != null) {
                        new ApplyFramePhotoTask().execute(intent.getStringExtra("path"));
                        return;
                    }
                    return;
                case 101:
                    try {
                        // A missing extras bundle throws here and is caught, so the result is
                        // dropped.
                        String savePath = intent.getExtras().getString("savepath");
                        if (savePath != null) {
                            new ReloadFramePhotoTask(savePath).execute(savePath);
                            return;
                        }
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                case 105:
                    if (resultCode != RESULT_OK || intent == null) {
                        return;
                    }
                    String path = intent.getStringExtra("path");
                    if (path != null) {
                        new LoadFramePhotoTask(path).execute(path);
                        return;
                    }
                    return;
                case 200:
                    if (!(intent == null || intent.getExtras() == null)) {
                        // The flag is read but nothing is done with it.
                        intent.getExtras().getBoolean("bitmapchanged");
                    }
                    return;
                default:
                    return;
            }
        } else {
            setResult(RESULT_CANCELED);
        }
    }

    /**
     * Only the view's window token is used, so any view attached to the window that holds the
     * keyboard focus will do.
     */
    public static void hideKeyboard(Context context, View view) {
        ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Draws everything the view draws into a new ARGB bitmap of the view's current size. A view
     * that has not been laid out has size 0, and createBitmap throws for that.
     */
    public final Bitmap renderCollage() {
        Bitmap output = Bitmap.createBitmap(canvasView.getWidth(), canvasView.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        canvasView.draw(canvas);
        return output;
    }

    /**
     * Opens a colour picker and saves the choice under the key isTextColorSelected names when the
     * pick happens. A text colour is only stored and takes effect when imgview_Done1 next builds a
     * text item, while a drawing colour is stored and applied at once. Cancel changes nothing.
     */
    public final void pickColor() {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(this);
        pref.getInt(isTextColorSelected ? PREF_TEXT_COLOR : PREF_DRAW_COLOR, DEFAULT_COLOR);

        new ColorPickerDialog(this, new ColorPickerDialog.ColorPickListener() {
            @Override
            public final void onColorPicked(int color) {
                if (isTextColorSelected) {
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putInt(PREF_TEXT_COLOR, color);
                    // commit writes synchronously, so the value is on disk before the next read of
                    // the key.
                    editor.commit();
                } else {
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putInt(PREF_DRAW_COLOR, color);
                    editor.commit();
                    canvasView.strokeColor = color;
                    canvasView.strokePaint.setColor(color);
                    canvasView.invalidate();
                }
            }

            @Override
            public final void onCancel() {
            }
        }).show();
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

    // ── Photo pipeline ────────────────────────────────────────────────────────

    /**
     * Replaces the item whose clip region contains the last touch point with a
     * new sticker of bitmap, loaded from imagePath, keeping the old item's geometry.
     * It changes the canvas, so it runs on the main thread.
     */
    public static void placeImageInFrame(Act_Collage8 collage, String imagePath, Bitmap bitmap, Path framePath, Object srcItem) {
        // The target rect comes from the selected slot's anchor (1-based selectedIndex), not from
        // srcItem's current position.
        float[][] anchors = collage.frameHelper.getShapeAnchors(collage.frameIndex);
        float anchorX = anchors[collage.selectedIndex - 1][0];
        float anchorY = anchors[collage.selectedIndex - 1][1];
        RectF itemRect = new RectF(anchorX, anchorY, anchorX, anchorY);
        RectF rectF = collage.mapToCanvas(collage.screenSize, itemRect);

        // The region is bounded by the path's own bounds, so contains() is true only for points
        // inside the polygon.
        Region clipRegion = new Region();
        RectF pathBounds = new RectF();
        framePath.computeBounds(pathBounds, true);
        clipRegion.setPath(framePath, new Region(
                (int) pathBounds.left, (int) pathBounds.top,
                (int) pathBounds.right, (int) pathBounds.bottom));

        // The containment test does not depend on shapeIndex. The loop either replaces the photo
        // on its first pass or ends after anchors.length passes with nothing changed.
        int shapeIndex = 0;
        while (true) {
            if (shapeIndex >= anchors.length) break;
            if (clipRegion.contains((int) collage.touchPoint.x, (int) collage.touchPoint.y)) {
                BitmapSticker bitmapSticker = new BitmapSticker(bitmap, collage.getResources());
                BitmapSticker sourceBitmapSticker = (BitmapSticker) srcItem;
                BitmapSticker.GeometryListener listener = sourceBitmapSticker.geometryListener;
                // If the source already has a geometry listener it is reused; otherwise a new one
                // is seeded from the source's centre, scales, angle and the view's mode bits 2 and
                // 1.
                if (listener == null) {
                    CollageEffectView collageView = collage.canvasView;
                    BitmapSticker.GeometryListener gl = new BitmapSticker.GeometryListener();

                    if (srcItem instanceof ImageItem) {
                        ImageItem textItem = (ImageItem) srcItem;
                        int mode = collageView.mode;
                        // Uniform scale is the mean of the two axes, e.g. scaleX 1.2 and scaleY
                        // 0.8 give 1.0.
                        gl.onGeometryChanged(
                                textItem.centerX, textItem.centerY,
                                (mode & 2) == 0,
                                (textItem.scaleX + textItem.scaleY) / 2.0f,
                                (mode & 2) != 0, textItem.scaleX, textItem.scaleY,
                                (mode & 1) != 0, textItem.angle);
                    } else if (srcItem instanceof BitmapSticker) {
                        BitmapSticker srcStk = (BitmapSticker) srcItem;
                        int modeB = collageView.mode;
                        gl.onGeometryChanged(
                                srcStk.centerX, srcStk.centerY,
                                (modeB & 2) == 0,
                                (srcStk.scaleX + srcStk.scaleY) / 2.0f,
                                (modeB & 2) != 0, srcStk.scaleX, srcStk.scaleY,
                                (modeB & 1) != 0, srcStk.angle);
                    } else {
                        BitmapSticker srcStk = (BitmapSticker) srcItem;
                        int modeB = collageView.mode;
                        gl.onGeometryChanged(
                                srcStk.centerX, srcStk.centerY,
                                (modeB & 2) == 0,
                                (srcStk.scaleX + srcStk.scaleY) / 2.0f,
                                (modeB & 2) != 0, srcStk.scaleX, srcStk.scaleY,
                                (modeB & 1) != 0, srcStk.angle);
                    }
                    listener = gl;
                }
                // The old layer is removed before the replacement is added, so the slot never
                // holds both.
                collage.canvasView.layers.remove(srcItem);
                bitmapSticker.imagePath = imagePath;
                bitmapSticker.fixed = false;
                bitmapSticker.hidden = false;
                collage.canvasView.addLayer(bitmapSticker);
                collage.canvasView.applyTopLayer(collage.getBaseContext(), rectF, framePath);
                // The listener is attached after applyTopLayer has placed the new sticker.
                bitmapSticker.setGeometryListener(listener);
                break;
            }
            shapeIndex++;
        }
    }

    /**
     * Loads a photo into the selected frame slot, clipped to the slot's polygon.
     */
    public final class ApplyFramePhotoTask extends AsyncTask<String, Void, Bitmap> {
        /**
         * doInBackground loads the photo and builds its sticker, rect and clip path; the canvas is
         * changed and repainted in onPostExecute, on the main thread that draws it.
         */
        public ProgressDialog2 progressDialog;
        public BitmapSticker bitmapSticker;
        public RectF targetRect;
        public Path clipPath;

        @Override
        protected void onPreExecute() {
            progressDialog = new ProgressDialog2(Act_Collage8.this);
            progressDialog.setProcessText("Loading picture in frame");
            progressDialog.show();
        }

        @Override
        protected Bitmap doInBackground(String... paths) {
            Act_Collage8 collage = Act_Collage8.this;
            String photoPath = paths[0];
            float[][] anchors = collage.frameHelper.getShapeAnchors(collage.frameIndex);
            float[][][] polygons = ShapeApp.getShapePolygons(collage.frameIndex);
            clipPath = new Path();
            float anchorX = anchors[collage.selectedIndex - 1][0];
            float anchorY = anchors[collage.selectedIndex - 1][1];
            RectF itemRect = new RectF(anchorX, anchorY, anchorX, anchorY);
            // The photo is decoded with the screen size as its bound.
            Bitmap bitmap = BitmapLoader.decodeBitmap(collage, collage.screenSize.x, collage.screenSize.y, photoPath);
            // Called before the polygon loop because it sets the scaleX and scaleY that the loop
            // uses.
            targetRect = collage.mapToCanvas(collage.screenSize, itemRect);
            float[][] polygon = polygons[collage.selectedIndex - 1];
            boolean move = true;
            for (int p = 0; p < polygon.length; p++) {
                if (move) {
                    move = false;
                    clipPath.moveTo(
                            polygon[p][0] * collage.scaleX + collage.canvasView.imageRect.left,
                            polygon[p][1] * collage.scaleY + collage.canvasView.imageRect.top);
                } else {
                    clipPath.lineTo(
                            polygon[p][0] * collage.scaleX + collage.canvasView.imageRect.left,
                            polygon[p][1] * collage.scaleY + collage.canvasView.imageRect.top);
                }
            }
            bitmapSticker = new BitmapSticker(bitmap, collage.getResources());
            bitmapSticker.fixed = false;
            bitmapSticker.imagePath = photoPath;
            bitmapSticker.hidden = false;
            return null;
        }

        @Override
        protected void onPostExecute(Bitmap result) {
            // The dialog is hidden before the canvas changes, so it closes even if placement
            // throws.
            progressDialog.hide();
            Act_Collage8 collage = Act_Collage8.this;
            collage.canvasView.addLayer(bitmapSticker);
            collage.canvasView.applyTopLayer(collage.getBaseContext(), targetRect, clipPath);
            // Locks the marker of the slot just filled, at the same 1-based index used for the
            // anchor and polygon.
            collage.canvasView.points.get(collage.selectedIndex - 1).locked = true;
            // The view's count gets photoCount before the increment: the first photo gives
            // count 1 and photoCount 2. With 4 slots, saving is allowed once photoCount
            // reaches 5.
            collage.canvasView.count = collage.photoCount++;
            Act_Collage8.this.canvasView.invalidate();
        }
    }

    /**
     * Handles the filter screen's result: decodes the edited file in the background and swaps it
     * in for pendingItem on the main thread.
     */
    public final class ReloadFramePhotoTask extends AsyncTask<String, Void, Bitmap> {
        public ProgressDialog2 progressDialog;
        /**
         * The path is kept in a field; the execute argument is not read.
         */
        public final String path;

        public ReloadFramePhotoTask(String path) {
            this.path = path;
        }

        @Override
        protected void onPreExecute() {
            progressDialog = new ProgressDialog2(Act_Collage8.this);
            progressDialog.show();
        }

        @Override
        protected Bitmap doInBackground(String... paths) {
            Act_Collage8 collage = Act_Collage8.this;
            return BitmapLoader.decodeBitmap(collage, collage.screenSize.x, collage.screenSize.y, path);
        }

        @Override
        protected void onPostExecute(Bitmap result) {
            progressDialog.hide();
            Act_Collage8 collage = Act_Collage8.this;
            // pendingItem must be set when this runs; its framePath and geometry are reused for
            // the replacement.
            BitmapSticker item = collage.pendingItem;
            // The replacement keeps pendingItem's clip path and geometry, and imagePath becomes
            // the edited file so a later filter or flip starts from it.
            Act_Collage8.placeImageInFrame(collage, path, result, item.framePath, item);
            Act_Collage8.this.canvasView.invalidate();
        }
    }

    /**
     * Same flow as ReloadFramePhotoTask, but for a gallery pick and with a loading message.
     */
    public final class LoadFramePhotoTask extends AsyncTask<String, Void, Bitmap> {
        public ProgressDialog2 progressDialog;
        public final String path;

        public LoadFramePhotoTask(String path) {
            this.path = path;
        }

        @Override
        protected void onPreExecute() {
            progressDialog = new ProgressDialog2(Act_Collage8.this);
            progressDialog.setProcessText("Loading picture in frame");
            progressDialog.show();
        }

        @Override
        protected Bitmap doInBackground(String... paths) {
            Act_Collage8 collage = Act_Collage8.this;
            return BitmapLoader.decodeBitmap(collage, collage.screenSize.x, collage.screenSize.y, path);
        }

        @Override
        protected void onPostExecute(Bitmap result) {
            progressDialog.hide();
            Act_Collage8 collage = Act_Collage8.this;
            BitmapSticker item = collage.pendingItem;
            // pendingItem must be set when this runs, as in ReloadFramePhotoTask.
            Act_Collage8.placeImageInFrame(collage, path, result, item.framePath, item);
            Act_Collage8.this.canvasView.invalidate();
        }
    }

    /**
     * Crops the rendered collage to its non-transparent pixels, writes it as a PNG under the
     * public Pictures folder and reports the result on the main thread.
     */
    public final class SaveCollageTask extends AsyncTask<Void, Void, Void> {
        public boolean saved;
        public LoadingDialog loadingDialog;
        public Context context;
        public int width;
        public int height;
        public Bitmap bitmap;

        /**
         * Width and height are read on the calling thread before the task starts.
         */
        public SaveCollageTask(Context context, Bitmap drawingBitmap) {

            this.context = context;
            width = drawingBitmap.getWidth();
            height = drawingBitmap.getHeight();
            bitmap = drawingBitmap;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // A 0x0 render skips everything, saved stays false, and onPostExecute shows the
            // failure toast.
            if (width != 0 && height != 0) {
                Bitmap source = this.bitmap;
                int minX = source.getWidth();
                int minY = source.getHeight();
                boolean success = false;
                int maxX = 0;
                int maxY = 0;
                // bounding box of the non-transparent pixels
                for (int x = 0; x < source.getWidth(); x++) {
                    for (int y = 0; y < source.getHeight(); y++) {
                        // Only a pixel equal to 0 counts as empty.
                        if (source.getPixel(x, y) != 0) {
                            if (minY > y) {
                                minY = y;
                            }
                            if (maxY < y) {
                                maxY = y;
                            }
                            if (minX > x) {
                                minX = x;
                            }
                            if (maxX < x) {
                                maxX = x;
                            }
                        }
                    }
                }
                // The size counts both ends, e.g. opaque columns 10 to 109 give minX 10 and width
                // 100.
                int cropWidth = maxX - minX + 1;
                int cropHeight = maxY - minY + 1;
                // With no non-zero pixel, maxX stays 0 and minX stays the width. cropWidth is then
                // 1 minus the width, not positive, so the uncropped bitmap is saved.
                this.bitmap = cropWidth > 0 && cropHeight > 0
                        ? Bitmap.createBitmap(source, minX, minY, cropWidth, cropHeight)
                        : source;
                // File name is the app name plus a millisecond timestamp; it is stored in the
                // shared static CollageApp.lastPath.
                CollageApp.lastPath = this.context.getString(R.string.app_name) + "_" + Calendar.getInstance().getTimeInMillis();
                Context activity = Act_Collage8.this;
                Bitmap drawingBitmap = this.bitmap;
                String dirPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString()
                        + "/" + activity.getApplicationContext().getResources().getString(R.string.app_name2) + "/";
                try {
                    File file = new File(dirPath);
                    if (!file.exists()) {
                        file.mkdirs();
                    }
                    // The PNG is encoded into memory first and then written in one call; the
                    // finally block closes the file even if the write fails.
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    // The media-scanner broadcast lets gallery apps list the new file.
                    Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                    File outFile = new File(dirPath, CollageApp.lastPath + ".png");
                    outFile.createNewFile();
                    FileOutputStream fileOutputStream = new FileOutputStream(outFile, true);
                    drawingBitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
                    try {
                        fileOutputStream.write(byteArrayOutputStream.toByteArray());
                    } finally {
                        fileOutputStream.close();
                    }
                    intent.setData(Uri.fromFile(outFile));
                    activity.sendBroadcast(intent);
                    // saved becomes true only after the write, close and broadcast all succeed.
                    success = true;
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                this.saved = success;
            }
            return null;
        }

        @Override
        protected void onPreExecute() {
            // The loading dialog is shown before doInBackground starts.
            this.loadingDialog = new LoadingDialog(this.context);
            this.loadingDialog.prepare();
            this.loadingDialog.show();
            super.onPreExecute();
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            if (this.loadingDialog != null) {
                this.loadingDialog.dismiss();
            }
            if (this.saved) {
                try {
                    // The share action is stored before the interstitial call; a failure there
                    // ends in an unchecked exception.
                    InterstitialAdManager.pendingCallback = new SaveShareAction8(this);
                    InterstitialAdManager.showVideoInterstitial(Act_Collage8.this);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            } else {
                Toast.makeText(this.context, "Saving Failed", Toast.LENGTH_SHORT).show();
            }
            super.onPostExecute(aVoid);
        }
    }

    /**
     * Flip: saves the mirrored bitmap to a temp file, then places that file
     * back into the frame slot via ApplyFlippedPhotoTask.
     */
    public final class SaveFlippedBitmapTask extends AsyncTask<String, Void, Bitmap> {
        /**
         * The mirrored copy that this task writes to disk.
         */
        public final Bitmap bitmap;

        public SaveFlippedBitmapTask(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        @Override
        protected void onPreExecute() {
            // Uses the activity's progressDialog, not a dialog of its own, so
            // ApplyFlippedPhotoTask or the failure branch can hide the same dialog later.
            progressDialog = new ProgressDialog2(Act_Collage8.this);
            progressDialog.setProcessText("Fliping Photo...");
            progressDialog.show();
        }

        @Override
        protected Bitmap doInBackground(String... paths) {
            File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/"
                    + CollageFilters.folderName + "/temp");
            // The millisecond timestamp gives each temp file its own name.
            String fileName = "temp_" + Calendar.getInstance().getTimeInMillis();
            if (!file.exists()) {
                file.mkdirs();
            }

            File destinationFile = new File(file, fileName + ".png");

            try {
                // flippedPath is set before writing, so a failed write can reset it to null.
                flippedPath = destinationFile.getAbsolutePath();
                FileOutputStream outputStream = new FileOutputStream(destinationFile);
                this.bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                outputStream.flush();
                outputStream.close();
            } catch (Exception e) {
                e.printStackTrace();
                flippedPath = null;
            }
            // Recycles the unmirrored source decoded by FlipPhotoClickListener now that its
            // mirrored copy is on disk.
            Bitmap bitmap = flippedBitmap;
            if (bitmap != null) {
                bitmap.recycle();
                flippedBitmap = null;
            }
            return null;
        }

        @Override
        protected void onPostExecute(Bitmap result) {
            try {
                // A failed write clears flippedPath, so nothing is placed and no success is shown.
                if (flippedPath != null) {
                    // The dialog stays open here and is hidden by ApplyFlippedPhotoTask after
                    // placement.
                    new ApplyFlippedPhotoTask(flippedPath).execute(flippedPath);
                } else {
                    progressDialog.hide();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Applies the flipped temp file back to the frame.
     */
    public final class ApplyFlippedPhotoTask extends AsyncTask<String, Void, Bitmap> {
        /**
         * Flow of the flip: SaveFlippedBitmapTask writes the file and starts this task, which
         * decodes it and replaces pendingItem.
         */
        public final String path;

        public ApplyFlippedPhotoTask(String path) {
            this.path = path;
        }

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected Bitmap doInBackground(String... paths) {
            Act_Collage8 collage = Act_Collage8.this;
            return BitmapLoader.decodeBitmap(collage, collage.screenSize.x, collage.screenSize.y, path);
        }

        @Override
        protected void onPostExecute(Bitmap result) {
            Act_Collage8 collage = Act_Collage8.this;
            BitmapSticker item = collage.pendingItem;
            Act_Collage8.placeImageInFrame(collage, path, result, item.framePath, item);
            // The shared dialog is hidden only after placement, then the success toast is shown.
            Act_Collage8.this.progressDialog.hide();
            Toast.makeText(Act_Collage8.this, "Flip Photo Successfully", Toast.LENGTH_SHORT).show();
            Act_Collage8.this.canvasView.invalidate();
        }
    }

    // ── Frame tile click handlers ─────────────────────────────────────────────

    public final class OpenFiltersClickListener implements View.OnClickListener {
        public final Dialog dialog;
        public final Object item;

        public OpenFiltersClickListener(Dialog dialog, Object item) {
            this.dialog = dialog;
            this.item = item;
        }

        @Override
        public void onClick(View view) {
            this.dialog.dismiss();
            Intent intent = new Intent(Act_Collage8.this, ACt_FIlters.class);
            intent.putExtra("inputpath", ((BitmapSticker) item).imagePath);
            Act_Collage8.this.startActivityForResult(intent, 101);
        }
    }

    public final class FlipPhotoClickListener implements View.OnClickListener {
        public final Dialog dialog;
        public final Object item;

        public FlipPhotoClickListener(Dialog dialog, Object item) {
            this.dialog = dialog;
            this.item = item;
        }

        @Override
        public void onClick(View view) {
            this.dialog.dismiss();
            DisplayMetrics metrics = getResources().getDisplayMetrics();
            Point point = new Point(metrics.widthPixels, metrics.heightPixels);
            // The source photo is decoded on the main thread, bounded by the display size.
            flippedBitmap = BitmapLoader.decodeBitmap(
                    Act_Collage8.this, point.x, point.y,
                    ((BitmapSticker) item).imagePath.toString());

            try {
                if (flippedBitmap != null) {
                    Bitmap source = flippedBitmap;
                    Matrix matrix = new Matrix();
                    // preScale(-1, 1) mirrors left to right; createBitmap with the matrix builds
                    // the flipped copy at the same size.
                    matrix.preScale(-1.0f, 1.0f);
                    SaveFlippedBitmapTask task = new SaveFlippedBitmapTask(
                            Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true));
                    // The argument is not read by doInBackground; the task sets flippedPath
                    // itself.
                    task.execute(flippedPath);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Closes the given dialog and does nothing else.
     */
    public final class DismissDialogListener implements View.OnClickListener {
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
     * Opens the gallery screen; its pick comes back under request 105 and replaces pendingItem.
     */
    public final class OpenGalleryClickListener implements View.OnClickListener {
        public final Dialog dialog;

        public OpenGalleryClickListener(Dialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public void onClick(View view) {
            this.dialog.dismiss();
            Act_Collage8.this.startActivityForResult(
                    new Intent(Act_Collage8.this, Act_GAllerys.class), 105);
        }
    }

    // ── Coordinate mapping ────────────────────────────────────────────────────

    /**
     * Maps a rect from frame-image coordinates into the canvas view's coordinate space,
     * storing scaleX/scaleY for building clip paths.
     */
    public final RectF mapToCanvas(Point viewSize, RectF screenRect) {
        RectF result = new RectF();

        Bitmap bitmap        = this.canvasView.getImage();
        float viewWidth      = viewSize.x;
        float viewHeight     = viewSize.y;
        int bitmapHeight     = bitmap.getHeight();
        int bitmapWidth      = bitmap.getWidth();
        RectF imageRect      = this.canvasView.imageRect;
        float offsetY        = imageRect.top;
        float offsetX        = imageRect.left;

        // The available size is truncated to an int before division. For example, a 1080-wide view
        // with left 40 and a 500-px bitmap gives 1000 / 500 = 2.0, so x 100 maps to 240.
        float ratioY = (int) (viewHeight - offsetY * 2.0F) * 1.0F / bitmapHeight * 1.0F;
        float ratioX = (int) (viewWidth  - 2.0F * offsetX) * 1.0F / bitmapWidth  * 1.0F;
        this.scaleX = ratioX;
        this.scaleY = ratioY;

        result.set(
                screenRect.left * ratioX + offsetX,
                screenRect.top * ratioY + offsetY,
                screenRect.right * ratioX + offsetX,
                screenRect.bottom * ratioY + offsetY);
        return result;
    }

    // ── Bitmap / drawable helpers ─────────────────────────────────────────────

    public final Bitmap decodeFrameBitmap(int resId, boolean scaled) {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inDither         = true;
        opts.inPreferredConfig = Bitmap.Config.RGB_565;

        if (scaled) {
            opts.inScaled = true;
        } else {
            opts.inScaled = false;
        }

        return BitmapFactory.decodeResource(this.getResources(), resId, opts);
    }

    /**
     * Returns a new bitmap the size of src with a black blurred halo drawn under src. extractAlpha
     * applies the 15-px SOLID blur to src's alpha and reports in offset where the resulting mask
     * should be drawn. src is then drawn on top. Halo parts outside src's bounds are cut off
     * because the result is only src's size.
     */
    public final Bitmap createShadow(Bitmap src) {
        Bitmap shadowBitmap = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas shadowCanvas = new Canvas(shadowBitmap);
        shadowCanvas.drawColor(0, PorterDuff.Mode.CLEAR);

        Paint shadowPaint = new Paint();
        shadowPaint.setMaskFilter(new BlurMaskFilter(15.0f, BlurMaskFilter.Blur.SOLID));

        int[] offset = new int[2];
        Bitmap shadowAlpha = src.extractAlpha(shadowPaint, offset);

        Paint darkPaint = new Paint();
        darkPaint.setColor(Color.BLACK);
        shadowCanvas.drawBitmap(shadowAlpha, (float) offset[0], (float) offset[1], darkPaint);
        // The mask is recycled as soon as it has been drawn.
        shadowAlpha.recycle();

        shadowCanvas.drawBitmap(src, 0.0f, 0.0f, null);
        return shadowBitmap;
    }

    /**
     * Tiles the texture drawable over an area the size of the frame image. It then clears every
     * result pixel whose frame pixel equals 0, which leaves the texture in the frame's shape. Two
     * int arrays of width*height are used, e.g. a 1000x1600 frame needs two arrays of 1.6 million
     * ints, about 6.4 MB each.
     */
    public final Bitmap createTexture(int resId) {
        Bitmap      srcBitmap = this.canvasView.getImage();
        int         width     = srcBitmap.getWidth();
        Rect        srcRect   = new Rect(0, 0, width, srcBitmap.getHeight());
        // The resource must decode to a BitmapDrawable, or the cast throws.
        BitmapDrawable texture = (BitmapDrawable) this.getResources().getDrawable(resId);

        // REPEAT on both axes lets a small texture cover the whole bounds instead of stretching.
        texture.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);

        Bitmap result       = Bitmap.createBitmap(srcRect.width(), srcRect.height(), Bitmap.Config.ARGB_8888);
        Canvas resultCanvas = new Canvas(result);
        texture.setBounds(srcRect);
        texture.draw(resultCanvas);

        int area       = srcRect.width() * srcRect.height();
        int[] srcPixels = new int[area];
        int[] dstPixels = new int[area];

        srcBitmap.getPixels(srcPixels, 0, srcRect.width(), 0, 0, srcRect.width(), srcRect.height());
        result.getPixels(dstPixels, 0, srcRect.width(), 0, 0, srcRect.width(), srcRect.height());

        // zero out transparent source pixels in the texture result
        for (int px = 0; px < area; px++) {
            if (srcPixels[px] == Color.TRANSPARENT) {
                dstPixels[px] = Color.TRANSPARENT;
            }
        }

        result.setPixels(dstPixels, 0, srcRect.width(), 0, 0, srcRect.width(), srcRect.height());
        return result;
    }
}
