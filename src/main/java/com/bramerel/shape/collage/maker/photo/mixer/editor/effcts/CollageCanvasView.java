/*
 * Draws a collage in fixed layers. A background image is fitted to the view, then shape items and
 * photo stickers, the frame bitmap with its tappable photo handles and an overlay, then region
 * stickers and freehand strokes. Touches go to the stroke path while drawingMode is on, then to
 * the handles, which open the gallery, and otherwise to a TouchHandler. The handler calls back
 * through findItemAt, selectItem, getGeometry and setGeometry to move, scale and rotate items.
 * imageBounds is shared state that each fitting step in onDraw rewrites and mapToView reads, so
 * handle positions depend on the last fit done before them. Both listeners are cast to
 * Act_Collage7 when used.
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

import app.collage.FrameData;
import app.collage.Handle;
import app.collage.StrokePath;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Receives gestures from its TouchHandler. Items in `items` must be ShapeItem or BitmapSticker:
 * the casts below assume one or the other.
 */
public class CollageCanvasView extends View implements TouchHandler.TouchCallback {
    /**
     * Fitted to the view with its aspect ratio kept. When mainBitmap exists, it is also drawn over
     * mainBitmap inside clipBounds.
     */
    public Bitmap backgroundBitmap;
    public Bitmap mainBitmap;
    public Point screenSize;
    public OnButtonClickListener buttonListener;
    /**
     * List order is z-order: later entries draw on top within their pass, selectItem moves an item
     * to the end, and findItemAt searches from the end.
     */
    public ArrayList<Object> items = new ArrayList<>();
    public Paint pathPaint;
    /**
     * Finished strokes, each holding its own copy of the Paint that was current when the finger
     * lifted.
     */
    public ArrayList<StrokePath> paths;
    public ArrayList<StrokePath> redoPaths;
    public OnTapListener tapListener;
    public int count = 0;
    /**
     * Built with this view as its callback, so gestures return through findItemAt, selectItem,
     * getGeometry and setGeometry.
     */
    public TouchHandler gestureHandler = new TouchHandler(this);
    /**
     * A copy of the latest gesture state, refreshed in selectItem and setGeometry. onDraw reads it
     * for the touch circles.
     */
    public TouchHandler.TouchState touchState = new TouchHandler.TouchState();
    public boolean showTouchCircles = true;
    // Bit 1 enables rotation, bit 2 enables separate X/Y scaling
    public int flags = 1;
    public Paint circlePaint = new Paint();
    /**
     * Recomputed on every draw that has a mainBitmap. It is the rect the frame, background and
     * overlay are stretched into.
     */
    public Rect clipBounds;
    /**
     * Only top and left are read, as the origin of the fitted image. right and bottom are given
     * the same margin values, not the far edges.
     */
    public RectF imageBounds = new RectF();
    public ArrayList<Handle> handles = new ArrayList<>();
    /**
     * Set only once getFramePoints returns points, so a null result is retried on the next draw.
     */
    public boolean handlesInitialized = false;
    public Bitmap handleBitmap;
    /**
     * Selects which frame's points FrameData returns for the handles.
     */
    public int frameIndex;
    /**
     * When true, every touch goes to the freehand path and the gesture handler is bypassed.
     */
    public boolean drawingMode;
    /**
     * The previous touch point, used as the quadratic control point for the next stroke segment.
     */
    public float lastX;
    public float lastY;
    public int paintColor = Color.RED;
    public int strokeWidth = 10;
    public FrameData frameData = new FrameData();
    public Path currentPath;
    public Bitmap overlayBitmap;

    @Override
    public final void onItemTap(Object obj, TouchHandler.TouchState touchState2) {
        // Throws ClassCastException if the tap listener is not an Act_Collage7.
        Act_Collage7 activity7 = (Act_Collage7) this.tapListener;
        Objects.requireNonNull(activity7);
        if (obj != null) {
            if (obj instanceof BitmapSticker) {
                BitmapSticker sticker = (BitmapSticker) obj;
                if (!sticker.isSticker) {
                    // Stored on the activity so the dialog's listeners can act on this sticker and
                    // tap position after this method returns.
                    activity7.currentSticker = sticker;
                    activity7.touchPoint = touchState2;
                    final Dialog dialog7 = new Dialog(activity7);
                    // The transparent ColorDrawable lets the
                    // layout's own background show.
                    dialog7.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog7.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    dialog7.setContentView(R.layout.d1725);
                    // Not cancelable, so only the cancel row or an action closes it.
                    dialog7.setCancelable(false);
                    dialog7.show();
                    LinearLayout double_filter = (LinearLayout) dialog7.findViewById(R.id.double_filter);
                    LinearLayout double_replace_image = (LinearLayout) dialog7.findViewById(R.id.double_replace_image);
                    ((LinearLayout) dialog7.findViewById(R.id.double_btn_cancel)).setOnClickListener(new Act_Collage7.DismissDialogListener(dialog7));
                    ((LinearLayout) dialog7.findViewById(R.id.double_flip_image)).setOnClickListener(activity7.new FlipClickListener(dialog7, obj));
                    double_filter.setOnClickListener(activity7.new FilterClickListener(dialog7, obj));
                    double_replace_image.setOnClickListener(activity7.new GalleryClickListener(dialog7));
                    return;
                }
            }
            // Reached for ShapeItems and region stickers.
            final Dialog dialog73 = new Dialog(activity7);
            dialog73.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog73.setContentView(R.layout.d1724);
            dialog73.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog73.setCanceledOnTouchOutside(false);
            Button dialogYes = (Button) dialog73.findViewById(R.id.dialogYes);
            Button dialogNo = (Button) dialog73.findViewById(R.id.dialogNo);
            // The yes button gets the activity, the item and the dialog, so it can remove that
            // item and close the dialog.
            dialogYes.setOnClickListener(new Collage7DeleteItemClickListener(activity7, obj, dialog73));
            dialogNo.setOnClickListener(new DismissDialogClickListener(dialog73));
            dialog73.show();
        }
    }

    public final void addItem(Object obj) {
        this.items.add(obj);
    }

    /**
     * Maps a point in mainBitmap pixel coordinates to view coordinates. It stretches the span
     * between equal left and right margins over the bitmap width, and likewise for height.
     * Example: p.x 1080, left 40, bitmap width 500 gives a scale of 1000/500 = 2, so x 100 maps to
     * 240. The span is truncated to int before dividing. getImage must not return null.
     */
    public final PointF mapToView(Point p, float x, float y) {
        PointF point = new PointF();
        Bitmap image = getImage();
        float screenWidth = p.x;
        float screenHeight = p.y;
        int height = image.getHeight();
        int width = image.getWidth();
        float top = this.imageBounds.top;
        float left = this.imageBounds.left;
        point.x = (int) (screenWidth - 2.0f * left) * 1.0f / width * 1.0f * x + left;
        point.y = y * ((int) (screenHeight - top * 2.0f) * 1.0f / height * 1.0f) + top;
        return point;
    }

    @Override
    @SuppressLint("DrawAllocation")
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The background gets its own layer only when there is no main frame. Otherwise it is
        // drawn over the frame further down.
        if (this.mainBitmap == null) {
            Bitmap bitmap = this.backgroundBitmap;
            if (bitmap != null) {
                bitmap.getWidth();
                // Aspect ratio width/height. The image is first fitted to the view width. If the
                // resulting height is taller than the view, it is fitted to the height instead.
                // Example: view 1080x1600 and bitmap 1000x500 give aspect 2 and height 540, so top
                // = 530 and the rect is (0,530,1080,1070). A 500x1000 bitmap gives height 2160 >
                // 1600, so it becomes 800x1600 with left 140.
                float width = (((float) this.backgroundBitmap.getWidth()) * 1.0f) / ((float) this.backgroundBitmap.getHeight()) * 1.0f;
                float width2 = (((float) getWidth()) * 1.0f) / width;
                float width3 = (float) getWidth();
                this.imageBounds.top = (((float) getHeight()) - width2) / 2.0f;
                this.imageBounds.bottom = (((float) getHeight()) - width2) / 2.0f;
                this.imageBounds.left = 0.0f;
                if (width2 > ((float) getHeight()) * 1.0f) {
                    width2 = (float) getHeight();
                    width3 = ((float) getHeight()) * 1.0f * width;
                    this.imageBounds.left = (((float) getWidth()) - width3) / 2.0f;
                    this.imageBounds.right = (((float) getWidth()) - width3) / 2.0f;
                    this.imageBounds.top = 0.0f;
                    this.imageBounds.bottom = 0.0f;
                }
                Rect backgroundRect = new Rect((int) this.imageBounds.left, (int) this.imageBounds.top, (int) (this.imageBounds.left + width3), (int) (this.imageBounds.top + width2));
                canvas.drawBitmap(this.backgroundBitmap, (Rect) null, backgroundRect, (Paint) null);
            }
        }
        // Shapes are drawn in the rect fitted from backgroundBitmap, or in the whole view while
        // there is none.
        Rect itemRect = new Rect(0, 0, getWidth(), getHeight());
        // Same fit as above, repeated so itemRect is set even when mainBitmap exists.
        if (this.backgroundBitmap != null) {
            this.backgroundBitmap.getWidth();
            float width4 = (((float) this.backgroundBitmap.getWidth()) * 1.0f) / ((float) this.backgroundBitmap.getHeight()) * 1.0f;
            float width5 = (((float) getWidth()) * 1.0f) / width4;
            float width6 = (float) getWidth();
            this.imageBounds.top = (((float) getHeight()) - width5) / 2.0f;
            this.imageBounds.bottom = (((float) getHeight()) - width5) / 2.0f;
            this.imageBounds.left = 0.0f;
            if (width5 > ((float) getHeight()) * 1.0f) {
                width5 = (float) getHeight();
                width6 = ((float) getHeight()) * 1.0f * width4;
                this.imageBounds.left = (((float) getWidth()) - width6) / 2.0f;
                this.imageBounds.right = (((float) getWidth()) - width6) / 2.0f;
                this.imageBounds.top = 0.0f;
                this.imageBounds.bottom = 0.0f;
            }
            itemRect = new Rect((int) this.imageBounds.left, (int) this.imageBounds.top, (int) (this.imageBounds.left + width6), (int) (this.imageBounds.top + width5));
        }
        // Size is read once and reused by both item passes below.
        int size = this.items.size();
        // Shapes and ordinary stickers are drawn below the frame
        for (int i = 0; i < size; i++) {
            if (this.items.get(i) instanceof ShapeItem) {
                ((ShapeItem) this.items.get(i)).draw(canvas, itemRect);
            } else if ((this.items.get(i) instanceof BitmapSticker) && !((BitmapSticker) this.items.get(i)).isSticker) {
                ((BitmapSticker) this.items.get(i)).draw(canvas);
            }
        }
        // The frame layer. clipRect is never undone in this method, so every later layer (upper
        // items, strokes, touch circles) is also clipped to clipBounds.
        Bitmap bitmap = this.mainBitmap;
        if (bitmap != null) {
            bitmap.getWidth();
            float width7 = (((float) this.mainBitmap.getWidth()) * 1.0f) / ((float) this.mainBitmap.getHeight()) * 1.0f;
            float width8 = (((float) getWidth()) * 1.0f) / width7;
            float width9 = (float) getWidth();
            this.imageBounds.top = (((float) getHeight()) - width8) / 2.0f;
            this.imageBounds.bottom = (((float) getHeight()) - width8) / 2.0f;
            this.imageBounds.left = 0.0f;
            if (width8 > ((float) getHeight()) * 1.0f) {
                width8 = (float) getHeight();
                width9 = ((float) getHeight()) * 1.0f * width7;
                this.imageBounds.left = (((float) getWidth()) - width9) / 2.0f;
                this.imageBounds.right = (((float) getWidth()) - width9) / 2.0f;
                this.imageBounds.top = 0.0f;
                this.imageBounds.bottom = 0.0f;
            }
            this.clipBounds = new Rect((int) this.imageBounds.left, (int) this.imageBounds.top, (int) (this.imageBounds.left + width9), (int) (this.imageBounds.top + width8));
            canvas.clipRect(this.clipBounds);
            canvas.drawBitmap(this.mainBitmap, (Rect) null, this.clipBounds, (Paint) null);
            Bitmap bitmap2 = this.backgroundBitmap;
            if (bitmap2 != null) {
                canvas.drawBitmap(bitmap2, (Rect) null, this.clipBounds, (Paint) null);
            }
            Bitmap bitmap3 = this.overlayBitmap;
            if (bitmap3 != null) {
                canvas.drawBitmap(bitmap3, (Rect) null, this.clipBounds, (Paint) null);
            }
            // Create the photo handles once, from the points of the current frame
            if (!this.handlesInitialized) {
                // Handles are made once, from the frame's points mapped through mapToView. That
                // uses the imageBounds just fitted from mainBitmap.
                float[][] b = this.frameData.getFramePoints(this.frameIndex);
                if (b != null) {
                    for (int i2 = 0; i2 < b.length; i2++) {
                        PointF g = mapToView(this.screenSize, b[i2][0], b[i2][1]);
                        Handle handle = new Handle(this.handleBitmap, g.x, g.y);
                        // 1-based slot number. onTouchEvent copies it into the activity's
                        // selectedIndex when the handle is tapped.
                        handle.mode = i2 + 1;
                        this.handles.add(handle);
                    }
                    this.handlesInitialized = true;
                }
            }
            for (int i3 = 0; i3 < this.handles.size(); i3++) {
                // Locked handles are skipped here and are also ignored by the hit test in
                // onTouchEvent.
                if (!this.handles.get(i3).locked) {
                    this.handles.get(i3).draw(canvas);
                }
            }
        }
        // Shapes and region stickers are drawn above the frame
        for (int i4 = 0; i4 < size; i4++) {
            if (this.items.get(i4) instanceof ShapeItem) {
                ((ShapeItem) this.items.get(i4)).draw(canvas, itemRect);
            } else if ((this.items.get(i4) instanceof BitmapSticker) && ((BitmapSticker) this.items.get(i4)).isSticker) {
                ((BitmapSticker) this.items.get(i4)).draw(canvas);
            }
        }
        // Saved strokes are drawn with their own paints. The stroke in progress uses the live
        // pathPaint.
        for (StrokePath strokePath : this.paths) {
            canvas.drawPath(strokePath.path, strokePath.paint);
        }
        canvas.drawPath(this.currentPath, this.pathPaint);
        // Draws up to two pointer circles with radius pressure × 40. Pressure 0.5 gives radius 20.
        // When two pointers are down, a line joins them.
        if (this.showTouchCircles && this.touchState.isDown) {
            this.circlePaint.setColor(Color.BLUE);
            this.circlePaint.setStrokeWidth(1.0f);
            this.circlePaint.setStyle(Paint.Style.STROKE);
            this.circlePaint.setAntiAlias(true);
            TouchHandler.TouchState touchState2 = this.touchState;
            float[] fArr = touchState2.xs;
            float[] fArr2 = touchState2.ys;
            float[] fArr3 = touchState2.pressures;
            int min = Math.min(touchState2.pointerCount, 2);
            for (int i5 = 0; i5 < min; i5++) {
                canvas.drawCircle(fArr[i5], fArr2[i5], fArr3[i5] * 20.0f * 2.0f, this.circlePaint);
            }
            if (min == 2) {
                this.circlePaint.setStrokeWidth(2.0f);
                canvas.drawLine(fArr[0], fArr2[0], fArr[1], fArr2[1], this.circlePaint);
            }
        }
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public final boolean onTouchEvent(MotionEvent event) {
        // Stroke smoothing: each move adds a quadratic curve whose control point is the last point
        // and whose end is the midpoint to the new point. Example: last (100,100), new (120,110)
        // adds quadTo(100,100, 110,105).
        if (this.drawingMode) {
            // In drawing mode every event is consumed.
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    this.currentPath.reset();
                    this.currentPath.moveTo(event.getX(), event.getY());
                    this.lastX = event.getX();
                    this.lastY = event.getY();
                    break;
                case MotionEvent.ACTION_UP:
                    // Closes the stroke at the last point, since the curve so far ends only at a
                    // midpoint.
                    this.currentPath.lineTo(this.lastX, this.lastY);
                    // The Paint is copied so later colour or width changes do not affect this
                    // finished stroke.
                    this.paths.add(new StrokePath(this.currentPath, new Paint(this.pathPaint)));
                    // A fresh Path is needed because the old one is now owned by the saved
                    // StrokePath.
                    this.currentPath = new Path();
                    break;
                case MotionEvent.ACTION_MOVE:
                    this.currentPath.quadTo(this.lastX, this.lastY, (event.getX() + this.lastX) / 2.0f, (event.getY() + this.lastY) / 2.0f);
                    this.lastX = event.getX();
                    this.lastY = event.getY();
                    break;
            }
            invalidate();
            return true;
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Handles are hit-tested in view coordinates, where they are drawn. Locked handles
            // are neither drawn nor tappable.
            float rawX = event.getX();
            float rawY = event.getY();
            // The first unlocked handle containing the point wins. It hides the text and drawing
            // layers, leaves drawing mode and opens the gallery with request code 100.
            for (int i = 0; i < this.handles.size(); i++) {
                Handle handle = this.handles.get(i);
                if (handle != null && handle.contains(rawX, rawY) && !handle.locked) {
                    int slot = handle.mode;
                    // Throws ClassCastException if the button listener is not an Act_Collage7.
                    Act_Collage7 activity7 = (Act_Collage7) this.buttonListener;
                    activity7.selectedIndex = slot;
                    activity7.textEditLayout.setVisibility(View.GONE);
                    activity7.drawView.setVisibility(View.GONE);
                    activity7.canvasView.drawingMode = false;
                    activity7.startActivityForResult(new Intent(activity7, Act_GAllerys.class), 100);
                    return true;
                }
            }
        }
        // Anything that is not a handle tap goes to the gesture handler, which reports back
        // through the callbacks below.
        return this.gestureHandler.onTouchEvent(event);
    }

    /**
     * Acts on the last item, so it must follow addItem. With an empty list, get(-1) throws.
     */
    public final void loadLastSticker(Context context) {
        Resources resources = context.getResources();
        int size = this.items.size() - 1;
        if (this.items.get(size) instanceof BitmapSticker) {
            ((BitmapSticker) this.items.get(size)).loadResources(resources);
        }
    }

    /**
     * Chooses the loader by the last item's type: a sticker with a path is loaded into that path,
     * a sticker without one into the rect. Any other item, including when a path is given, is cast
     * to ShapeItem and loaded into the rect. The list must not be empty.
     */
    public final void loadLastItem(Context context, RectF rect, Path selectedPath) {
        Resources resources = context.getResources();
        int size = this.items.size() - 1;
        if (selectedPath != null) {
            if (this.items.get(size) instanceof BitmapSticker) {
                ((BitmapSticker) this.items.get(size)).loadInPath(resources, rect, selectedPath);
                return;
            }
        } else if (this.items.get(size) instanceof BitmapSticker) {
            ((BitmapSticker) this.items.get(size)).loadInRect(resources, rect);
            return;
        }
        ((ShapeItem) this.items.get(size)).loadInRect(resources, rect);
    }

    public Bitmap getOverlayBitmap() {
        return this.overlayBitmap;
    }

    /**
     * Unlike setBackgroundBitmap, this does not invalidate, so the overlay shows only on the next
     * redraw.
     */
    public void setOverlayBitmap(Bitmap bitmap) {
        this.overlayBitmap = bitmap;
    }

    /**
     * Returns the live list, so changes by the caller affect drawing and hit testing.
     */
    public ArrayList<Object> getItems() {
        return this.items;
    }

    public Bitmap getBackgroundBitmap() {
        return this.backgroundBitmap;
    }

    public void setBackgroundBitmap(Bitmap bitmap) {
        this.backgroundBitmap = bitmap;
        invalidate();
    }

    public int getCount() {
        return this.count;
    }

    public Bitmap getImage() {
        return this.mainBitmap;
    }

    public void setOnButtonClickListener(OnButtonClickListener onButtonClickListener) {
        this.buttonListener = onButtonClickListener;
    }

    public void setOnTapListener(OnTapListener onTapListener) {
        this.tapListener = onTapListener;
    }

    @Override
    public final boolean setGeometry(Object item, BitmapSticker.GeometryListener listener, TouchHandler.TouchState touchState2) {
        this.touchState.set(touchState2);
        boolean changed = item instanceof BitmapSticker ? ((BitmapSticker) item).setGeometry(listener) : ((ShapeItem) item).setGeometry(listener);
        if (changed) {
            invalidate();
        }
        return changed;
    }

    @Override
    public final void getGeometry(Object item, BitmapSticker.GeometryListener listener) {
        float centerX;
        float centerY;
        boolean updateScale;
        float scaleX;
        float scaleY;
        float scale;
        boolean updateScaleXY;
        boolean updateAngle = false;
        float angle;
        if (item instanceof ShapeItem) {
            ShapeItem shapeItem = (ShapeItem) item;
            centerX = shapeItem.centerX;
            centerY = shapeItem.centerY;
            updateScale = (this.flags & 2) == 0;
            scaleX = shapeItem.scaleX;
            scaleY = shapeItem.scaleY;
            scale = (scaleX + scaleY) / 2.0f;
            updateScaleXY = (this.flags & 2) != 0;
            if ((this.flags & 1) != 0) {
                updateAngle = true;
            }
            angle = shapeItem.angle;
        } else {
            // Any item that is not a ShapeItem is cast to BitmapSticker, so other types would
            // throw here.
            BitmapSticker bitmapSticker = (BitmapSticker) item;
            centerX = bitmapSticker.centerX;
            centerY = bitmapSticker.centerY;
            updateScale = (this.flags & 2) == 0;
            scaleX = bitmapSticker.scaleX;
            scaleY = bitmapSticker.scaleY;
            scale = (scaleX + scaleY) / 2.0f;
            updateScaleXY = (this.flags & 2) != 0;
            if ((this.flags & 1) != 0) {
                updateAngle = true;
            }
            angle = bitmapSticker.angle;
        }
        listener.set(centerX, centerY, updateScale, scale, updateScaleXY, scaleX, scaleY, updateAngle, angle);
    }

    @Override
    public final void selectItem(Object obj, TouchHandler.TouchState touchState2) {
        this.touchState.set(touchState2);
        if (obj != null) {
            this.items.remove(obj);
            this.items.add(obj);
        }
        invalidate();
    }

    // Shapes are checked first, then region stickers, then ordinary stickers, topmost first
    @Override
    public final Object findItemAt(TouchHandler.TouchState touchState) {
        float x = touchState.x;
        float y = touchState.y;
        // Within each pass the search runs from the end of the list, so the item drawn last (on
        // top) is found first.
        for (int size = this.items.size() - 1; size >= 0; size--) {
            Object obj = this.items.get(size);
            if ((obj instanceof ShapeItem) && ((ShapeItem) obj).contains(x, y)) {
                return obj;
            }
        }
        for (int size2 = this.items.size() - 1; size2 >= 0; size2--) {
            Object obj2 = this.items.get(size2);
            if ((obj2 instanceof BitmapSticker) && ((BitmapSticker) obj2).isSticker && ((BitmapSticker) obj2).contains(x, y)) {
                return obj2;
            }
        }
        for (int size3 = this.items.size() - 1; size3 >= 0; size3--) {
            Object obj3 = this.items.get(size3);
            if ((obj3 instanceof BitmapSticker) && !((BitmapSticker) obj3).isSticker && ((BitmapSticker) obj3).contains(x, y)) {
                return obj3;
            }
        }
        // Null when no item contains the point.
        return null;
    }

    /**
     * pathPaint takes strokeWidth and paintColor only here. Changing those fields later does not
     * restyle it by itself.
     */
    public CollageCanvasView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        this.pathPaint = new Paint();
        this.pathPaint.setStrokeWidth((float) this.strokeWidth);
        this.pathPaint.setAntiAlias(true);
        this.pathPaint.setDither(true);
        this.pathPaint.setStyle(Paint.Style.STROKE);
        this.pathPaint.setStrokeJoin(Paint.Join.ROUND);
        this.pathPaint.setStrokeCap(Paint.Cap.ROUND);
        this.pathPaint.setColor(this.paintColor);
        this.currentPath = new Path();
        this.paths = new ArrayList<>();
        this.redoPaths = new ArrayList<>();
    }

    /**
     * Declares no methods. onItemTap reaches the listener by casting it to Act_Collage7.
     */
    public interface OnTapListener {

    }

    /**
     * Declares no methods. onTouchEvent reaches the listener by casting it to Act_Collage7.
     */
    public interface OnButtonClickListener {

    }
}
