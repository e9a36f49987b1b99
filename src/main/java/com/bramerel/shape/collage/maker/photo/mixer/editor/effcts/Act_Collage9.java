/*
 * Runs a shape-collage editing screen. A frame image defines numbered regions, photos are fitted
 * into those regions, and stickers, text and freehand strokes are layered over a textured,
 * shadowed background. onCreate builds the texture and shape pickers and the frame state, and
 * onClick switches between tool panels that hide one another. Results for request codes 100, 101
 * and 105 come back through onActivityResult into AsyncTasks that decode on a background thread
 * and change the CollageView2 on the main thread. Region geometry from CollageApplication2 is
 * scaled to screen space by mapToCanvas, which also stores scaleX and scaleY for the polygon paths
 * built right after it. Saving crops the drawn view to its non-transparent pixels and writes a PNG
 * to the public Pictures folder.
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

import app.collage.Collage9GravityClickListener;
import app.collage.Collage9ColorTabClickListener;
import app.collage.StoragePaths;
import app.collage.Collage9TypefaceTabClickListener;
import app.collage.CollageApp;
import app.collage.Collage9KeyboardClickListener;
import app.collage.ImageGridAdapter;
import app.collage.CollageApp2;
import app.collage.Collage9EmojiStickersClickListener;
import app.collage.Collage9SnapStickersClickListener;
import app.collage.ProgressDialog2;
import app.collage.InterstitialAdManager;
import app.collage.Collage9LoveStickersClickListener;
import app.collage.OnItemActionListener;
import app.collage.Collage9FlowerStickersClickListener;
import app.collage.Collage9ComicStickersClickListener;
import app.collage.EmptyTextWatcher;
import app.collage.Collage9FocusHideListener;
import app.collage.ImageTileAdapter;
import app.collage.Collage9TextureClickListener;
import app.collage.Collage9FocusShowListener;
import app.collage.Collage9TextAlphaSeekListener;
import app.collage.FontAdapter;
import app.collage.CollageConstants;
import app.collage.CollageApplication2;
import app.collage.PathPaint;
import app.collage.CollageListAdapter;
import app.collage.ViewIdClickListener;
import app.collage.Collage9TextConfirmClickListener;
import app.collage.StickerItem;
import app.collage.Collage9TexturesTabClickListener;
import colorpicker.ColorPickerDialog;
import files.FileUtils;
import app.filter.CollageFilters;
import imaging.BitmapLoader;
import imaging.LoadingDialog;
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

public class Act_Collage9 extends Activity implements View.OnClickListener, CollageView2.OnTapListener, CollageView2.OnButtonClickListener, OnItemActionListener {

    /**
     * Background color of the text editor; it becomes 0, fully transparent, when the clear entry
     * is chosen in onTextBackgroundSelected.
     */
    public int backgroundColor;
    public BitmapSticker selectedItem;
    public ArrayList<String> imagePath = new ArrayList();
    /**
     * Static, so every instance shares it; onCreate points it at StoragePaths.effectsDir and
     * creates the folder if it is missing.
     */
    public static File saveDirectory;
    /**
     * Absolute path of the flipped temp PNG. FlipPhotoTask sets it before writing and
     * FlipPhotoTask.onPostExecute checks it for null to decide whether to go on to FlipResultTask.
     */
    public String savedPath;
    /**
     * Last touch position in view coordinates; placeImageInRegion places an image only when this
     * point falls inside the region's path.
     */
    public TouchHandler.TouchState touchPoint;
    public CollageApplication2 frameModel;
    public CollageView2 drawView;
    public View frameView;
    /**
     * Serves both as the drawable resource id decoded for the frame image and as the key into the
     * CollageApplication2 shape tables; while it is 0, onCreate decodes no frame image.
     */
    public int frameIndex;
    /**
     * 1-based region number, matching StickerItem.mode of the handles built in onFrameSelected, so
     * region n reads row n - 1 of the shape tables and handles.get(n - 1).
     */
    public int selectedIndex;
    public ImageView alignButton;
    public ImageView colorButton;
    public ShapeItem textItem;
    public Dialog textDialog;
    public ImageView doneButton;
    public LinearLayout textEditLayout;
    public GridView fontGrid;
    public FontAdapter fontAdapter;
    /**
     * Texture drawable id used for the current background; kept so onFrameSelected can rebuild the
     * background with the same texture for a new frame shape.
     */
    public int textureRes;

    public LinearLayout filterLayout;
    public ImageView keyboardButton;
    public ImageView texturesButton;
    public Point screenSize;
    public View drawHandView;
    public EditText textInput;
    public GridView colorGrid;
    /**
     * Starts at 1 and rises by one for every photo placed by FramePictureTask, so it stays one
     * above the number of filled regions; the save button requires it to exceed the handle count.
     */
    public int pictureCount;
    public ImageTileAdapter colorAdapter;
    public ImageView typefaceButton;


    public ImageView loveButton;
    public ProgressDialog2 progressHelper;
    public String[] fontPaths;
    public float density;


    /**
     * Screen pixels per frame-image pixel, written by every mapToCanvas call and read by the
     * polygon path loops that follow such a call.
     */
    public float scaleX;
    public float scaleY;

    public SeekBar drawSizeBar;
    public LinearLayout textOptionsLayout;
    /**
     * Decoded, unflipped copy of the photo being flipped; FlipPhotoTask recycles it and sets it
     * back to null once the flipped PNG has been written.
     */
    public Bitmap pendingBitmap;
    public ImageView comicButton;
    public Dialog stickerDialog;
    public View stickerView;
    public ImageGridAdapter stickerAdapter;
    public GridView stickerGrid;
    public CollageListAdapter textureAdapter;
    public View textureView;
    public LinearLayout colorsLayout;
    public GridView secondColorGrid;
    public ImageView emojiButton, snapButton, flowerButton;
    public SeekBar textSeekBar;
    public BackAwareEditText textEditor;
    /**
     * Chooses which preference pickColor writes: true means "color_2" for text, false means
     * "color_1" for the draw stroke.
     */
    public boolean useTextColor;
    public int gravityMode = 1;

    public AdView adView;
    public FrameLayout adContainer;



    /**
     * Lists 13 font asset paths and starts pictureCount at 1 before any photo is placed.
     */
    public Act_Collage9() {
        this.fontPaths = new String[]{"fonts/fontstar1.ttf", "fonts/fontstar2.ttf", "fonts/fontstar3.TTF", "fonts/fontstar4.ttf", "fonts/fontstar5.ttf", "fonts/fontstar6.ttf", "fonts/fontstar7.ttf", "fonts/fontstar8.ttf", "fonts/fontstar9.TTF", "fonts/fontstar10.ttf", "fonts/fontstar11.ttf", "fonts/fontstar12.ttf", "fonts/fontstar13.ttf"};
        this.pictureCount = 1;
        this.imagePath = new ArrayList();
    }

    /**
     * Replaces the picture of the given frame region with {@code bitmap}, the image at {@code path},
     * keeping the previous item's transform, when the last touch lies inside the region.
     * It changes the canvas, so it runs on the main thread.
     */
    public static void placeImageInRegion(Act_Collage9 collage, String path, Bitmap bitmap, Path shapePath, Object item) {
        // Takes the selected region's anchor point (selectedIndex is 1-based).
        float[][] shapePoints = collage.frameModel.getShapePoints(collage.frameIndex);
        int regionIndex = collage.selectedIndex;
        float x = shapePoints[regionIndex - 1][0];
        boolean firstFlag = true;
        float y = shapePoints[regionIndex - 1][1];
        // A zero-size rect at the anchor, so after mapToCanvas it is just the anchor's screen
        // position; the same call also refreshes scaleX and scaleY.
        RectF rect = new RectF(x - 0.0F, y - 0.0F, x + 0.0F, y + 0.0F);
        RectF mappedRect = collage.mapToCanvas(collage.screenSize, rect);
        Region region = new Region();
        RectF bounds = new RectF();
        // The clip region is the path's bounding box cut down to the path itself, so contains()
        // below tests the real polygon rather than its box.
        shapePath.computeBounds(bounds, true);
        region.setPath(shapePath, new Region((int) bounds.left, (int) bounds.top, (int) bounds.right, (int) bounds.bottom));
        int i = 0;
        // Every pass tests the same touchPoint, so the loop either places the image on its first
        // pass or ends after shapePoints.length passes without any change.
        while (i < shapePoints.length) {
            TouchHandler.TouchState touch = collage.touchPoint;
            if (!region.contains((int) touch.x, (int) touch.y)) {
                i++;
                continue;
            }
            BitmapSticker newSticker = new EditableItem(bitmap, collage.getResources());
            BitmapSticker oldSticker = (BitmapSticker) item;
            BitmapSticker.GeometryListener transform = oldSticker.transform;
            // When the replaced item carries no stored transform, one is built from its current
            // center, scale and angle so the new picture keeps the same placement. The uniform
            // scale is the mean of the two axes; for example scaleX 1.2 and scaleY 0.8 give 1.0.
            if (transform == null) {
                CollageView2 view = collage.drawView;
                transform = new BitmapSticker.GeometryListener();
                float centerX;
                float centerY;
                float angle;
                boolean noSecondFlag;
                float scale;
                float itemScaleX;
                float itemScaleY;
                boolean secondFlag;
                if (item instanceof ShapeItem) {
                    ShapeItem shape = (ShapeItem) item;
                    centerX = shape.centerX;
                    centerY = shape.centerY;
                    // The view's flag value 2 is passed both inverted and as is, and a clear flag
                    // value 1 turns firstFlag off; firstFlag starts true and is never set back
                    // once cleared.
                    int flags = view.flags;
                    noSecondFlag = (flags & 2) == 0;
                    itemScaleX = shape.scaleX;
                    itemScaleY = shape.scaleY;
                    scale = (itemScaleX + itemScaleY) / 2.0F;
                    secondFlag = (flags & 2) != 0;
                    if ((flags & 1) == 0) {
                        firstFlag = false;
                    }
                    angle = shape.angle;
                } else {
                    centerX = oldSticker.centerX;
                    centerY = oldSticker.centerY;
                    int flags = view.flags;
                    noSecondFlag = (flags & 2) == 0;
                    itemScaleX = oldSticker.scaleX;
                    itemScaleY = oldSticker.scaleY;
                    scale = (itemScaleX + itemScaleY) / 2.0F;
                    secondFlag = (flags & 2) != 0;
                    if ((flags & 1) == 0) {
                        firstFlag = false;
                    }
                    angle = oldSticker.angle;
                }
                transform.set(centerX, centerY, noSecondFlag, scale, secondFlag, itemScaleX, itemScaleY, firstFlag, angle);
            }
            // The old item leaves the layers before the new sticker is added. The new sticker then
            // gets the region's rect and path, and the saved transform is applied last.
            // FramePictureTask and onFrameSelected use the same add-then-applyLastShape order.
            collage.drawView.getLayers().remove(item);
            newSticker.imagePath = path;
            // fromResource false marks this as a placed photo, so onFrameSelected refits it into
            // the new frame's regions instead of keeping it as a free sticker.
            newSticker.fromResource = false;
            newSticker.selectable = false;
            collage.drawView.addItem(newSticker);
            collage.drawView.applyLastShape(collage.getBaseContext(), mappedRect, shapePath);
            newSticker.applyTransform(transform);
            break;
        }
    }

    /**
     * Needs a view attached to a window; its window token tells the input method manager which
     * window's keyboard to close.
     */
    public static void hideKeyboard(Context context, View view) {
        ((InputMethodManager) context.getSystemService(context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @Override
    public final void onTextBackgroundSelected(int color) {
        // The palette entry #f2f1f0 opens a free color picker and applies its choice only when
        // confirmed; cancelling keeps the old background.
        if (Color.parseColor("#f2f1f0") == color) {
            new ColorPickerDialog(this, new ColorPickerDialog.ColorPickListener() {
                @Override
                public void onColorPicked(int color) {
                    backgroundColor = color;
                    textEditor.setBackgroundColor(color);
                }

                @Override
                public void onCancel() {
                }
            }).show();
        } else {
            // The palette entry #123123 stands for no background and is turned into 0, fully
            // transparent; any other color is used as picked.
            if (Color.parseColor("#123123") == color) {
                color = 0;
            }
            backgroundColor = color;
            textEditor.setBackgroundColor(color);
        }
        // Runs in both branches, before the picker dialog returns, resetting the seek bar to 255.
        textSeekBar.setProgress(255);
    }

    @Override
    public final void onTextColorSelected(int color) {
        // Here #123123 opens the free color picker, while in onTextBackgroundSelected the same
        // value clears the background instead.
        if (Color.parseColor("#123123") == color) {
            new ColorPickerDialog(this, new ColorPickerDialog.ColorPickListener() {
                @Override
                public void onColorPicked(int color) {
                    textEditor.setTextColor(color);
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
        // fontPath's string form must be an asset path such as an entry of fontPaths. createFromAsset
        // throws if the asset is missing.
        Typeface createFromAsset = Typeface.createFromAsset(getAssets(), fontPath.toString());
        textEditor.setTypeface(createFromAsset);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.act_collage_9);

        // Ad setup runs only when MyApplication.isNetworkAvailable reports a connection; any
        // exception in it is rethrown as a RuntimeException, which ends onCreate.
        try {
            if (MyApplication.isNetworkAvailable(this)) {
                adContainer = (FrameLayout) findViewById(R.id.ad_view_container);
                adView = new AdView(this);
                adView.setAdUnitId(getString(R.string.New_Banner_normal));
                Display display = getWindowManager().getDefaultDisplay();
                DisplayMetrics metrics = new DisplayMetrics();
                display.getMetrics(metrics);
                float screenDensity = metrics.density;
                float adWidth = adContainer.getWidth();
                // Before the first layout pass the container's width is 0, so the display width is
                // used instead. The adaptive banner size is asked for in dp; for example 1080 px
                // at density 2.75 gives 392 dp.
                AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) ((adWidth == 0.0F ? metrics.widthPixels : adWidth) / screenDensity));
                adView.setAdSize(adSize);
                Bundle extras = new Bundle();
                // The "collapsible" extra with the value "bottom" asks for a collapsible banner
                // anchored at the bottom edge.
                extras.putString("collapsible", "bottom");
                AdRequest.Builder requestBuilder = new AdRequest.Builder();
                requestBuilder.addNetworkExtrasBundle(extras);
                AdRequest adRequest = new AdRequest(requestBuilder);
                adView.loadAd(adRequest);
                adContainer.addView(adView);
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        this.backgroundColor = 0;


        // Both the effects folder and the cache folder are created if missing, before anything may
        // be written to them.
        saveDirectory = new File(StoragePaths.effectsDir);
        this.frameModel = new CollageApplication2();
        if (!saveDirectory.exists()) {
            saveDirectory.mkdirs();
        }
        File file = new File(StoragePaths.cacheDir);
        if (!file.exists()) {
            file.mkdirs();
        }


        this.frameView = findViewById(R.id.main_include_frame);
        this.frameIndex = 0;
        Intent intent = getIntent();
        Bundle extras2 = intent.getExtras();
        // The "frame" extra, when present, becomes frameIndex; without it frameIndex stays 0 and
        // no frame image is decoded further down.
        if (extras2 != null && extras2.containsKey("frame")) {
            extras2.getInt("type");
            this.frameIndex = extras2.getInt("frame");
        }
        this.drawView = (CollageView2) findViewById(R.id.main_stickpath);
        this.drawView.setOnTapListener(this);
        this.drawView.setOnButtonClickListener(this);
        // The stroke color comes from the "color_1" preference that pickColor writes, with -845543
        // when none is stored.
        int drawColor = PreferenceManager.getDefaultSharedPreferences(this).getInt("color_1", -845543);
        this.drawView.strokeColor = drawColor;
        this.drawView.drawPaint.setColor(drawColor);
        this.drawView.invalidate();
        this.drawSizeBar = (SeekBar) findViewById(R.id.seekbar_draw_hand);
        // Range 0..50 starting at 10; onProgressChanged raises anything under 10 to 10, so
        // dragging to 4 still gives a 10-pixel stroke.
        this.drawSizeBar.setMax(50);
        this.drawSizeBar.setProgress(10);
        this.drawSizeBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (progress < 10) {
                    progress = 10;
                }
                drawView.strokeWidth = progress;
                drawView.drawPaint.setStrokeWidth(progress);
                drawView.invalidate();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        this.textureView = findViewById(R.id.main_include_texture);
        this.stickerView = findViewById(R.id.main_include_sticker);
        this.textOptionsLayout = (LinearLayout) findViewById(R.id.main_include_text2);

        this.filterLayout = (LinearLayout) findViewById(R.id.linear_filter);
        if (this.filterLayout != null) {
            this.filterLayout.removeAllViews();
        }
        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        // The loop inflates 35 texture thumbnails, each with its index as view id and a
        // Collage9TextureClickListener, so textureThumbIds needs at least 35 entries. The else
        // branch then runs once, finishes the rest of setup and returns.
        int textureIndex = 0;
        while (true) {
            int[] textureThumbIds = CollageApplication2.textureThumbIds;
            if (textureIndex < 35) {
                RelativeLayout relativeLayout = (RelativeLayout) layoutInflater.inflate(R.layout.d1325, (ViewGroup) null);
                relativeLayout.setId(textureIndex);
                relativeLayout.setOnClickListener(new Collage9TextureClickListener(this));
                ((ImageView) relativeLayout.findViewById(R.id.item_imageview2)).setImageResource(textureThumbIds[textureIndex]);
                this.filterLayout.addView(relativeLayout);
                textureIndex++;
            } else {
                this.textureView.setVisibility(View.GONE);
                this.drawHandView = findViewById(R.id.linear_draw_hand2);
                // getSize is tried first; if that method is missing, the fallback reads the older
                // getWidth and getHeight.
                Display defaultDisplay = ((WindowManager) getSystemService("window")).getDefaultDisplay();
                Point point = new Point();
                try {
                    defaultDisplay.getSize(point);
                } catch (NoSuchMethodError unused) {
                    point.x = defaultDisplay.getWidth();
                    point.y = defaultDisplay.getHeight();
                }
                this.screenSize = point;
                // Decoded unscaled, so StickerItem.sizeScale equals the file's pixel width on
                // every screen density.
                Bitmap plusBitmap = decodeScaledBitmap(R.drawable.image_button_plus, false);
                StickerItem.sizeScale = plusBitmap.getWidth();
                int frameId = this.frameIndex;
                // The frame image is decoded with density scaling, unlike the plus button above,
                // and invalidate asks the view to redraw with it.
                if (frameId != 0) {
                    this.drawView.baseImage = decodeScaledBitmap(frameId, true);
                    this.drawView.invalidate();
                    this.drawView.invalidate();
                }
                this.textInput = (EditText) findViewById(R.id.mainEditText1);
                this.textInput.addTextChangedListener(new EmptyTextWatcher());
                this.textInput.setOnFocusChangeListener(new Collage9FocusHideListener(this));
                this.imagePath.clear();

                this.textEditLayout = (LinearLayout) findViewById(R.id.linear_edittext);
                this.textEditLayout.setVisibility(View.INVISIBLE);
                // The view gets the frame id, the plus handle image and the screen size; handles
                // is emptied so no handles from an earlier frame remain.
                this.drawView.frameId = this.frameIndex;
                this.drawView.handleBitmap = plusBitmap;
                this.drawView.screenSize = this.screenSize;
                this.drawView.handles.clear();
                this.density = getResources().getDisplayMetrics().density;
                // A random one of the 35 texture ids becomes the first background, except that
                // image_text_4 is swapped for image_texture_1.
                int textureId = CollageApp.textureIds[new Random().nextInt(35)];
                if (textureId == R.drawable.image_text_4) {
                    textureId = R.drawable.image_texture_1;
                }
                this.textureRes = textureId;
                // The background is the texture cut to the frame image's size and outline by
                // createTexturedBitmap, then given a black blurred shadow by addShadow.
                this.drawView.setBackgroundBitmap(addShadow(createTexturedBitmap(textureId)));
                this.drawView.invalidate();

                LinearLayout linearLayout = (LinearLayout) findViewById(R.id.linear_frame);
                int dimension = (int) getResources().getDimension(R.dimen.textureSize);
                if (linearLayout != null) {
                    linearLayout.removeAllViewsInLayout();
                }
                int[] shapeResIds = CollageApplication2.shapeResIds;
                // Builds 15 shape thumbnails, each a textureSize square with 5-pixel margins, its
                // drawable id as view id and a ViewIdClickListener; shapeResIds needs at least 15
                // entries.
                for (int shapeIndex = 0; shapeIndex < 15; shapeIndex++) {
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(dimension, dimension);
                    layoutParams.setMargins(5, 5, 5, 5);
                    ImageView imageView = new ImageView(this);
                    imageView.setLayoutParams(layoutParams);
                    imageView.setImageResource(shapeResIds[shapeIndex]);
                    imageView.setId(shapeResIds[shapeIndex]);
                    imageView.setOnClickListener(new ViewIdClickListener(this, imageView));
                    linearLayout.addView(imageView);
                }
                return;
            }
        }
    }


    @Override
    public final void onFrameSelected(int frameIndex) {
        // Choosing the frame already shown changes nothing except hiding the frame panel at the
        // end.
        if (this.frameIndex != frameIndex) {
            this.frameIndex = frameIndex;

            // The frame id is decoded as a drawable here and then used as the key for the handle
            // points and shape polygons.
            Bitmap a = decodeScaledBitmap(frameIndex, true);
            int frameIndex2 = drawView.frameId = this.frameIndex;

            // Rebuild the region handles for the new frame
            float[][] handlePoints = drawView.pointCalculator.getShapePoints(frameIndex2);
            ArrayList<StickerItem> newHandles = new ArrayList<>();
            int h = 0;
            // Each handle's mode is set after h is incremented, so modes run 1, 2, 3 and so on,
            // matching the 1-based selectedIndex; positions come from mapPoint with the view's
            // screen size.
            while (h < handlePoints.length) {
                PointF handlePosition = drawView.mapPoint(drawView.screenSize, handlePoints[h][0], handlePoints[h][1]);
                StickerItem handle = new StickerItem(drawView.handleBitmap, handlePosition.x, handlePosition.y);
                h++;
                handle.mode = h;
                newHandles.add(handle);
            }
            drawView.handles.clear();
            drawView.handles.addAll(newHandles);
            drawView.ready = true;

            // Recycle the previous bitmap before replacing
            if (drawView.baseImage != null && !drawView.baseImage.isRecycled()) {
                drawView.baseImage.recycle();
                drawView.baseImage = null;
                System.gc();
            }
            drawView.baseImage = a;

            drawView.invalidate();
            // The background is rebuilt from the same textureRes so that its outline follows the
            // new frame image.
            drawView.setBackgroundBitmap(addShadow(createTexturedBitmap(this.textureRes)));

            float[][] f = frameModel.getShapePoints(frameIndex2);

            // Polygon outlines of the frame's regions
            float[][][] realPolygons = CollageApplication2.getShapePolygons(frameIndex2);

            // The copy is taken before the removal loop below, so the placed photos are still in
            // it when they are re-added to the new frame.
            ArrayList<Object> existingStickers = new ArrayList<>(drawView.getLayers());
            // Drop the placed photos, keep the resource stickers
            for (int k = 0; k < drawView.items.size(); k++) {
                // Removing at k and stepping k back keeps the next element from being skipped; for
                // example in [photo, photo, sticker] both photos are removed and the sticker
                // stays.
                if (drawView.items.get(k) instanceof BitmapSticker && !((BitmapSticker) drawView.items.get(k)).fromResource) {
                    drawView.items.remove(k);
                    k--;
                }
            }
            int polyIndex = 0;
            // Placed photos are refitted into the new frame's regions in layer order, one per
            // polygon, and each refitted region's handle is locked. Photos beyond the new frame's
            // polygon count are not added back.
            for (Object sticker : existingStickers) {
                if (sticker instanceof BitmapSticker) {
                    BitmapSticker bs = (BitmapSticker) sticker;
                    if (!bs.fromResource && polyIndex < realPolygons.length) {
                        RectF rect2 = new RectF(f[polyIndex][0] - 0, f[polyIndex][1] - 0,
                                f[polyIndex][0] + 0, f[polyIndex][1] + 0);
                        // mapToCanvas must run before the path loop because it sets the scaleX and
                        // scaleY that the loop multiplies by.
                        rect2 = mapToCanvas(this.screenSize, rect2);
                        Path path = new Path();
                        boolean firstPoint2 = true;
                        // Polygon vertices in frame-image pixels are scaled and then offset by
                        // imageBounds into screen coordinates, the first with moveTo and the rest
                        // with lineTo.
                        for (int j = 0; j < realPolygons[polyIndex].length; j++) {
                            if (firstPoint2) {
                                firstPoint2 = false;
                                path.moveTo(realPolygons[polyIndex][j][0] * scaleX + drawView.imageBounds.left,
                                        realPolygons[polyIndex][j][1] * scaleY + drawView.imageBounds.top);
                            } else {
                                path.lineTo(realPolygons[polyIndex][j][0] * scaleX + drawView.imageBounds.left,
                                        realPolygons[polyIndex][j][1] * scaleY + drawView.imageBounds.top);
                            }

                        }
                        bs.selectable = false;
                        drawView.addItem(bs);
                        drawView.applyLastShape(getBaseContext(), rect2, path);
                        drawView.handles.get(polyIndex).locked = true;
                        drawView.invalidate();
                        polyIndex++;
                    }
                }
            }
            drawView.invalidate();
        }
        this.frameView.setVisibility(View.GONE);
    }

    @Override
    public final void onStickerSelected(int resourceId) {
        // The sticker is added at its full decoded size and marked fromResource, which keeps it in
        // place when onFrameSelected clears the placed photos.
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), resourceId);
        BitmapSticker newSticker = new EditableItem(bitmap, getResources());
        drawView.addItem(newSticker);
        newSticker.framed = false;
        newSticker.fromResource = true;
        drawView.getImage().getWidth();
        drawView.getImage().getHeight();

        drawView.reloadLastItem(this);
        // stickerDialog is created only by the main_sticker button in onClick, so a pick must come
        // after that dialog has been opened.
        if (stickerDialog.isShowing()) {
            stickerDialog.dismiss();
        }
        drawView.invalidate();
    }


    @Override
    public void onClick(View view) {
        // Each tool button toggles its own panel: if the panel is shown it is hidden, otherwise
        // the other panels are hidden first. drawMode is turned on only by the drawing buttons.
        if (view.getId() == R.id.main_draw) {
            if (this.drawHandView.isShown()) {
                this.drawView.drawMode = false;
                this.drawHandView.setVisibility(View.GONE);
                return;
            }
            this.drawView.drawMode = true;
            this.textEditLayout.setVisibility(View.GONE);
            this.textureView.setVisibility(View.GONE);
            this.stickerView.setVisibility(View.GONE);
            this.textOptionsLayout.setVisibility(View.GONE);
            this.frameView.setVisibility(View.GONE);
            this.drawHandView.setVisibility(View.VISIBLE);
            this.drawHandView.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animation_1));
        } else if (view.getId() == R.id.main_sticker) {

            this.drawView.drawMode = false;
            if (this.stickerView.getVisibility() == View.VISIBLE) {
                this.stickerView.setVisibility(View.GONE);
                return;
            }

            this.textEditLayout.setVisibility(View.GONE);
            this.textOptionsLayout.setVisibility(View.GONE);
            this.textureView.setVisibility(View.GONE);
            this.drawHandView.setVisibility(View.GONE);
            this.frameView.setVisibility(View.GONE);
            // A new fullscreen sticker dialog is built on each open, cancellable by back or by a
            // touch outside it, with one listener per sticker category button.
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
            this.emojiButton.setOnClickListener(new Collage9EmojiStickersClickListener(this));
            this.snapButton.setOnClickListener(new Collage9SnapStickersClickListener(this));
            this.loveButton.setOnClickListener(new Collage9LoveStickersClickListener(this));
            this.flowerButton.setOnClickListener(new Collage9FlowerStickersClickListener(this));
            this.comicButton.setOnClickListener(new Collage9ComicStickersClickListener(this));
            this.stickerDialog.show();
        } else if (view.getId() == R.id.imageview_stickers) {
            this.stickerView.setVisibility(View.GONE);
        } else if (view.getId() == R.id.main_frame) {

            this.drawView.drawMode = false;
            if (this.frameView.getVisibility() == View.VISIBLE) {
                this.frameView.setVisibility(View.GONE);
                return;
            }
            // 8, 0 and 4 are View.GONE, View.VISIBLE and View.INVISIBLE.
            this.textEditLayout.setVisibility(8);
            this.textOptionsLayout.setVisibility(8);
            this.textureView.setVisibility(8);
            this.drawHandView.setVisibility(8);
            this.stickerView.setVisibility(8);
            this.frameView.setVisibility(0);
            this.frameView.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animation_1));
        } else if (view.getId() == R.id.main_texture) {

            this.drawView.drawMode = false;
            if (this.textureView.getVisibility() == View.VISIBLE) {
                this.textureView.setVisibility(View.GONE);
                return;
            }
            this.textureView.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animation_1));
            this.textEditLayout.setVisibility(8);
            this.stickerView.setVisibility(8);
            this.textOptionsLayout.setVisibility(8);
            this.frameView.setVisibility(8);
            this.textureView.setVisibility(0);
            this.drawHandView.setVisibility(8);
        } else if (view.getId() == R.id.imageview_done) {
            this.textureView.setVisibility(View.GONE);
        } else if (view.getId() == R.id.main_text) {

            this.drawView.drawMode = false;
            if (this.textEditLayout.getVisibility() == View.VISIBLE) {
                this.textEditLayout.setVisibility(View.GONE);
                return;
            }
            this.textOptionsLayout.setVisibility(View.GONE);
            this.textureView.setVisibility(View.GONE);
            this.stickerView.setVisibility(View.GONE);
            this.frameView.setVisibility(View.GONE);
            this.drawHandView.setVisibility(View.GONE);
            // Like the sticker dialog, a new text dialog is built on each open; its editing area
            // is set to half of CollageApp2.screenHeight.
            this.textDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            this.textDialog.setContentView(R.layout.d1327);
            this.textDialog.setCancelable(true);
            this.textDialog.setCanceledOnTouchOutside(true);
            this.textDialog.show();
            this.textDialog.findViewById(R.id.main_text_relative2).getLayoutParams().height = (int) (CollageApp2.screenHeight / 2.0f);
            this.keyboardButton = this.textDialog.findViewById(R.id.main_text_img_kb);
            this.typefaceButton = this.textDialog.findViewById(R.id.main_text_img_typeface);
            this.colorButton = this.textDialog.findViewById(R.id.main_text_img_color);
            this.texturesButton = this.textDialog.findViewById(R.id.main_text_img_textures);
            this.alignButton = this.textDialog.findViewById(R.id.main_text_img_align);
            this.doneButton = this.textDialog.findViewById(R.id.main_text_img_done);
            this.textEditor = this.textDialog.findViewById(R.id.main_text_edittext);
            this.fontGrid = this.textDialog.findViewById(R.id.main_text_gridView);
            this.colorGrid = this.textDialog.findViewById(R.id.main_text_gv_colors);
            this.secondColorGrid = this.textDialog.findViewById(R.id.main_text_colors2);
            this.colorsLayout = this.textDialog.findViewById(R.id.linearColors1);
            this.textSeekBar = this.textDialog.findViewById(R.id.main_text_seekbar);
            // Gravity 17 is Gravity.CENTER, so new text starts centered in the editor.
            this.textEditor.setGravity(17);
            this.textEditor.setOnFocusChangeListener(new Collage9FocusShowListener(this));
            this.textEditor.requestFocus();
            this.textSeekBar.setOnSeekBarChangeListener(new Collage9TextAlphaSeekListener(this));
            this.doneButton.setOnClickListener(new Collage9TextConfirmClickListener(this));
            this.texturesButton.setOnClickListener(new Collage9TexturesTabClickListener(this));
            this.alignButton.setOnClickListener(new Collage9GravityClickListener(this));
            this.colorButton.setOnClickListener(new Collage9ColorTabClickListener(this));
            this.typefaceButton.setOnClickListener(new Collage9TypefaceTabClickListener(this));
            // After the listeners are set, toggleSoftInput(2, 1), which is SHOW_FORCED and
            // HIDE_IMPLICIT_ONLY, brings up the keyboard for the focused editor.
            this.keyboardButton.setOnClickListener(new Collage9KeyboardClickListener(this));
            ((InputMethodManager) getSystemService("input_method")).toggleSoftInput(2, 1);
        } else if (view.getId() == R.id._draw_hand5) {

            this.drawView.drawMode = true;
            // Undo moves the newest path to undonePaths and redo moves the newest undone path
            // back; for example paths [a, b] undo to [a] with undone [b], and redo restores [a,
            // b]. Each does nothing on an empty list.
            if (this.drawView.paths.size() <= 0) {
                return;
            }
            ArrayList<PathPaint> paths = this.drawView.paths;
            this.drawView.undonePaths.add(paths.remove(paths.size() - 1));
            this.drawView.invalidate();
        } else if (view.getId() == R.id._draw_hand6) {
            this.drawView.drawMode = true;
            if (this.drawView.undonePaths.size() <= 0) {
                return;
            }
            ArrayList<PathPaint> paths = this.drawView.paths;
            ArrayList<PathPaint> undonePaths = this.drawView.undonePaths;
            paths.add(undonePaths.remove(undonePaths.size() - 1));
            this.drawView.invalidate();
        } else if (view.getId() == R.id._draw_hand7) {
            this.drawView.drawMode = false;
            if (!this.drawHandView.isShown()) {
                return;
            }

            view = this.drawHandView;
            view.setVisibility(8);
            return;

        } else if (view.getId() == R.id._draw_hand3) {

            this.drawView.drawMode = true;
            // Toggles between INVISIBLE and VISIBLE, so the bar keeps its space in the layout
            // while hidden.
            if (this.drawSizeBar.isShown()) {
                this.drawSizeBar.setVisibility(4);
                return;
            }
            this.drawSizeBar.setVisibility(0);

        } else if (view.getId() == R.id._draw_hand4) {

            this.drawView.drawMode = true;
            this.useTextColor = false;
            pickColor();
            return;

        } else if (view.getId() == R.id.imgview_Done1) {
            this.drawView.drawMode = false;
            // Empty text shows a toast and adds nothing; in both cases the edit row is then hidden
            // and the text options row shown.
            String text = this.textInput.getText().toString();
            if (TextUtils.isEmpty(text)) {
                Toast.makeText(this, "Please Add Text", Toast.LENGTH_SHORT).show();
            } else {
                Point point = this.screenSize;
                int centerX = point.x / 2;
                int centerY = point.y / 2;
                Resources resources = getResources();
                int textColor = PreferenceManager.getDefaultSharedPreferences(this).getInt("color_2", -845543);
                // Text size scales with density, so density 3 gives 105 px. The starting rect runs
                // from two text sizes left of screen center to 100 px right of it, and from 50 px
                // above center down to center. On a 1080x1920 screen that is left 330, top 910,
                // right 640, bottom 960.
                int textSize = (int) (this.density * 35.0f);
                String.format("#%06X", new Object[]{Integer.valueOf(textColor & ~0)});
                this.textItem = new ShapeItem(text, textSize, textColor, resources, getBaseContext());
                this.drawView.addItem(this.textItem);
                this.drawView.applyLastShape(this, new RectF((float) (centerX - (textSize * 2)), (float) (centerY - 50), (float) (centerX + 100), (float) centerY), null);
                this.drawView.invalidate();
            }
            this.textEditLayout.setVisibility(4);
            this.textEditLayout.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animation_3));
            view = this.textOptionsLayout;
            view.setVisibility(0);
            return;

        } else if (view.getId() == R.id.imgview_Color1) {
            this.drawView.drawMode = false;
            this.useTextColor = true;
            pickColor();
            return;

        } else if (view.getId() == R.id.main_text_done) {
            view = this.textOptionsLayout;
            view.setVisibility(View.GONE);
            return;

        } else if (view.getId() == R.id.main_save) {
            try {
                // The collage counts as complete once pictureCount exceeds the handle count; with
                // 3 regions that needs 3 placed photos, taking pictureCount from 1 to 4.
                if (this.pictureCount > this.drawView.handles.size()) {
                    if (captureCanvas() != null) {
                        Bitmap captureCanvas = captureCanvas();
                        // The view is captured here on the main thread; only the cropping and file
                        // writing run in SaveCollageTask's background step.
                        new SaveCollageTask(this, captureCanvas).execute(new Void[0]);
                    } else {
                        Toast.makeText(this, "Something Wrong Please Try Again !!!", Toast.LENGTH_LONG).show();
                    }
                    return;
                }
                Toast.makeText(this, "Please Add photo and create collage !!!", Toast.LENGTH_LONG).show();
            } catch (Exception unused2) {
            }
        }
    }


    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Code 100 places a new photo in a region, 101 (filters) and 105
        // (gallery) replace the selected item, and 200 is read but changes nothing. Any other
        // result sets RESULT_CANCELED.
        if (resultCode == RESULT_OK) {
            if (requestCode != 100) {
                if (requestCode != 101) {
                    if (requestCode != 105) {
                        if (requestCode != 200) {
                            return;
                        }
                        if (intent != null) {
                            Bundle extras = intent.getExtras();
                            if (extras != null) {
                                extras.getBoolean("bitmapchanged");
                            }
                        }
                        return;
                    }
                    // Gallery results, code 105, carry "path" and go to LoadFramePictureTask,
                    // which swaps the selected item's picture.
                    if (resultCode == RESULT_OK && intent != null) {
                        String path = intent.getStringExtra("path");
                        if (path != null) {
                            new LoadFramePictureTask(path).execute(new String[]{path});
                        }
                    }
                    return;
                }
                // The filter screen returns its file under "savepath"; a missing intent or extras
                // throws inside the try and only prints a stack trace.
                try {
                    String path = intent.getExtras().getString("savepath");
                    if (path != null) {
                        new LoadPictureTask(path).execute(new String[]{path});
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            // New photos, code 100, are fitted into the selected region by FramePictureTask, which
            // reads selectedIndex when it runs.
            if (resultCode == RESULT_OK && intent != null && intent.getStringExtra("path") != null) {
                new FramePictureTask().execute(new String[]{intent.getStringExtra("path")});
            }
            return;
        }
        setResult(RESULT_CANCELED);
    }

    @Override
    public final void onBackPressed() {
        handleBackPress();
    }

    public void onClickBack(View view) {
        handleBackPress();
    }

    public final void handleBackPress() {
        CollageView2 collageView2 = drawView;
        collageView2.drawMode = false;
        collageView2.drawMode = false;

        // Closes the first visible panel in a fixed order: text edit, draw, texture, sticker, text
        // options, frame. Only when none is visible does back leave the activity.
        if (textEditLayout.isShown()) {
            textEditLayout.setVisibility(View.GONE);
        } else if (drawHandView.isShown()) {
            drawHandView.setVisibility(View.GONE);
        } else if (textureView.isShown()) {
            textureView.setVisibility(View.GONE);
        } else if (stickerView.isShown()) {
            stickerView.setVisibility(View.GONE);
        } else if (textOptionsLayout.isShown()) {
            textOptionsLayout.setVisibility(View.GONE);
        } else if (frameView.isShown()) {
            frameView.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }




    @Override
    public final void onDestroy() {
        try {
            // Removes the Pictures temp folder under CollageFilters.folderName, where
            // FlipPhotoTask writes flipped PNGs, before the banner is destroyed.
            FileUtils.delete(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/" + CollageFilters.folderName + "/temp");
            if (adView != null) {
                adView.destroy();
            }
        } catch (Exception e) {
        }

        super.onDestroy();
    }

    /** Called when leaving the activity */
    @Override
    public final void onPause() {
        try {
            // The banner is paused and resumed along with the activity's own lifecycle.
            if (adView != null) {
                adView.pause();
            }
        } catch (Exception e) {
        }
        super.onPause();
    }

    /** Called when returning to the activity */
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

    public final RectF mapToCanvas(Point point, RectF rectF) {
        RectF rectF2 = new RectF(0.0f, 0.0f, 0.0f, 0.0f);

        Bitmap image = this.drawView.getImage();
        // Maps a rect from frame-image pixels to screen pixels, with equal margins on both sides.
        // The scale is (screen width - 2 * imageBounds.left) / image width, and likewise for
        // height with top. For example a 1080-pixel screen, left margin 40 and a 500-pixel-wide
        // image give 2.0, so x 100 maps to 100 * 2 + 40 = 240.
        float f = (float) point.x;
        float f2 = (float) point.y;

        int height = image.getHeight() / 1;
        int width = image.getWidth() / 1;

        float top = this.drawView.imageBounds.top;
        float left = this.drawView.imageBounds.left;
        // The int cast drops the fraction of the available size before dividing; both results are
        // also kept in scaleY and scaleX for later path building.
        float height2 = (((float) ((int) (f2 - (top * 2.0f)))) * 1.0f) / (((float) height) * 1.0f);
        float width2 = (((float) ((int) (f - (left * 2.0f)))) * 1.0f) / (((float) width) * 1.0f);
        this.scaleX = width2;
        this.scaleY = height2;
        rectF2.set((rectF.left * width2) + left, (rectF.top * height2) + top, (rectF.right * width2) + left, (rectF.bottom * height2) + top);
        return rectF2;
    }

    public final Bitmap decodeScaledBitmap(int resId, boolean scaled) {
        // RGB_565 uses two bytes per pixel instead of four but has no alpha; inScaled true scales
        // the image to screen density, and false keeps the file's own pixel size.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inDither = true;
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        if (scaled) {
            options.inScaled = true;
        } else {
            options.inScaled = false;
        }
        return BitmapFactory.decodeResource(getResources(), resId, options);
    }

    public final Bitmap addShadow(Bitmap bitmap) {
        // The output has the source's size. The black blurred alpha mask goes down first and the
        // source is drawn over it, so only the blur's outer fringe shows, and fringe falling
        // outside the bitmap is cut off.
        Bitmap shadowed = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(shadowed);
        canvas.drawColor(0, PorterDuff.Mode.CLEAR);
        Paint paint = new Paint();
        paint.setMaskFilter(new BlurMaskFilter(15.0f, BlurMaskFilter.Blur.SOLID));
        int[] offset = new int[2];
        // extractAlpha writes the blur's offset into offset; it is usually negative, so the shadow
        // is drawn up and left of the origin.
        Bitmap alpha = bitmap.extractAlpha(paint, offset);
        Paint shadowPaint = new Paint();
        shadowPaint.setColor(Color.BLACK);
        canvas.drawBitmap(alpha, (float) offset[0], (float) offset[1], shadowPaint);
        alpha.recycle();
        canvas.drawBitmap(bitmap, 0.0f, 0.0f, (Paint) null);
        return shadowed;
    }

    public final Bitmap createTexturedBitmap(int textureResId) {
        // The result has the frame image's size; the texture is tiled with REPEAT over it, so a
        // small texture fills any size.
        Bitmap image = this.drawView.getImage();
        int width = image.getWidth();
        Rect rect = new Rect(0, 0, width, image.getHeight());
        BitmapDrawable bitmapDrawable = (BitmapDrawable) getResources().getDrawable(textureResId);
        Shader.TileMode tileMode = Shader.TileMode.REPEAT;
        bitmapDrawable.setTileModeXY(tileMode, tileMode);
        Bitmap textured = Bitmap.createBitmap(rect.width(), rect.height(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(textured);
        bitmapDrawable.setBounds(rect);
        bitmapDrawable.draw(canvas);
        int[] imagePixels = new int[(rect.width() * rect.height())];
        int[] texturePixels = new int[(rect.width() * rect.height())];
        image.getPixels(imagePixels, 0, rect.width(), 0, 0, rect.width(), rect.height());
        textured.getPixels(texturePixels, 0, rect.width(), 0, 0, rect.width(), rect.height());
        // Any texture pixel whose frame pixel is exactly 0, transparent black, is cleared, cutting
        // the texture to the frame's outline; a transparent pixel with other color bits, such as
        // 0x00FFFFFF, keeps its texture. The two int arrays take 8 MB together for a 1000x1000
        // image.
        for (int p = 0; p < imagePixels.length; p++) {
            if (imagePixels[p] == 0) {
                texturePixels[p] = 0;
            }
        }
        textured.setPixels(texturePixels, 0, rect.width(), 0, 0, rect.width(), rect.height());
        return textured;
    }

    public final Bitmap captureCanvas() {
        // Renders the view at its current laid-out size into a new ARGB bitmap; a view with zero
        // width or height makes createBitmap throw.
        Bitmap createBitmap = Bitmap.createBitmap(this.drawView.getWidth(), this.drawView.getHeight(), Bitmap.Config.ARGB_8888);
        this.drawView.draw(new Canvas(createBitmap));
        return createBitmap;
    }

    /**
     * Crops a captured collage and saves it as a PNG on a background thread, then on success shows
     * an interstitial with SaveShareAction9 as its follow-up.
     */
    public final class SaveCollageTask extends AsyncTask<Void, Void, Void> {
        public Bitmap bmp;
        public Context context;
        public LoadingDialog progressDialog;
        public boolean saved;
        public int width;
        public int height;

        public SaveCollageTask(Context context, Bitmap bitmap) {
            this.context = context;
            // Width and height are read here on the main thread; a zero in either skips all work
            // in doInBackground, so saved stays false.
            width = bitmap.getWidth();
            height = bitmap.getHeight();
            this.bmp = bitmap;
        }

        @Override
        protected void onPreExecute() {
            progressDialog = new LoadingDialog(this.context);
            progressDialog.prepare();
            progressDialog.show();

            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... voidArr) {
            if (width != 0 && height != 0) {
                boolean written = false;
                Bitmap bitmap = bmp;
                // Crop to the bounds of the non-transparent pixels
                int left = bitmap.getWidth();
                int top = bitmap.getHeight();
                int right = 0;
                int bottom = 0;
                // Every pixel is read with getPixel, column by column, widening the box around
                // each pixel that is not fully transparent. For example, visible pixels only in x
                // 10..89 and y 20..79 give an 80 by 60 crop at (10, 20).
                for (int x = 0; x < bitmap.getWidth(); x++) {
                    for (int y = 0; y < bitmap.getHeight(); y++) {
                        if (bitmap.getPixel(x, y) != Color.TRANSPARENT) {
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
                // With no visible pixel, right stays 0 and left stays the width, so cropWidth is
                // not positive and the full bitmap is kept.
                int cropWidth = right - left + 1;
                int cropHeight = bottom - top + 1;
                bmp = cropWidth > 0 && cropHeight > 0 ? Bitmap.createBitmap(bitmap, left, top, cropWidth, cropHeight) : bitmap;
                // The file name is the app name, an underscore and the current time in
                // milliseconds, also stored in CollageApp.lastPath.
                CollageApp.lastPath = String.valueOf(this.context.getString(R.string.app_name)) + "_" + Calendar.getInstance().getTimeInMillis();
                Context activity = Act_Collage9.this;
                // The PNG goes under Pictures in a folder named by app_name2, created below if
                // missing.
                String folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString() + "/" + activity.getApplicationContext().getResources().getString(R.string.app_name2) + "/";
                try {
                    File file = new File(folder);
                    if (!file.exists()) {
                        file.mkdirs();
                    }
                    // The PNG is compressed into memory first and then written in one call; the
                    // stream is closed in finally even if the write fails.
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    File pngFile = new File(folder, CollageApp.lastPath + ".png");
                    pngFile.createNewFile();
                    FileOutputStream fileOutputStream = new FileOutputStream(pngFile, true);
                    bmp.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
                    try {
                        fileOutputStream.write(byteArrayOutputStream.toByteArray());
                    } finally {
                        fileOutputStream.close();
                    }
                    // The media scanner broadcast makes the new file visible to gallery apps;
                    // saved becomes true only after it is sent.
                    Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                    intent.setData(Uri.fromFile(pngFile));
                    activity.sendBroadcast(intent);
                    written = true;
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e2) {
                    e2.printStackTrace();
                }
                saved = written;
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void voidR) {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            // SaveShareAction9 is stored as the pending callback before the interstitial is
            // requested; any exception there is rethrown.
            if (this.saved) {
                try {
                    InterstitialAdManager.pendingCallback = new SaveShareAction9(this);
                    InterstitialAdManager.showVideoInterstitial(Act_Collage9.this);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            } else {
                // 0 is Toast.LENGTH_SHORT.
                Toast.makeText(this.context, "Saving Failed", 0).show();
            }
            super.onPostExecute(voidR);
        }
    }


    public final void pickColor() {
        // The picked color always goes to preferences. Only the draw color is also applied to
        // drawView right away; the text color waits until imgview_Done1 reads "color_2" for the
        // next text item.
        final SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        defaultSharedPreferences.getInt(this.useTextColor ? "color_2" : "color_1", -845543);
        new ColorPickerDialog(this, new ColorPickerDialog.ColorPickListener() {
            @Override
            public void onColorPicked(int i) {
                if (Act_Collage9.this.useTextColor) {
                    SharedPreferences.Editor edit = defaultSharedPreferences.edit();
                    edit.putInt("color_2", i);
                    edit.commit();
                    return;
                }
                SharedPreferences.Editor edit = defaultSharedPreferences.edit();
                edit.putInt("color_1", i);
                edit.commit();
                drawView.strokeColor = i;
                drawView.drawPaint.setColor(i);
                drawView.invalidate();
            }

            @Override
            public void onCancel() {
            }
        }).show();
    }

    /**
     * Places the image returned by the filter screen into the selected region.
     */
    public final class LoadPictureTask extends AsyncTask<String, Void, Bitmap> {
        public ProgressDialog2 progressHelper;
        public final String path;

        public LoadPictureTask(String path) {
            this.path = path;
        }

        @Override
        protected void onPreExecute() {
            progressHelper = new ProgressDialog2(Act_Collage9.this);
            progressHelper.show();
        }

        @Override
        protected Bitmap doInBackground(String... strArr) {
            Act_Collage9 collage = Act_Collage9.this;
            // Decoded off the main thread, with the screen size as the target size.
            return BitmapLoader.decodeBitmap(collage, collage.screenSize.x, collage.screenSize.y, this.path);
        }

        @Override
        protected void onPostExecute(Bitmap result) {
            progressHelper.hide();
            Act_Collage9 collage = Act_Collage9.this;
            String str = this.path;
            // Runs on the main thread. selectedItem must already be set, and its shapePath is the
            // region the filtered picture goes into.
            placeImageInRegion(collage, str, result, collage.selectedItem.shapePath, collage.selectedItem);
            Act_Collage9.this.drawView.invalidate();
        }
    }

    /**
     * Places a newly picked photo into the selected frame region.
     */
    public final class FramePictureTask extends AsyncTask<String, Void, Bitmap> {
        public ProgressDialog2 progressHelper;
        public BitmapSticker bitmapSticker;
        /**
         * Mapped anchor rect of the selected region, filled in doInBackground and passed to
         * applyLastShape in onPostExecute.
         */
        public RectF rect2;
        public Path shapePath;

        public FramePictureTask() {
        }

        @Override
        protected void onPreExecute() {
            progressHelper = new ProgressDialog2(Act_Collage9.this);
            progressHelper.setProcessText("Loading picture in frame");
            progressHelper.show();
        }

        @Override
        protected Bitmap doInBackground(String... paths) {
            Act_Collage9 collage = Act_Collage9.this;
            String path = paths[0];
            float[][] shapePoints = collage.frameModel.getShapePoints(collage.frameIndex);
            float[][][] realPolygons = CollageApplication2.getShapePolygons(collage.frameIndex);
            // The path, mapped rect and sticker are built here and kept in fields, since the
            // result handed to onPostExecute is null.
            shapePath = new Path();
            // selectedIndex is 1-based, matching StickerItem.mode, so region n reads row n - 1
            // of the shape points and polygons.
            float x = shapePoints[collage.selectedIndex - 1][0];
            float y = shapePoints[collage.selectedIndex - 1][1];
            rect2 = new RectF(x - 0, y - 0, x + 0, y + 0);
            Bitmap photo = BitmapLoader.decodeBitmap(collage, collage.screenSize.x, collage.screenSize.y, path);
            // mapToCanvas runs before the polygon loop because it sets the scaleX and scaleY used
            // there.
            rect2 = collage.mapToCanvas(collage.screenSize, rect2);
            float[][] realPolygon = realPolygons[collage.selectedIndex - 1];

            boolean firstPoint = true;
            for (int i = 0; i < realPolygon.length; i++) {
                if (firstPoint) {
                    firstPoint = false;
                    shapePath.moveTo((realPolygon[i][0] * collage.scaleX) + collage.drawView.imageBounds.left,
                            (realPolygon[i][1] * collage.scaleY) + collage.drawView.imageBounds.top);
                } else {
                    shapePath.lineTo((realPolygon[i][0] * collage.scaleX) + collage.drawView.imageBounds.left,
                            (realPolygon[i][1] * collage.scaleY) + collage.drawView.imageBounds.top);
                }

            }
            bitmapSticker = new EditableItem(photo, collage.getResources());
            bitmapSticker.fromResource = false;
            bitmapSticker.imagePath = path;
            bitmapSticker.selectable = false;
            return null;
        }

        /** The canvas is changed here, on the main thread that draws it. */
        @Override
        protected void onPostExecute(Bitmap result) {
            progressHelper.hide();
            Act_Collage9 collage = Act_Collage9.this;
            collage.drawView.addItem(bitmapSticker);
            collage.drawView.applyLastShape(collage.getBaseContext(), rect2, shapePath);
            // The region's handle is locked once its photo has been placed.
            collage.drawView.handles.get(collage.selectedIndex - 1).locked = true;
            // Post-increment: the view gets the count before this photo, and pictureCount moves
            // on. For example, the first photo gives the view's count 1 and leaves pictureCount at 2.
            collage.drawView.count = collage.pictureCount++;
            Act_Collage9.this.drawView.invalidate();
        }
    }

    /**
     * Places the image picked from the gallery into the selected region.
     */
    public final class LoadFramePictureTask extends AsyncTask<String, Void, Bitmap> {
        public ProgressDialog2 progressHelper;
        public final String path;

        public LoadFramePictureTask(String str) {
            this.path = str;
        }

        @Override
        protected void onPreExecute() {
            progressHelper = new ProgressDialog2(Act_Collage9.this);
            progressHelper.setProcessText("Loading picture in frame");
            progressHelper.show();
        }

        @Override
        protected Bitmap doInBackground(String... strArr) {
            Act_Collage9 collage = Act_Collage9.this;
            return BitmapLoader.decodeBitmap(collage, collage.screenSize.x, collage.screenSize.y, this.path);
        }

        @Override
        protected void onPostExecute(Bitmap result) {
            progressHelper.hide();
            Act_Collage9 collage = Act_Collage9.this;
            String str = this.path;
            // Same placement as LoadPictureTask, fed by the gallery result with request code 105.
            placeImageInRegion(collage, str, result, collage.selectedItem.shapePath, collage.selectedItem);
            Act_Collage9.this.drawView.invalidate();
        }
    }

    /**
     * Opens the gallery to pick a photo.
     */
    public final class GalleryClickListener implements View.OnClickListener {
        public final Dialog dialog;

        public GalleryClickListener(Dialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public void onClick(View view) {
            this.dialog.dismiss();
            // Request code 105 brings the chosen path back through onActivityResult to
            // LoadFramePictureTask.
            startActivityForResult(new Intent(Act_Collage9.this, Act_GAllerys.class), 105);
        }
    }

    /**
     * Dismiss dialog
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

    public final class FlipDialogClickListener implements View.OnClickListener {
        public final Dialog dialog;
        public final Object imageItem;

        public FlipDialogClickListener(Dialog dialog, Object imageItem) {
            this.dialog = dialog;
            this.imageItem = imageItem;
        }

        @Override
        public void onClick(View view) {
            // Starts the flip chain: the photo is decoded here, FlipPhotoTask writes the mirrored
            // PNG, and FlipResultTask decodes it and places it in the region.
            dialog.dismiss();
            Point newPoint = new Point();
            Context _getContext = Act_Collage9.this;
            DisplayMetrics metrics = _getContext.getResources().getDisplayMetrics();
            int width = metrics.widthPixels;
            int height = metrics.heightPixels;
            newPoint = new Point(width, height);
            // The item's imagePath is decoded at display size on the main thread and kept in
            // pendingBitmap until FlipPhotoTask releases it; imageItem must be a BitmapSticker.
            Bitmap bitmap = BitmapLoader.decodeBitmap(Act_Collage9.this, newPoint.x, newPoint.y, ((BitmapSticker) this.imageItem).imagePath.toString());
            Act_Collage9.this.pendingBitmap = bitmap;

            try {
                if (Act_Collage9.this.pendingBitmap != null) {
                    Bitmap originalBitmap = pendingBitmap;
                    Matrix matrix = new Matrix();
                    // preScale(-1, 1) mirrors left to right, so the pixel at x 0 ends up at x
                    // width - 1.
                    matrix.preScale(-1f, 1f);
                    Bitmap flippedBitmap = Bitmap.createBitmap(originalBitmap, 0, 0, originalBitmap.getWidth(), originalBitmap.getHeight(), matrix, true);
                    new FlipPhotoTask(flippedBitmap).execute(savedPath);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public final class FlipPhotoTask extends AsyncTask<String, Void, Void> {
        public final Bitmap bitmap;

        public FlipPhotoTask(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        @Override
        protected void onPreExecute() {
            // The progress dialog is stored on the activity rather than the task, so
            // FlipResultTask can hide it after placing the image; it stays up across both tasks.
            Act_Collage9.this.progressHelper = new ProgressDialog2(Act_Collage9.this);
            Act_Collage9.this.progressHelper.setProcessText("Fliping Photo...");
            Act_Collage9.this.progressHelper.show();
        }

        @Override
        protected Void doInBackground(String... strArr) {
            File file = new File(PathJoiner.join(new StringBuilder().append(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)).append("/"), CollageFilters.folderName, "/temp"));
            // The file name is temp_ plus the current time in milliseconds, in the temp folder
            // that onDestroy deletes.
            String str = new StringBuilder("temp_").append(Calendar.getInstance().getTimeInMillis()).toString();
            if (!file.exists()) {
                file.mkdirs();
            }
            File file2 = new File(file, PathJoiner.join(new StringBuilder(String.valueOf(str)), ".", "png"));
            try {
                // A failed write clears savedPath again, so onPostExecute places nothing.
                Act_Collage9.this.savedPath = file2.getAbsolutePath();
                FileOutputStream fileOutputStream = new FileOutputStream(file2);
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                fileOutputStream.flush();
                fileOutputStream.close();
            } catch (Exception e2) {
                e2.printStackTrace();
                Act_Collage9.this.savedPath = null;
            }
            // pendingBitmap, the unflipped decode, is released after the write attempt, whether it
            // succeeded or not.
            if (pendingBitmap != null) {
                pendingBitmap.recycle();
                pendingBitmap = null;
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void voidR) {
            try {
                String savedPath = Act_Collage9.this.savedPath;
                if (savedPath != null) {
                    new FlipResultTask(savedPath).execute(Act_Collage9.this.savedPath);
                } else {
                    // Without a saved file the chain stops here and the dialog is hidden.
                    progressHelper.hide();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public final class FlipResultTask extends AsyncTask<String, Void, Bitmap> {
        public final String path;

        public FlipResultTask(String str) {
            this.path = str;
        }

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected Bitmap doInBackground(String... strArr) {
            Act_Collage9 collage = Act_Collage9.this;
            return BitmapLoader.decodeBitmap(collage, collage.screenSize.x, collage.screenSize.y, this.path);
        }

        @Override
        protected void onPostExecute(Bitmap result) {
            Act_Collage9 collage = Act_Collage9.this;
            String str = this.path;
            // The flipped picture replaces selectedItem through placeImageInRegion; progressHelper
            // here is the activity's field set by FlipPhotoTask.
            placeImageInRegion(collage, str, result, collage.selectedItem.shapePath, collage.selectedItem);
            progressHelper.hide();
            Toast.makeText(Act_Collage9.this, "Flip Photo Successfully", Toast.LENGTH_SHORT).show();
            Act_Collage9.this.drawView.invalidate();
        }
    }

    public final class FiltersClickListener implements View.OnClickListener {
        public final Dialog dialog;
        public final Object imageItem;

        public FiltersClickListener(Dialog dialog, Object imageItem) {
            this.dialog = dialog;
            this.imageItem = imageItem;
        }

        @Override
        public void onClick(View view) {
            dialog.dismiss();
            Intent intent = new Intent(Act_Collage9.this, ACt_FIlters.class);
            // Request code 101 brings the filtered file back under "savepath" to LoadPictureTask;
            // imageItem must be a BitmapSticker.
            intent.putExtra("inputpath", ((BitmapSticker) this.imageItem).imagePath);
            startActivityForResult(intent, 101);
        }
    }
}
