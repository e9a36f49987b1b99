/*
 * Renders a collage and routes its touches. onDraw paints a letterboxed background bitmap, then
 * the items list (ShapeItem and BitmapSticker objects), then the base image clipped to its own
 * fitted rectangle with overlay, mask and numbered handle points, then remaining items, freehand
 * strokes and touch markers. The TouchHandler calls back into findItemAt, getGeometry,
 * setGeometry, selectItem and onItemTap, which read and reorder the same items list. drawRect is
 * shared: each fit computation in onDraw overwrites it, and mapPoint reads whatever the last one
 * left. In drawing mode, touches become stroke paths instead, and taps on unlocked handle points
 * open a gallery activity.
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

import app.collage.PathPaint;
import app.collage.ShapeApplication2;
import app.collage.StickerItem;

import java.util.ArrayList;
import java.util.Objects;

public class CollageCanvasView2
        extends View
        implements TouchHandler.TouchCallback
{

    /**
     * Holds ShapeItem and BitmapSticker objects in paint order. The last entry is drawn on top, is
     * hit-tested first, and is the one loadResources and renderItem act on.
     */
    public ArrayList<Object> items = new ArrayList<>();
    public Bitmap baseBitmap;
    public Rect clipRect;
    /**
     * Only returned by getCount; nothing in this class changes it.
     */
    public int count =0;
    public TouchHandler touchController = new TouchHandler(this);
    public TouchHandler.TouchState touchState = new TouchHandler.TouchState();
    public boolean showTouchPoints = true;
    public OnButtonClickListener buttonListener;
    public OnTapListener tapListener;
    /**
     * Bit flags read by getGeometry. Bit 1 enables rotation and bit 2 switches from uniform to
     * separate X/Y scaling. The default of 1 gives rotation with uniform scale.
     */
    public int blendMode = 1;



    public Paint linePaint = new Paint();
    // The textured background (getBackgroundBitmap); maskBitmap is the overlay (getOverlayBitmap).
    public Bitmap overlayBitmap;
    /**
     * Scratch rectangle for the aspect-fit maths in onDraw. Only left and top are meaningful
     * afterwards, and mapPoint reads them.
     */
    public RectF drawRect = new RectF();
    public Bitmap maskBitmap;
    public float lastX;
    public float lastY;
    /**
     * Numbered markers built once from pointLoader on the first draw that has a base image. Their
     * mode is the 1-based index passed to the activity on tap.
     */
    public ArrayList<StickerItem> handlePoints = new ArrayList<>();
    /**
     * Must be set before the first onDraw with a base image, because mapPoint dereferences it when
     * the handle points are built.
     */
    public Point origin;
    public Bitmap markerBitmap;
    /**
     * Guards the one-time creation of handlePoints. It stays false while getShapeSegments returns
     * null, so loading is retried on every draw.
     */
    public boolean pointsLoaded = false;


    public boolean drawing;
    public int shapeIndex;

    public Paint strokePaint ;
    /**
     * The stroke in progress. Each finished stroke is moved into paths and replaced by a fresh
     * Path.
     */
    public Path currentPath;
    public ArrayList < PathPaint > paths;
    public ArrayList < PathPaint > undoPaths;
    public int brushColor = Color.RED;
    public int brushWidth = 10;

    public interface OnButtonClickListener {}

    public void setOnButtonClickListener(OnButtonClickListener l) {
        buttonListener = l;
    }

    public void setOnTapListener(OnTapListener l) {
        tapListener = l;
    }

    public interface OnTapListener {}


    public ShapeApplication2 pointLoader = new  ShapeApplication2();

    /**
     * Sets up the brush paint from brushColor and brushWidth. Changing those fields later does not
     * update strokePaint by itself.
     */
    public CollageCanvasView2(Context paramContext, AttributeSet paramAttributeSet)
    {
        super(paramContext, paramAttributeSet, 0);
        strokePaint = new Paint();
        strokePaint.setStrokeWidth(brushWidth);
        strokePaint.setAntiAlias(true);
        strokePaint.setDither(true);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeJoin(Paint.Join.ROUND);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
        strokePaint.setColor(brushColor);
        currentPath = new Path();
        paths = new ArrayList<>();
        undoPaths = new ArrayList<>();
    }

    /**
     * Copies an item's position, scale and angle into the listener, for the TouchHandler to start
     * a gesture from. Under uniform scaling, the single scale is the mean of both axes: scaleX 1.2
     * and scaleY 0.8 give 1.0. Anything that is not a ShapeItem is cast to BitmapSticker.
     */
    @Override
    public final void getGeometry(Object item, BitmapSticker.GeometryListener geometry) {
        float centerX;
        float centerY;
        float scaleX;
        float scaleY;
        float angle;
        if (item instanceof ShapeItem) {
            ShapeItem shape = (ShapeItem) item;
            centerX = shape.centerX;
            centerY = shape.centerY;
            scaleX = shape.scaleX;
            scaleY = shape.scaleY;
            angle = shape.angle;
        } else {
            BitmapSticker sticker = (BitmapSticker) item;
            centerX = sticker.centerX;
            centerY = sticker.centerY;
            scaleX = sticker.scaleX;
            scaleY = sticker.scaleY;
            angle = sticker.angle;
        }
        boolean separateScale = (blendMode & 2) != 0;
        boolean rotate = (blendMode & 1) != 0;
        geometry.set(centerX, centerY, !separateScale, (scaleX + scaleY) / 2.0f, separateScale, scaleX, scaleY, rotate, angle);
    }

    /**
     * Records the current touch state for the pointer overlay and applies the gesture result to
     * the item. The view redraws only when the item reports that it accepted the change.
     */
    @Override
    public final boolean setGeometry(Object item, BitmapSticker.GeometryListener geometry, TouchHandler.TouchState touchHandler) {
        touchState.set(touchHandler);
        boolean result;
        if (item instanceof BitmapSticker) {
            result = ((BitmapSticker) item).setPosition(geometry);
        } else {
            result = ((ShapeItem) item).setPosition(geometry);
        }
        if (result) {
            invalidate();
        }
        return result;
    }

    /**
     * A null item still records the touch state and redraws, so the pointer markers follow a touch
     * that hit nothing.
     */
    @Override
    public final void selectItem(Object item, TouchHandler.TouchState touchHandler) {
        touchState.set(touchHandler);
        if (item != null) {
            // Removing and re-adding moves the item to the end of the list. It is then drawn above
            // its peers and found first by findItemAt, which scans from the end.
            items.remove(item);
            items.add(item);
        }
        invalidate();
    }

    public final void addItem(Object item) {
        items.add(item);
    }

    /**
     * Hit-tests in three passes, each from topmost to bottommost: shapes first, then foreground
     * stickers, then background stickers. A shape under a sticker therefore still wins over that
     * sticker. Returns null when nothing contains the point.
     */
    @Override
    public final Object findItemAt(TouchHandler.TouchState touchHandler) {
        float x = touchHandler.x;
        float y = touchHandler.y;

        for (int i = items.size() - 1; i >= 0; i--) {
            Object item = items.get(i);
            if (item instanceof ShapeItem) {
                if (((ShapeItem) item).containsPoint(x, y)) {
                    return item;
                }
            }
        }

        for (int i = items.size() - 1; i >= 0; i--) {
            Object item = items.get(i);
            if (item instanceof BitmapSticker) {
                BitmapSticker sticker = (BitmapSticker) item;
                if (sticker.foreground && sticker.containsPoint(x, y)) {
                    return item;
                }
            }
        }

        for (int i = items.size() - 1; i >= 0; i--) {
            Object item = items.get(i);
            if (item instanceof BitmapSticker) {
                BitmapSticker sticker = (BitmapSticker) item;
                if (!sticker.foreground && sticker.containsPoint(x, y)) {
                    return item;
                }
            }
        }
        return null;
    }

    /**
     * tapListener must be the Act_Collage2 activity; the cast fails for any other listener, and
     * requireNonNull throws if none was set. A tap on empty space does nothing.
     */
    @Override
    public final void onItemTap(Object item, TouchHandler.TouchState touchable) {
        Act_Collage2 activity = (Act_Collage2) this.tapListener;
        Objects.requireNonNull(activity);
        if (item != null) {
            // Background stickers get an edit dialog (filter, flip, replace image, cancel). The
            // sticker and touch state are stored on the activity first so the replace flow can
            // find them later.
            if (item instanceof BitmapSticker && !((BitmapSticker) item).foreground) {
                activity.selectedSticker = (BitmapSticker) item;
                activity.selectedTouchState = touchable;

                Dialog dialog = new Dialog(activity);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.setContentView(R.layout.d1725);
                dialog.setCancelable(false);
                dialog.show();

                LinearLayout selfilter = dialog.findViewById(R.id.double_filter);
                LinearLayout btnModify = dialog.findViewById(R.id.double_replace_image);
                ((LinearLayout) dialog.findViewById(R.id.double_btn_cancel)).setOnClickListener(new DismissDialogClickListener(dialog));
                ((LinearLayout) dialog.findViewById(R.id.double_flip_image)).setOnClickListener(activity.new FlipClickListener(dialog, item));
                selfilter.setOnClickListener(activity.new FilterClickListener(dialog, item));
                btnModify.setOnClickListener(activity.new ReplaceImageClickListener(dialog));
            } else {
                Dialog dialog = new Dialog(activity);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.d1724);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.setCanceledOnTouchOutside(false);
                Button btnYes = dialog.findViewById(R.id.dialogYes);
                Button btnNo =  dialog.findViewById(R.id.dialogNo);
                btnYes.setOnClickListener(new Collage2DeleteItemClickListener(activity, item, dialog));
                btnNo.setOnClickListener(new DismissDialogClickListener(dialog));
                dialog.show();
            }
        }
    }

    @Override
    @SuppressLint("DrawAllocation")
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);





        // f2 is reused in each fit block: it holds the aspect ratio first, then the fitted width.
        float f2;
        // Without a base image, the background is letterboxed and drawn first. The fit keeps the
        // aspect ratio: a 1000x500 bitmap in an 800x1200 view gives height 800/2 = 400, top
        // (1200-400)/2 = 400, destination (0,400,800,800).
        if (baseBitmap == null) {
            Bitmap bitmap = overlayBitmap;
            if (bitmap != null) {
                float f = bitmap.getWidth();
                f2 = ((float) overlayBitmap.getWidth()) * 1.0f / ((float) overlayBitmap.getHeight()) * 1.0f;
                f = 1.0f * ((float) getWidth()) / f2;
                float f3 = (float) getWidth();
                this.drawRect.top = (((float) getHeight()) - f) / 2.0f;
                this.drawRect.bottom = (((float) getHeight()) - f) / 2.0f;
                this.drawRect.left = 0.0f;
                // When full-width fitting would be too tall, the height is fixed instead. The same
                // 1000x500 bitmap in an 800x300 view gives width 300*2 = 600, left (800-600)/2 =
                // 100, destination (100,0,700,300).
                if (f > ((float) getHeight()) * 1.0f) {
                    f = (float) getHeight();
                    float f4 = 1.0f * ((float) getHeight()) * f2;
                    this.drawRect.left = (((float) getWidth()) - f4) / 2.0f;
                    this.drawRect.right = (((float) getWidth()) - f4) / 2.0f;
                    this.drawRect.top = 0.0f;
                    this.drawRect.bottom = 0.0f;
                    f2 = f4;
                } else {
                    f2 = f3;
                }
                Rect destRect = new Rect((int) this.drawRect.left, (int) this.drawRect.top, (int) (this.drawRect.left + f2), (int) (this.drawRect.top + f));
                canvas.drawBitmap(overlayBitmap, null, destRect, null);
            }
        }



        // Shapes are drawn into this rectangle: the whole view, or the background's fitted area
        // when a background exists.
        Rect destRect = new Rect(0, 0, getWidth(), getHeight());
        if (overlayBitmap != null) {
            overlayBitmap.getWidth();
            f2 = ((float) overlayBitmap.getWidth()) * 1.0f / ((float) overlayBitmap.getHeight()) * 1.0f;
            float height = 1.0f * ((float) getWidth()) / f2;
            float width = (float) getWidth();
            this.drawRect.top = (((float) getHeight()) - height) / 2.0f;
            this.drawRect.bottom = (((float) getHeight()) - height) / 2.0f;
            this.drawRect.left = 0.0f;
            if (height > ((float) getHeight()) * 1.0f) {
                height = (float) getHeight();
                float f = 1.0f * ((float) getHeight()) * f2;
                this.drawRect.left = (((float) getWidth()) - f) / 2.0f;
                this.drawRect.right = (((float) getWidth()) - f) / 2.0f;
                this.drawRect.top = 0.0f;
                this.drawRect.bottom = 0.0f;
                f2 = f;
            } else {
                f2 = width;
            }
            destRect = new Rect((int) this.drawRect.left, (int) this.drawRect.top, (int) (this.drawRect.left + f2), (int) (this.drawRect.top + height));
        }

        // First item pass: shapes and background stickers, beneath the base image.
        int n = this.items.size();
        for (int i = 0; i < n; i++) {
            if (this.items.get(i) instanceof ShapeItem) {
                ((ShapeItem) this.items.get(i)).draw(canvas, destRect);
            } else if (this.items.get(i) instanceof BitmapSticker && !((BitmapSticker) this.items.get(i)).foreground) {
                ((BitmapSticker) this.items.get(i)).draw(canvas);
            }
        }


        // The base image uses the same aspect-fit maths. Its rectangle becomes the canvas clip,
        // and that clip is not restored. Everything drawn after this point, including the second
        // item pass, strokes and touch markers, is limited to the image area.
        Bitmap bitmap = baseBitmap;
        if (bitmap != null) {
            float f = bitmap.getWidth();
            f2 = ((float) baseBitmap.getWidth()) * 1.0f / ((float) baseBitmap.getHeight()) * 1.0f;
            f = 1.0f * ((float) getWidth()) / f2;
            float f3 = (float) getWidth();
            this.drawRect.top = (((float) getHeight()) - f) / 2.0f;
            this.drawRect.bottom = (((float) getHeight()) - f) / 2.0f;
            this.drawRect.left = 0.0f;
            if (f > ((float) getHeight()) * 1.0f) {
                f = (float) getHeight();
                float f4 = 1.0f * ((float) getHeight()) * f2;
                this.drawRect.left = (((float) getWidth()) - f4) / 2.0f;
                this.drawRect.right = (((float) getWidth()) - f4) / 2.0f;
                this.drawRect.top = 0.0f;
                this.drawRect.bottom = 0.0f;
                f2 = f4;
            } else {
                f2 = f3;
            }
            this.clipRect = new Rect((int) this.drawRect.left, (int) this.drawRect.top, (int) (this.drawRect.left + f2), (int) (this.drawRect.top + f));

            canvas.clipRect(this.clipRect);
            canvas.drawBitmap(baseBitmap, null, this.clipRect, null);

            // Background and mask are stretched to the base image rectangle, not fitted
            // separately, so they line up with it exactly.
            if (overlayBitmap != null) {
                canvas.drawBitmap(overlayBitmap, null, this.clipRect, null);
            }
            if (maskBitmap != null) {
                canvas.drawBitmap(maskBitmap, null, this.clipRect, null);
            }

            if (!pointsLoaded) {
                // Segment coordinates are mapped through mapPoint. That call relies on drawRect
                // having just been set by the base image fit above.
                float[][] shapeSegments = pointLoader.getShapeSegments(shapeIndex);
                if (shapeSegments != null) {
                    for (int idx = 0; idx < shapeSegments.length; idx++) {
                        float segmentX = shapeSegments[idx][0];
                        float segmentY = shapeSegments[idx][1];
                        PointF point = mapPoint(origin, segmentX, segmentY);

                        StickerItem stickerItem = new StickerItem(markerBitmap, point.x, point.y);

                        stickerItem.mode = idx + 1; // 1-based point index

                        this.handlePoints.add(stickerItem);
                    }
                    pointsLoaded = true;
                }
            }

            // draw handle points
            int count = this.handlePoints.size();
            // Locked handle points are neither drawn nor hit-tested in onTouchEvent.
            for (int idx = 0; idx < count; idx++) {
                if (!this.handlePoints.get(idx).locked) {
                    this.handlePoints.get(idx).draw(canvas);
                }
            }
        }


        // Second item pass: shapes are drawn again, now above the base image, together with
        // foreground stickers. n was taken before the first pass, so the list must not change
        // during this draw.
        for (int i = 0; i < n; i++) {
            if (this.items.get(i) instanceof ShapeItem) {
                ((ShapeItem) this.items.get(i)).draw(canvas, destRect);
            } else if (this.items.get(i) instanceof BitmapSticker && ((BitmapSticker) this.items.get(i)).foreground) {
                ((BitmapSticker) this.items.get(i)).draw(canvas);
            }
        }

        // Finished strokes keep their own copied paints, so each keeps the colour and width it was
        // drawn with.
        for (PathPaint pathPaint : this.paths) {
            canvas.drawPath(pathPaint.path, pathPaint.paint);
        }
        canvas.drawPath(this.currentPath, this.strokePaint);






        // Debug touch markers for up to two pointers. Each circle's radius is pressure*20*2:
        // pressure 0.5 gives 20 px. With two pointers, a line joins them.
        if (showTouchPoints && touchState.down) {
            linePaint.setColor(Color.BLUE);
            linePaint.setStrokeWidth(1f);
            linePaint.setStyle(Paint.Style.STROKE);
            linePaint.setAntiAlias(true);

            float[] touchX = touchState.xs;
            float[] touchY = touchState.ys;
            float[] touchD = touchState.pressures;
            int count = Math.min(touchState.pointCount, 2);

            for (int i = 0; i < count; i++) {
                float cx = touchX[i];
                float cy = touchY[i];
                float radius = 20f;
                float gap = touchD[i] * radius;

                canvas.drawCircle(cx, cy, gap * 2f, linePaint);
            }

            if (count == 2) {
                linePaint.setStrokeWidth(2f);
                canvas.drawLine(touchX[0], touchY[0], touchX[1], touchY[1], linePaint);
            }
        }

    }

    /**
     * Acts on the most recently added item only, and so expects a non-empty list: with no items,
     * get(-1) throws. Shapes are left untouched.
     */
    public final void loadResources(Context context) {
        Resources resources = context.getResources();
        int index = this.items.size() - 1;
        Object item = this.items.get(index);
        if (item instanceof BitmapSticker) {
            BitmapSticker sticker = (BitmapSticker) item;
            sticker.loadBitmap(resources);
        }
    }
    /**
     * Loads the newest item's bitmap, either shaped by renderPath or fitted to bounds. When the
     * newest item is not a BitmapSticker, it is cast to ShapeItem and fitted to bounds.
     */
    public final void renderItem(Context context, RectF bounds, Path renderPath) {
        Resources resources = context.getResources();
        int index = this.items.size() - 1;

        if (renderPath != null) {
            if (this.items.get(index) instanceof BitmapSticker) {
                ((BitmapSticker) this.items.get(index)).loadInPath(resources, bounds, renderPath);
                return;
            }
        } else {
            if (this.items.get(index) instanceof BitmapSticker) {
                ((BitmapSticker) this.items.get(index)).loadInBounds(resources, bounds);
                return;
            }
        }

        ((ShapeItem) this.items.get(index)).loadInBounds(resources, bounds);
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public final boolean onTouchEvent(MotionEvent event) {
        // Drawing mode
        if (drawing) {
            // getAction is compared unmasked, so secondary-pointer down and up actions match no
            // branch. They still trigger the redraw below.
            int action = event.getAction();
            if (action == MotionEvent.ACTION_DOWN) {
                currentPath.reset();
                currentPath.moveTo(event.getX(), event.getY());
                lastX = event.getX();
                lastY = event.getY();
            } else if (action == MotionEvent.ACTION_MOVE) {
                // Smooths the stroke: the previous point is the control point and the curve ends
                // at the midpoint. From (10,10) to (20,30) the curve ends at (15,20).
                currentPath.quadTo(lastX, lastY,
                        (event.getX() + lastX) / 2f,
                        (event.getY() + lastY) / 2f);
                lastX = event.getX();
                lastY = event.getY();
            } else if (action == MotionEvent.ACTION_UP) {
                currentPath.lineTo(lastX, lastY);
                // The paint is copied and a new Path created because PathPaint keeps these
                // references. Reusing them would let later brush changes or resets alter saved
                // strokes.
                paths.add(new PathPaint(currentPath, new Paint(strokePaint)));
                currentPath = new Path();
            }
            invalidate();
            return true;
        } else {
            // A tap on a handle point opens the gallery for that point
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                // Uses screen coordinates from getRawX and getRawY, shifted up by
                // StickerItem.sizeScale, to match the handle positions.
                float tx = event.getRawX();
                float ty = event.getRawY() - StickerItem.sizeScale;
                for (int i = 0; i < handlePoints.size(); i++) {
                    StickerItem pt = handlePoints.get(i);
                    if (pt != null && pt.contains(tx, ty) && !pt.locked) {
                        // buttonListener must be the Act_Collage2 activity. The tapped point's
                        // 1-based index is stored there so the gallery result (request code 100)
                        // can be applied to that point.
                        Act_Collage2 activity = (Act_Collage2) buttonListener;
                        activity.selectedPointIndex = pt.mode;
                        activity.editTextPanel.setVisibility(View.GONE);
                        activity.drawHandView.setVisibility(View.GONE);
                        activity.canvasView.drawing = false;
                        activity.startActivityForResult(new Intent(activity, Act_GAllerys.class), 100);
                        return true;
                    }
                }
            }
            // Outside drawing mode, any touch that does not hit a handle point goes to the
            // TouchHandler, which drives the geometry callbacks above.
            return touchController.onTouchEvent(event);
        }
    }
    /**
     * Maps a point given in base image pixel units into view coordinates. The scale is (origin -
     * 2*drawRect offset) divided by the image size, and then the offset is added back. For
     * origin.x 1000, left 40 and an image 920 wide, the scale is (1000-80)/920 = 1.0, so input 100
     * maps to 140. The subtraction is truncated to int before dividing.
     */
    public final PointF mapPoint(Point mappingOrigin, float inputX, float inputY) {
        PointF result = new PointF();

        Bitmap bitmap = getImage();

        float mappingOriginX = mappingOrigin.x;
        float mappingOriginY = mappingOrigin.y;

        int mappingSampleSize = 1;
        int mappingWidth = bitmap.getWidth() / mappingSampleSize;
        int mappingHeight = bitmap.getHeight() / mappingSampleSize;

        RectF scaledRect = this.drawRect;

        result.x = (int) (mappingOriginX - scaledRect.left * 2.0f) * 1.0f / mappingWidth * 1.0f * inputX;
        result.y = inputY * ((int) (mappingOriginY - scaledRect.top * 2.0f) * 1.0f / mappingHeight * 1.0f);

        result.x =scaledRect.left+result .x;
        result.y =scaledRect.top +result .y;

        return result;
    }


    public Bitmap getOverlayBitmap() {
        return this.maskBitmap;
    }

    public ArrayList<Object> getLayers() {
        return this.items;
    }

    public Bitmap getBackgroundBitmap() {
        return this.overlayBitmap;
    }

    public int getCount() {
        return this.count;
    }

    public Bitmap getImage() {
        return this.baseBitmap;
    }

    /**
     * Unlike setBackgroundBitmap, this does not invalidate, so the new mask appears only on the next redraw.
     */
    public void setOverlayBitmap(Bitmap paramBitmap) {
        // Stores the mask that onDraw paints over the base image.
        this.maskBitmap = paramBitmap;
    }

    public void setBackgroundBitmap(Bitmap paramBitmap) {
        this.overlayBitmap = paramBitmap;
        invalidate();
    }

}
