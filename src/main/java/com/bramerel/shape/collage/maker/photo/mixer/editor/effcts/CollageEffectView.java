/*
 * Draws a photo collage on a custom view and routes touches either into free-hand strokes or into
 * item gestures. onDraw paints, in order, a fitted background, a first layer pass, then, when
 * image is set, the clipped frame image with background and overlay over it and the slot icons, a
 * second layer pass, the strokes and the touch guides. Layers share one list whose order is draw
 * order, and TouchHandler calls back through findItemAt, selectItem, getGeometry and setGeometry
 * to move them. Slot icons are built once from ShapeApp anchors by mapToScreen, which reads the
 * imageRect that the same draw has just set.
 */
package com.bramerel.shape.collage.maker.photo.mixer.editor.effcts;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;

import app.collage.ShapeApp;
import app.collage.PathPaint;
import app.collage.StickerItem;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Acts as the TouchHandler callback, so the gesture handler created in the constructor asks this
 * view to find, select, read and move layers.
 */
public class CollageEffectView extends View implements TouchHandler.TouchCallback {
    public Bitmap background;
    /**
     * Picks which anchor set pointSource.getShapeAnchors returns when the slot icons are first
     * built.
     */
    public int styleIndex;
    /**
     * onTouchEvent casts this to Act_Collage8 when a slot icon is tapped, so it must be that
     * activity.
     */
    public ButtonClickListener buttonClickListener;
    /**
     * When non-null, onDraw switches to frame mode: the image sets the clip, and the slot icons
     * appear.
     */
    public Bitmap image;
    /**
     * Used as the base size in mapToScreen when slot icons are placed.
     */
    public Point screenSize;
    /**
     * Holds ShapeItem and BitmapSticker objects together; index order is draw order, and
     * selectItem moves a touched layer to the end.
     */
    public ArrayList<Object> layers;
    public int count;
    public TouchHandler gestureHandler;
    public TouchHandler.TouchState touchState;
    public boolean showGuides;
    /**
     * Bit 1 turns on rotation and bit 2 turns on separate X and Y scaling instead of one uniform
     * scale; the constructor sets 1.
     */
    public int mode;

    public Paint guidePaint;

    /**
     * Recomputed in onDraw by each fitting step; mapToScreen reads only its left and top.
     */
    public RectF imageRect;

    public ArrayList<StickerItem> points;

    /**
     * Set once the slot icons are built, so later redraws do not add them again.
     */
    public boolean pointsReady;
    public Bitmap pointIcon;
    public Bitmap overlay;
    public Rect clipBounds;
    /**
     * When true, onTouchEvent records strokes and skips both slot taps and layer gestures.
     */
    public boolean drawingEnabled;

    @Override
    public final void getGeometry(Object item, BitmapSticker.GeometryListener listener) {
        // The uniform scale sent is the mean of the two axis scales, for example 1.2 and 0.8 give
        // 1.0; with mode 1 the listener gets updateScale true, updateScaleXY false and updateAngle
        // true.
        float x, y, scaleX, scaleY, scale, rot;
        boolean updateScale, updateScaleXY, updateAngle;

        if (item instanceof ShapeItem) {
            ShapeItem s = (ShapeItem) item;
            x = s.x;
            y = s.y;
            updateScale = (mode & 2) == 0;
            scaleX = s.scaleX;
            scaleY = s.scaleY;
            scale = (scaleX + scaleY) / 2f;
            updateScaleXY = (mode & 2) != 0;
            updateAngle = (mode & 1) != 0;
            rot = s.angle;
        } else if (item instanceof BitmapSticker) {
            BitmapSticker st = (BitmapSticker) item;
            x = st.centerX;
            y = st.centerY;
            updateScale = (mode & 2) == 0;
            scaleX = st.scaleX;
            scaleY = st.scaleY;
            scale = (scaleX + scaleY) / 2f;
            updateScaleXY = (mode & 2) != 0;
            updateAngle = (mode & 1) != 0;
            rot = st.angle;
        } else {
            // neither ShapeItem nor BitmapSticker: handled as a BitmapSticker
            BitmapSticker st = (BitmapSticker) item;
            x = st.centerX;
            y = st.centerY;
            updateScale = (mode & 2) == 0;
            scaleX = st.scaleX;
            scaleY = st.scaleY;
            scale = (scaleX + scaleY) / 2f;
            updateScaleXY = (mode & 2) != 0;
            updateAngle = (mode & 1) != 0;
            rot = st.angle;
        }

        listener.set(x, y, updateScale, scale, updateScaleXY, scaleX, scaleY, updateAngle, rot);
    }

    @Override
    public final void onItemTap(Object item, TouchHandler.TouchState touchState) {
        // tapListener must be the Act_Collage8 activity; requireNonNull throws at once if no
        // listener was set.
        Act_Collage8 activity = (Act_Collage8) this.tapListener;
        Objects.requireNonNull(activity);
        // A tap on empty space, where findItemAt gave null, opens no dialog.
        if (item != null) {
            if (item instanceof BitmapSticker) {
                BitmapSticker sticker = (BitmapSticker) item;
                // Only non-fixed stickers get the photo dialog; fixed stickers and shapes fall
                // through to the confirmation dialog.
                if (!sticker.fixed) {
                    // photo slot: filter, flip, replace or cancel
                    activity.pendingItem = sticker;
                    // The sticker and touch state are kept on the activity, while the dialog's
                    // listeners receive only the dialog and item.
                    activity.touchPoint = touchState;
                    Dialog dialog = new Dialog(activity);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    dialog.setContentView(R.layout.d1725);
                    // Back presses and outside taps do not close this dialog, so it ends through
                    // its own buttons.
                    dialog.setCancelable(false);
                    dialog.show();
                    LinearLayout filterButton = (LinearLayout) dialog.findViewById(R.id.double_filter);
                    LinearLayout replaceButton = (LinearLayout) dialog.findViewById(R.id.double_replace_image);
                    ((LinearLayout) dialog.findViewById(R.id.double_btn_cancel))
                            .setOnClickListener(activity.new DismissDialogListener(dialog));
                    ((LinearLayout) dialog.findViewById(R.id.double_flip_image))
                            .setOnClickListener(activity.new FlipPhotoClickListener(dialog, item));
                    filterButton.setOnClickListener(activity.new OpenFiltersClickListener(dialog, item));
                    replaceButton.setOnClickListener(activity.new OpenGalleryClickListener(dialog));
                    // Returning here keeps the confirmation dialog below from also opening.
                    return;
                }
            }
            // any other layer: yes/no confirmation
            Dialog dialog = new Dialog(activity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.d1724);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Only outside taps are blocked here; this dialog stays cancelable by back.
            dialog.setCanceledOnTouchOutside(false);
            Button yesButton = (Button) dialog.findViewById(R.id.dialogYes);
            Button noButton = (Button) dialog.findViewById(R.id.dialogNo);
            // The yes button's listener gets the activity, the tapped item and the dialog; no only
            // dismisses.
            yesButton.setOnClickListener(new Collage8DeleteItemClickListener(activity, item, dialog));
            noButton.setOnClickListener(new DismissDialogClickListener(dialog));
            dialog.show();
        }
    }

    @Override
    public final Object findItemAt(TouchHandler.TouchState state) {
        // Each loop walks from the list end, so the most recently added or selected layer wins
        // inside its group. Example: a shape under a fixed sticker at the touch point is still
        // returned before the sticker.
        float touchX = state.x;
        float touchY = state.y;

        // --- FIRST PRIORITY: Shapes ---
        for (int i = layers.size() - 1; i >= 0; i--) {
            Object layer = layers.get(i);
            if (layer instanceof ShapeItem) {
                ShapeItem shape = (ShapeItem) layer;
                if (shape.contains(touchX, touchY)) {
                    return layer; // shape wins immediately
                }
            }
        }

        // --- SECOND PRIORITY: foreground stickers (only if no shape touched) ---
        for (int i = layers.size() - 1; i >= 0; i--) {
            Object layer = layers.get(i);
            if (layer instanceof BitmapSticker) {
                BitmapSticker sticker = (BitmapSticker) layer;
                // Fixed stickers are searched before non-fixed ones, even when a non-fixed sticker
                // is later in the list.
                if (sticker.fixed && sticker.contains(touchX, touchY)) {
                    return layer;
                }
            }
        }

        // --- THIRD PRIORITY: Normal stickers ---
        for (int i = layers.size() - 1; i >= 0; i--) {
            Object layer = layers.get(i);
            if (layer instanceof BitmapSticker) {
                BitmapSticker sticker = (BitmapSticker) layer;
                if (!sticker.fixed && sticker.contains(touchX, touchY)) {
                    return layer;
                }
            }
        }

        return null;
    }

    @Override
    public final boolean setGeometry(Object target, BitmapSticker.GeometryListener listener, TouchHandler.TouchState touchState) {
        // The stored touch state is what onDraw uses for the guide circles.
        this.touchState.set(touchState);
        boolean newSelection = false;
        if (target instanceof BitmapSticker) {
            // The redraw and the return value both follow setPosition's answer; any target that is
            // not a BitmapSticker is cast to ShapeItem.
            newSelection = ((BitmapSticker) target).setPosition(listener);
        } else {
            newSelection = ((ShapeItem) target).setPosition(listener);
        }
        if (newSelection) invalidate();
        return newSelection;
    }

    @Override
    public final void selectItem(Object layer, TouchHandler.TouchState state) {
        // Moving the layer to the end of the list makes it draw last and be found first by
        // findItemAt within its priority group. The redraw happens even for a null layer so the
        // guides follow the new touch state.
        touchState.set(state);
        if (layer != null) {
            // If the layer is not yet in the list, remove does nothing and add appends it.
            layers.remove(layer);
            layers.add(layer);
        }
        invalidate();
    }

    @Override
    @SuppressLint("DrawAllocation")
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The background is drawn here only without a frame image; in frame mode it is drawn over
        // the image inside the clip.
        if (image == null) {
            if (background != null) {
                // fit the bitmap to the view width, or to the height if it would be too tall
                int bitmapWidth = background.getWidth();
                int bitmapHeight = background.getHeight();
                // Fitting example: a 1000x500 bitmap in a 1080x1920 view gives ratio 2, width
                // 1080, height 540 and top 690, so the rect is 0,690 to 1080,1230. A 500x1000
                // bitmap in a 1080x1200 view first gets height 2160, which is too tall, so it
                // becomes 600x1200 with left 240 and top 0.
                float bitmapAspectRatio = (bitmapWidth * 1.0f) / bitmapHeight * 1.0f;

                float drawWidth = getWidth() * 1.0f;
                float drawHeight = drawWidth / bitmapAspectRatio;

                this.imageRect.top = (getHeight() - drawHeight) / 2;
                this.imageRect.bottom = (getHeight() - drawHeight) / 2;
                this.imageRect.left = 0;
                if (drawHeight > (getHeight() * 1.0f)) {
                    drawHeight = getHeight();
                    drawWidth = (getHeight() * 1.0f) * bitmapAspectRatio;
                    this.imageRect.left = (getWidth() - drawWidth) / 2;
                    this.imageRect.right = (getWidth() - drawWidth) / 2;
                    this.imageRect.top = 0;
                    this.imageRect.bottom = 0;
                }

                // The rect is built from left and top plus the fitted sizes; imageRect's right and
                // bottom fields are not used for it.
                Rect drawRect = new Rect((int) this.imageRect.left, (int) this.imageRect.top, (int) (this.imageRect.left + drawWidth), (int) (this.imageRect.top + drawHeight));

                canvas.drawBitmap(background, null, drawRect, null);
            }
        }

        // This rect, fitted from background or the whole view without one, is passed to every
        // ShapeItem in both layer passes.
        Rect drawRect = new Rect(0, 0, getWidth(), getHeight());
        if (background != null) {
            int bitmapWidth = background.getWidth();
            int bitmapHeight = background.getHeight();
            float bitmapAspectRatio = (bitmapWidth * 1.0f) / bitmapHeight * 1.0f;

            float drawWidth = getWidth() * 1.0f;
            float drawHeight = drawWidth / bitmapAspectRatio;

            this.imageRect.top = (getHeight() - drawHeight) / 2;
            this.imageRect.bottom = (getHeight() - drawHeight) / 2;
            this.imageRect.left = 0;
            if (drawHeight > (getHeight() * 1.0f)) {
                drawHeight = getHeight();
                drawWidth = (getHeight() * 1.0f) * bitmapAspectRatio;
                this.imageRect.left = (getWidth() - drawWidth) / 2;
                this.imageRect.right = (getWidth() - drawWidth) / 2;
                this.imageRect.top = 0;
                this.imageRect.bottom = 0;
            }

            drawRect = new Rect((int) this.imageRect.left, (int) this.imageRect.top, (int) (this.imageRect.left + drawWidth), (int) (this.imageRect.top + drawHeight));
        }


        // The size is read once and reused by both layer passes.
        int k = layers.size();

        for (int i = 0; i < k; ++i) {
            if (layers.get(i) instanceof ShapeItem) {
                ((ShapeItem) layers.get(i)).draw(canvas, drawRect);
            } else if (layers.get(i) instanceof BitmapSticker) {
                // Non-fixed stickers go under the frame image; fixed ones wait for the second pass
                // so they sit above it. ShapeItems are drawn in both passes.
                if (!((BitmapSticker) layers.get(i)).fixed) {
                    ((BitmapSticker) layers.get(i)).draw(canvas);
                }
            }
        }



        if (image != null) {

            int bitmapWidth1 = image.getWidth();
            int bitmapHeight1 = image.getHeight();
            float bitmapAspectRatio1 = (bitmapWidth1 * 1.0f) / bitmapHeight1 * 1.0f;

            float drawWidth1 = getWidth() * 1.0f;
            float drawHeight1 = drawWidth1 / bitmapAspectRatio1;

            this.imageRect.top = (getHeight() - drawHeight1) / 2;
            this.imageRect.bottom = (getHeight() - drawHeight1) / 2;
            this.imageRect.left = 0;
            if (drawHeight1 > (getHeight() * 1.0f)) {
                drawHeight1 = getHeight();
                drawWidth1 = (getHeight() * 1.0f) * bitmapAspectRatio1;
                this.imageRect.left = (getWidth() - drawWidth1) / 2;
                this.imageRect.right = (getWidth() - drawWidth1) / 2;
                this.imageRect.top = 0;
                this.imageRect.bottom = 0;
            }

            // clipBounds is rebuilt on each frame-mode draw from the fitted image size.
            clipBounds = new Rect((int) this.imageRect.left, (int) this.imageRect.top, (int) (this.imageRect.left + drawWidth1), (int) (this.imageRect.top + drawHeight1));
            // No save or restore surrounds this clip, so the slot icons, the second layer pass,
            // the strokes and the guides are all clipped to the image rect.
            canvas.clipRect(clipBounds);
            canvas.drawBitmap(image, null, clipBounds, null);
            // Drawing the background after the image puts it above the image within the same rect.
            if (background != null)
                canvas.drawBitmap(background, null, clipBounds, null);

            if (overlay != null) {
                canvas.drawBitmap(overlay, null, clipBounds, null);
            }


            // If getShapeAnchors returns null, pointsReady stays false and the lookup runs again
            // on the next draw.
            if (!pointsReady) {
                float[][] finalPoints = this.pointSource.getShapeAnchors(styleIndex);

                if (finalPoints != null) {
                    for (int i = 0; i < finalPoints.length; i++) {
                        float anchorX = finalPoints[i][0];
                        float anchorY = finalPoints[i][1];
                        // This relies on imageRect having been set by the fitting above in this
                        // same draw.
                        PointF p = mapToScreen(screenSize, anchorX, anchorY);
                        StickerItem item = new StickerItem(pointIcon, p.x, p.y);
                        // The slot number is 1-based and is later handed to the activity as
                        // selectedIndex.
                        item.mode = i + 1;
                        points.add(item);
                    }

                    pointsReady = true;
                }

            }
            for (int i = 0; i < points.size(); i++) {
                // Locked icons are neither drawn here nor tappable in onTouchEvent.
                if (!points.get(i).locked)
                    points.get(i).draw(canvas);
            }

        }


        for (int i = 0; i < k; ++i) {
            if (layers.get(i) instanceof ShapeItem) {
                ((ShapeItem) layers.get(i)).draw(canvas, drawRect);
            } else if (layers.get(i) instanceof BitmapSticker) {
                if (((BitmapSticker) layers.get(i)).fixed) {
                    ((BitmapSticker) layers.get(i)).draw(canvas);
                }
            }
        }



        // Finished strokes keep their own copied paints; the stroke in progress uses the current
        // strokePaint.
        for (PathPaint p : finishedStrokes) {
            canvas.drawPath(p.path, p.paint);
        }

        canvas.drawPath(currentPath, strokePaint);



        // Guides show only while showGuides is set and the last stored touch state has a finger
        // down.
        if (showGuides && touchState.down) {
            guidePaint.setColor(Color.BLUE);
            guidePaint.setStrokeWidth(1);
            guidePaint.setStyle(Paint.Style.STROKE);
            guidePaint.setAntiAlias(true);

            int n = touchState.pointerCount;
            float[] x = touchState.xs;
            float[] y = touchState.ys;
            float[] sizes = touchState.sizes;

            // At most two pointers are shown; the circle radius is the size times 40, so a size of
            // 0.5 gives radius 20, and two pointers are joined by a line.
            int count = Math.min(n, 2);
            for (int i = 0; i < count; ++i) {
                float r = sizes[i] * 20;
                canvas.drawCircle(x[i], y[i], r * 2, guidePaint);
            }
            if (count == 2) {
                guidePaint.setStrokeWidth(2);
                canvas.drawLine(x[0], y[0], x[1], y[1], guidePaint);
            }
        }


    }

    /**
     * Needs a non-null photo. Example: base.x 1200, left 60 and a photo 1000 wide give relX
     * (1200 - 120) / 1000 = 1.08, so fx 500 maps to 60 + 540 = 600. The int cast truncates before
     * the division.
     */
    public final PointF mapToScreen(Point base, float fx, float fy) {
        PointF ret = new PointF();
        Bitmap bitmap = getImage();
        float bx = base.x;
        float by = base.y;

        int zoomLevel = 1;

        // zoomLevel, dx and dy are all 1, so they do not change the result.
        int bitmapHeight = (bitmap.getHeight() / zoomLevel);
        int bitmapWidth = (bitmap.getWidth() / zoomLevel);

        // Because right and bottom equal left and top, each result is the inset plus the scaled
        // coordinate.
        float left = this.imageRect.left;
        float top = this.imageRect.top;
        float right = left;
        float bottom = top;
        float dx = 1.f;
        float dy = 1.f;
        float relX = (int) (bx - (dx * 2 * left)) * 1.f / (bitmapWidth * dx) * 1.f;
        ret.x = right + (fx * relX);

        // relY mirrors relX: base.y 2000, top 100 and a photo 1800 high give (2000 - 200) / 1800 =
        // 1.0, so fy maps to 100 + fy.
        float relY = ((int) (by - (dy * 2 * top)) * 1.f / (bitmapHeight * dy) * 1.f);
        ret.y = bottom + (fy * relY);
        return ret;
    }

    /**
     * onItemTap casts this to Act_Collage8, so it must be that activity.
     */
    public TapListener tapListener;

    //Setter method
    public void setOnTapListener(TapListener listener){
        this.tapListener = listener;
    }
    /**
     * Declares no methods; it only types the listener field.
     */
    public interface TapListener {
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final boolean onTouchEvent(MotionEvent event) {

        // Drawing mode consumes every event, so slot taps and layer gestures are skipped while it
        // is on.
        if (drawingEnabled) {



            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    currentPath.reset();
                    currentPath.moveTo(event.getX(), event.getY());
                    lastX = event.getX();
                    lastY = event.getY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    // The last point is the control point and the midpoint to the new point is the
                    // end, which smooths the line; last 100,100 and new 120,110 end the curve at
                    // 110,105.
                    currentPath.quadTo(
                            lastX, lastY,
                            (event.getX() + lastX) / 2,
                            (event.getY() + lastY) / 2
                    );
                    lastX = event.getX();
                    lastY = event.getY();
                    break;
                case MotionEvent.ACTION_UP:
                    // The final segment runs to the last recorded point, joining the curve's
                    // midpoint end to where the finger stopped.
                    currentPath.lineTo(lastX, lastY);
                    // Copying strokePaint keeps later color or width changes from affecting this
                    // finished stroke.
                    finishedStrokes.add(new PathPaint(currentPath, new Paint(strokePaint)));
                    // A fresh Path leaves the one handed to PathPaint untouched.
                    currentPath = new Path();

                    break;
            }

            // Returning true claims the whole gesture so move and up events keep arriving.
            invalidate();
            return true;
        }


        // Slot icons are tested only on finger down, using raw screen coordinates with y moved up
        // by StickerItem.sizeScale.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {

            float px = event.getRawX();
            float py = event.getRawY() - StickerItem.sizeScale;


            for (int i = 0; i < points.size(); i++) {

                StickerItem item = points.get(i);
                if (item != null && item.contains(px, py)) {

                    // A locked icon is passed over, so an unlocked icon later in the list can
                    // still take the tap.
                    if (item.locked) continue;

                    // pick a new photo for this slot from the gallery
                    Act_Collage8 collage = (Act_Collage8) buttonClickListener;
                    // The 1-based slot number tells the activity which slot the returned photo
                    // fills.
                    collage.selectedIndex = item.mode;
                    collage.editTextPanel.setVisibility(View.GONE);
                    collage.drawHandView.setVisibility(View.GONE);
                    // Drawing is turned off on the activity's canvasView before the gallery opens.
                    collage.canvasView.drawingEnabled = false;
                    collage.startActivityForResult(new Intent(collage, Act_GAllerys.class), 100);
                    return true;
                }
            }
        }

        // All other events go to TouchHandler, which calls back into findItemAt, selectItem and
        // the geometry methods.
        return gestureHandler.onTouchEvent(event);

    }

    public final void addLayer(Object layer) {
        layers.add(layer);
    }

    public int getCount() {
        return count;
    }

    public Bitmap getImage() {
        return image;
    }

    public Bitmap getBackgroundBitmap() {
        return background;
    }

    /**
     * Needs at least one layer; only a BitmapSticker on top is reloaded, and a ShapeItem on top is
     * left as it is.
     */
    public final void reloadTopLayer(Context context) {
        Resources res = context.getResources();
        int k = layers.size();

        if (layers.get(k - 1) instanceof BitmapSticker)
            ((BitmapSticker) layers.get(k - 1)).reload(res);
    }

    /**
     * Needs at least one layer. With a clip path a top sticker loads clipped; a top ShapeItem
     * ignores the path and loads from src alone. Any top layer that is not a BitmapSticker is cast
     * to ShapeItem.
     */
    public final void applyTopLayer(Context context, RectF src, Path clipPath) {
        Resources res = context.getResources();
        int k = layers.size();

        if (clipPath != null) {
            if (layers.get(k - 1) instanceof BitmapSticker) {
                ((BitmapSticker) layers.get(k - 1)).loadClipped(res, src, clipPath);
                return;
            }
        } else {
            if (layers.get(k - 1) instanceof BitmapSticker) {
                ((BitmapSticker) layers.get(k - 1)).load(res, src);
                return;
            }
        }
        ((ShapeItem) layers.get(k - 1)).load(res, src);
    }


    public void setOnButtonClickListener(ButtonClickListener listener){
        this.buttonClickListener = listener;
    }

    public interface ButtonClickListener {
    }

    public Bitmap getOverlayBitmap() {
        return overlay;
    }

    /**
     * Unlike setBackgroundBitmap, this does not redraw. The overlay shows on the next draw.
     */
    public void setOverlayBitmap(Bitmap overlay) {
        this.overlay = overlay;
    }
    /**
     * The redraw refits the background at once.
     */
    public void setBackgroundBitmap(Bitmap background) {
        this.background = background;
        invalidate();
    }
    public ArrayList<Object> getLayers() {
        return layers;
    }
    public CollageEffectView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        layers = new ArrayList<>();
        count = 0;
        gestureHandler = new TouchHandler(this);
        touchState = new TouchHandler.TouchState();
        showGuides = true;
        // Mode 1 gives rotation with uniform scaling.
        mode = 1;

        guidePaint = new Paint();
        imageRect = new RectF();

        points = new ArrayList<>();

        pointsReady = false;
        // These values are copied into strokePaint below; changing the fields later does not
        // change the paint.
        strokeColor = Color.RED;
        strokeWidth = 10;
        // Source of the anchor points used to place the slot icons.
        pointSource = new ShapeApp();

        strokePaint = new Paint();
        strokePaint.setStrokeWidth(strokeWidth);
        strokePaint.setAntiAlias(true);
        strokePaint.setDither(true);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeJoin(Paint.Join.ROUND);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
        strokePaint.setColor(strokeColor);

        currentPath = new Path();
        finishedStrokes = new ArrayList<>();
        redoStrokes = new ArrayList<>();
    }


    /**
     * Template paint for the stroke in progress; each finished stroke stores its own copy.
     */
    public Paint strokePaint;
    public ArrayList<PathPaint> finishedStrokes;
    public ArrayList<PathPaint> redoStrokes;
    /**
     * Previous finger point, used as the curve control point on the next move.
     */
    public float lastX, lastY;
    public Path currentPath;

    public int strokeColor, strokeWidth;

    public ShapeApp pointSource;
}
