/*
 * A custom view that builds a collage in layers. It draws a textured background fitted to the view
 * by aspect ratio, shape and bitmap-sticker layers, and an optional photo clipped to its own
 * fitted rectangle with the background and overlay bitmaps over it. On top it draws tappable slot
 * markers, freehand strokes and touch indicators. Touches go to freehand drawing while drawMode is
 * set, to a slot marker that opens the gallery, or else to a TouchHandler built with this view as
 * its TouchCallback. Both listener fields are cast to Act_Collage1, so the host must be that
 * activity.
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

import app.collage.CollageApp;
import app.collage.PathPaint;
import app.collage.StickerItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

public class CollageCanvasView3 extends View implements TouchHandler.TouchCallback {

    /**
     * The chosen photo; while it is null, the background is drawn alone and no slot markers are
     * created.
     */
    public Bitmap image;
    /**
     * Reference point that mapShapePoint scales into view coordinates when slot markers are
     * created.
     */
    public Point anchorPoint;
    // The textured background (getBackgroundBitmap).
    public Bitmap placeholderBitmap;
    /**
     * Overwritten on every draw that has an image with that image's fitted rectangle, which is
     * also the canvas clip.
     */
    public Rect clipRect;
    /**
     * Bitmap given to every slot marker StickerItem.
     */
    public Bitmap markerBitmap;
    /**
     * When true, onTouchEvent records freehand strokes and bypasses both the markers and
     * touchHandler.
     */
    public boolean drawMode;
    /**
     * Key passed to collageApp.getShapeSize to get the slot coordinates.
     */
    public int shapeIndex;
    public OnButtonClickListener buttonClickListener;
    public Bitmap overlayBitmap;
    public OnTapListener tapListener;
    /**
     * Previous finger position during a stroke, used as the quadratic control point for the next
     * segment.
     */
    public float lastX;
    public float lastY;
    /**
     * Mixed list of ShapeItem and BitmapSticker objects; index order is draw order, and later
     * entries sit on top and win hit tests.
     */
    public ArrayList<Object> layers = new ArrayList<>();
    public int count = 0;
    public TouchHandler touchHandler = new TouchHandler(this);
    /**
     * Last touch state copied from the handler's callbacks; onDraw uses it to draw the touch
     * indicators.
     */
    public TouchHandler.TouchState touchState = new TouchHandler.TouchState();
    public boolean showTouchPoints = true;
    /**
     * Bit 1 enables rotation and bit 2 switches from uniform to separate x/y scaling; the default
     * 1 gives rotation with uniform scale.
     */
    public int transformMode = 1;
    public Paint touchPaint = new Paint();
    /**
     * Scratch rectangle recomputed by each fitting step in onDraw; the code here reads only its
     * left and top, and keeps width and height in locals.
     */
    public RectF imageRect = new RectF();
    /**
     * Slot markers; each one's mode holds its 1-based slot number.
     */
    public ArrayList<StickerItem> stickerItems = new ArrayList<>();
    /**
     * Guards marker creation so it runs once; it stays false while getShapeSize returns null.
     */
    public boolean stickersCreated = false;
    /**
     * Read only when the constructor configures drawPaint; a later change does not recolour the
     * brush.
     */
    public int paintColor = Color.RED;
    public int strokeWidth = 10;
    /**
     * Source of the per-slot coordinates for the current shapeIndex.
     */
    public CollageApp collageApp = new CollageApp();
    /**
     * Brush for the stroke in progress; each finished stroke keeps its own copy, so later brush
     * changes leave earlier strokes as they were.
     */
    public Paint drawPaint;
    /**
     * The stroke being drawn, replaced by a fresh Path each time a stroke ends.
     */
    public Path currentPath;
    /**
     * Finished strokes, drawn in insertion order above all layers.
     */
    public ArrayList<PathPaint> paths;
    public ArrayList<PathPaint> savedPaths;

    /**
     * Records the touch state, then applies the handler's geometry to the item; any object that is
     * not a BitmapSticker is cast to ShapeItem. The view is redrawn only when the item reports
     * that it accepted the change.
     */
    @Override
    public final boolean setGeometry(Object obj, BitmapSticker.GeometryListener geometry, TouchHandler.TouchState state) {
        this.touchState.copyFrom(state);
        boolean applied = obj instanceof BitmapSticker ? ((BitmapSticker) obj).applyGeometry(geometry) : ((ShapeItem) obj).applyGeometry(geometry);
        if (applied) {
            invalidate();
        }
        return applied;
    }

    /**
     * Reports an item's current transform to the handler; the three branches read the same fields,
     * and the last one casts to BitmapSticker.
     */
    @Override
    public final void getGeometry(Object obj, BitmapSticker.GeometryListener geometry) {
        float centerY;
        float centerX;
        boolean rotate = false;
        boolean uniformScale;
        float scaleX;
        float scaleY;
        float scale;
        boolean separateScale;
        float angle;
        if (obj instanceof ShapeItem) {
            ShapeItem shapeItem = (ShapeItem) obj;
            centerX = shapeItem.centerX;
            centerY = shapeItem.centerY;
            // uniformScale and separateScale are complements taken from bit 2; transformMode 3
            // gives separate scaling plus rotation, and 1 gives uniform scaling plus rotation.
            uniformScale = (this.transformMode & 2) == 0;
            scaleX = shapeItem.scaleX;
            scaleY = shapeItem.scaleY;
            // The uniform scale is the mean of both axes, so scaleX 2 and scaleY 1 report 1.5.
            scale = (scaleX + scaleY) / 2.0f;
            separateScale = (this.transformMode & 2) != 0;
            if ((this.transformMode & 1) != 0) {
                rotate = true;
            }
            angle = shapeItem.angle;
        } else if (obj instanceof BitmapSticker) {
            BitmapSticker bitmapSticker = (BitmapSticker) obj;
            centerX = bitmapSticker.centerX;
            centerY = bitmapSticker.centerY;
            uniformScale = (this.transformMode & 2) == 0;
            scaleX = bitmapSticker.scaleX;
            scaleY = bitmapSticker.scaleY;
            scale = (scaleX + scaleY) / 2.0f;
            separateScale = (this.transformMode & 2) != 0;
            if ((this.transformMode & 1) != 0) {
                rotate = true;
            }
            angle = bitmapSticker.angle;
        } else {
            BitmapSticker bitmapSticker2 = (BitmapSticker) obj;
            centerX = bitmapSticker2.centerX;
            centerY = bitmapSticker2.centerY;
            uniformScale = (this.transformMode & 2) == 0;
            scaleX = bitmapSticker2.scaleX;
            scaleY = bitmapSticker2.scaleY;
            scale = (scaleX + scaleY) / 2.0f;
            separateScale = (this.transformMode & 2) != 0;
            if ((this.transformMode & 1) != 0) {
                rotate = true;
            }
            angle = bitmapSticker2.angle;
        }
        geometry.set(centerX, centerY, uniformScale, scale, separateScale, scaleX, scaleY, rotate, angle);
    }

    @Override
    public final void onItemTap(Object obj, TouchHandler.TouchState state) {
        // The cast requires the tap listener to be Act_Collage1, and requireNonNull throws if no
        // listener was set, even for a null tap.
        Act_Collage1 act_Collage1 = (Act_Collage1) this.tapListener;
        Objects.requireNonNull(act_Collage1);
        // A tap on empty space does nothing; a non-overlay sticker opens the edit dialog, and any
        // other item opens the delete confirmation.
        if (obj != null) {
            if (obj instanceof BitmapSticker) {
                BitmapSticker bitmapSticker = (BitmapSticker) obj;
                if (!bitmapSticker.isOverlay) {
                    // The selection is stored on the activity before the dialog opens, where the
                    // filter, flip and replace handlers can read it.
                    act_Collage1.selectedSticker = bitmapSticker;
                    act_Collage1.selectedTouchState = state;
                    Dialog dialog = new Dialog(act_Collage1);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    dialog.setContentView(R.layout.d1725);
                    // Not cancelable, so the dialog closes only through one of its buttons.
                    dialog.setCancelable(false);
                    dialog.show();
                    LinearLayout linearLayout = (LinearLayout) dialog.findViewById(R.id.double_filter);
                    LinearLayout linearLayout2 = (LinearLayout) dialog.findViewById(R.id.double_replace_image);
                    ((LinearLayout) dialog.findViewById(R.id.double_btn_cancel)).setOnClickListener(new DismissDialogClickListener(dialog));
                    ((LinearLayout) dialog.findViewById(R.id.double_flip_image)).setOnClickListener(act_Collage1.new FlipClickListener(dialog, obj));
                    linearLayout.setOnClickListener(act_Collage1.new FilterClickListener(dialog, obj));
                    linearLayout2.setOnClickListener(act_Collage1.new ReplaceImageClickListener(dialog));
                    // Returns here so that the delete dialog is not also shown for an editable
                    // sticker.
                    return;
                }
            }
            Dialog dialog2 = new Dialog(act_Collage1);
            dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog2.setContentView(R.layout.d1724);
            dialog2.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Touching outside the confirmation does not dismiss it; the user must choose yes or
            // no.
            dialog2.setCanceledOnTouchOutside(false);
            Button button = (Button) dialog2.findViewById(R.id.dialogYes);
            Button button2 = (Button) dialog2.findViewById(R.id.dialogNo);
            button.setOnClickListener(new Collage1DeleteItemClickListener(act_Collage1, obj, dialog2));
            button2.setOnClickListener(new DismissDialogClickListener(dialog2));
            dialog2.show();
        }
    }

    // Shapes are hit first, then overlay stickers, then the remaining stickers, topmost layer first.
    @Override
    public final Object findItemAt(TouchHandler.TouchState state) {
        float touchX = state.x;
        float touchY = state.y;
        // Each pass scans from the end of layers, so the topmost match wins; with overlapping
        // shapes at indexes 1 and 3, index 3 is returned.
        int size = this.layers.size() - 1;
        while (true) {
            if (size < 0) {
                break;
            } else if (this.layers.get(size) instanceof ShapeItem) {
                ShapeItem shapeItem = (ShapeItem) this.layers.get(size);
                if (shapeItem.containsPoint(touchX, touchY)) {
                    return shapeItem;
                }
            }
            size--;
        }
        for (int size2 = this.layers.size() - 1; size2 >= 0; size2--) {
            if (this.layers.get(size2) instanceof BitmapSticker) {
                BitmapSticker bitmapSticker = (BitmapSticker) this.layers.get(size2);
                if (bitmapSticker.isOverlay && bitmapSticker.containsPoint(touchX, touchY)) {
                    return bitmapSticker;
                }
            }
        }
        for (int size3 = this.layers.size() - 1; size3 >= 0; size3--) {
            if (this.layers.get(size3) instanceof BitmapSticker) {
                BitmapSticker bitmapSticker2 = (BitmapSticker) this.layers.get(size3);
                if (!bitmapSticker2.isOverlay && bitmapSticker2.containsPoint(touchX, touchY)) {
                    return bitmapSticker2;
                }
            }
        }
        return null;
    }

    @Override
    @SuppressLint({"DrawAllocation"})
    public final void onDraw(Canvas canvas) {
        // Draws in this order: background when there is no image, the lower pass of layers, then
        // the image with background, overlay and markers, the upper pass, strokes and touch
        // indicators.
        super.onDraw(canvas);
        // The background is drawn alone only when there is no image; with an image, it is drawn
        // over the image inside the image's clip.
        if (this.image == null) {
            if (this.placeholderBitmap != null) {
                this.placeholderBitmap.getWidth();
                // Aspect ratio width/height, then the height when fitted to full width; a 1000x500
                // bitmap in a 1080x1920 view gives 2.0, height 540, top 690, and the rectangle
                // (0,690,1080,1230).
                float width = ((((float) this.placeholderBitmap.getWidth()) * 1.0f) / ((float) this.placeholderBitmap.getHeight())) * 1.0f;
                float width2 = (((float) getWidth()) * 1.0f) / width;
                float width3 = (float) getWidth();
                this.imageRect.top = (((float) getHeight()) - width2) / 2.0f;
                this.imageRect.bottom = (((float) getHeight()) - width2) / 2.0f;
                this.imageRect.left = 0.0f;
                // When the full-width fit is too tall, it fits to full height instead; a 500x1000
                // bitmap gives height 1920, width 960, left 60 and top 0.
                if (width2 > ((float) getHeight()) * 1.0f) {
                    width2 = (float) getHeight();
                    width3 = width * (((float) getHeight()) * 1.0f);
                    this.imageRect.left = (((float) getWidth()) - width3) / 2.0f;
                    this.imageRect.right = (((float) getWidth()) - width3) / 2.0f;
                    RectF rectF = this.imageRect;
                    rectF.top = 0.0f;
                    rectF.bottom = 0.0f;
                }
                RectF rectF2 = this.imageRect;
                // Built from the left and top just set plus the local width and height, truncated
                // to whole pixels.
                Rect rect = new Rect((int) rectF2.left, (int) rectF2.top, (int) (rectF2.left + width3), (int) (rectF2.top + width2));
                canvas.drawBitmap(this.placeholderBitmap, (Rect) null, rect, (Paint) null);
            }
        }
        // Shapes are drawn in the rect fitted from placeholderBitmap, or in the whole view while it
        // is unset.
        Rect rect2 = new Rect(0, 0, getWidth(), getHeight());
        // The same fitting as above, repeated so that shapes get their rectangle even when an
        // image is shown.
        if (this.placeholderBitmap != null) {
            this.placeholderBitmap.getWidth();
            float width4 = ((((float) this.placeholderBitmap.getWidth()) * 1.0f) / ((float) this.placeholderBitmap.getHeight())) * 1.0f;
            float width5 = (((float) getWidth()) * 1.0f) / width4;
            float width6 = (float) getWidth();
            this.imageRect.top = (((float) getHeight()) - width5) / 2.0f;
            this.imageRect.bottom = (((float) getHeight()) - width5) / 2.0f;
            this.imageRect.left = 0.0f;
            if (width5 > ((float) getHeight()) * 1.0f) {
                width5 = (float) getHeight();
                width6 = width4 * (((float) getHeight()) * 1.0f);
                this.imageRect.left = (((float) getWidth()) - width6) / 2.0f;
                this.imageRect.right = (((float) getWidth()) - width6) / 2.0f;
                RectF rectF3 = this.imageRect;
                rectF3.top = 0.0f;
                rectF3.bottom = 0.0f;
            }
            RectF rectF4 = this.imageRect;
            rect2 = new Rect((int) rectF4.left, (int) rectF4.top, (int) (rectF4.left + width6), (int) (rectF4.top + width5));
        }
        // The size is read once, so both layer passes cover the same index range.
        int size = this.layers.size();
        // The lower pass draws shapes and non-overlay stickers beneath the image.
        for (int i = 0; i < size; i++) {
            if (this.layers.get(i) instanceof ShapeItem) {
                ((ShapeItem) this.layers.get(i)).draw(canvas, rect2);
            } else if ((this.layers.get(i) instanceof BitmapSticker) && !((BitmapSticker) this.layers.get(i)).isOverlay) {
                ((BitmapSticker) this.layers.get(i)).draw(canvas);
            }
        }
        // The image is fitted the same way, and its rectangle becomes clipRect.
        if (this.image != null) {
            this.image.getWidth();
            float width7 = ((((float) this.image.getWidth()) * 1.0f) / ((float) this.image.getHeight())) * 1.0f;
            float width8 = (((float) getWidth()) * 1.0f) / width7;
            float width9 = (float) getWidth();
            this.imageRect.top = (((float) getHeight()) - width8) / 2.0f;
            this.imageRect.bottom = (((float) getHeight()) - width8) / 2.0f;
            this.imageRect.left = 0.0f;
            if (width8 > ((float) getHeight()) * 1.0f) {
                width8 = (float) getHeight();
                width9 = width7 * (((float) getHeight()) * 1.0f);
                this.imageRect.left = (((float) getWidth()) - width9) / 2.0f;
                this.imageRect.right = (((float) getWidth()) - width9) / 2.0f;
                RectF rectF5 = this.imageRect;
                rectF5.top = 0.0f;
                rectF5.bottom = 0.0f;
            }
            RectF rectF6 = this.imageRect;
            Rect rect3 = new Rect((int) rectF6.left, (int) rectF6.top, (int) (rectF6.left + width9), (int) (rectF6.top + width8));
            this.clipRect = rect3;
            // This clip is never restored, so everything drawn later in this call, including the
            // upper pass, strokes and touch circles, is confined to the image rectangle.
            canvas.clipRect(rect3);
            canvas.drawBitmap(this.image, (Rect) null, this.clipRect, (Paint) null);
            if (this.placeholderBitmap != null) {
                canvas.drawBitmap(this.placeholderBitmap, (Rect) null, this.clipRect, (Paint) null);
            }
            if (this.overlayBitmap != null) {
                canvas.drawBitmap(this.overlayBitmap, (Rect) null, this.clipRect, (Paint) null);
            }
            // Markers for the shape's slots are created once, on the first draw that has an image.
            if (!this.stickersCreated) {
                // Each row of shapeSize is an x,y pair for one slot; on a null result the flag
                // stays false and creation is retried on the next draw.
                float[][] shapeSize = this.collageApp.getShapeSize(this.shapeIndex);
                if (shapeSize != null) {
                    for (int i2 = 0; i2 < shapeSize.length; i2++) {
                        PointF mapped = mapShapePoint(this.anchorPoint, shapeSize[i2][0], shapeSize[i2][1]);
                        StickerItem stickerItem = new StickerItem(this.markerBitmap, mapped.x, mapped.y);
                        // The 1-based slot number stored here is what onTouchEvent hands to the
                        // activity as selectedSlot.
                        stickerItem.mode = i2 + 1;
                        this.stickerItems.add(stickerItem);
                    }
                    this.stickersCreated = true;
                }
            }
            for (int i3 = 0; i3 < this.stickerItems.size(); i3++) {
                // Locked markers are neither drawn nor hit-tested in onTouchEvent.
                if (!this.stickerItems.get(i3).locked) {
                    this.stickerItems.get(i3).draw(canvas);
                }
            }
        }
        // The upper pass draws shapes a second time, so they also appear above the image, together
        // with the overlay stickers.
        for (int i4 = 0; i4 < size; i4++) {
            if (this.layers.get(i4) instanceof ShapeItem) {
                ((ShapeItem) this.layers.get(i4)).draw(canvas, rect2);
            } else if ((this.layers.get(i4) instanceof BitmapSticker) && ((BitmapSticker) this.layers.get(i4)).isOverlay) {
                ((BitmapSticker) this.layers.get(i4)).draw(canvas);
            }
        }
        Iterator<PathPaint> it = this.paths.iterator();
        while (it.hasNext()) {
            PathPaint pathPaint = it.next();
            canvas.drawPath(pathPaint.path, pathPaint.paint);
        }
        // The unfinished stroke is drawn last so that it shows above the saved strokes while the
        // finger moves.
        canvas.drawPath(this.currentPath, this.drawPaint);
        // Circles for up to two pointers with radius pressure times 40, so a pressure of 0.5 gives
        // a 20-pixel radius; with two pointers, a line joins them.
        if (this.showTouchPoints && this.touchState.isDown) {
            this.touchPaint.setColor(Color.BLUE);
            this.touchPaint.setStrokeWidth(1.0f);
            this.touchPaint.setStyle(Paint.Style.STROKE);
            this.touchPaint.setAntiAlias(true);
            TouchHandler.TouchState state = this.touchState;
            float[] xs = state.xs;
            float[] ys = state.ys;
            float[] pressures = state.pressures;
            int min = Math.min(state.pointerCount, 2);
            for (int i5 = 0; i5 < min; i5++) {
                canvas.drawCircle(xs[i5], ys[i5], pressures[i5] * 20.0f * 2.0f, this.touchPaint);
            }
            if (min == 2) {
                this.touchPaint.setStrokeWidth(2.0f);
                canvas.drawLine(xs[0], ys[0], xs[1], ys[1], this.touchPaint);
            }
        }
    }

    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        // In draw mode every action is consumed and followed by a redraw, so item gestures and
        // markers are ignored.
        if (this.drawMode) {
            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Resets the path before starting a new stroke at the touch point.
                    this.currentPath.reset();
                    this.currentPath.moveTo(motionEvent.getX(), motionEvent.getY());
                    this.lastX = motionEvent.getX();
                    this.lastY = motionEvent.getY();
                    break;
                case MotionEvent.ACTION_UP:
                    // Closes the stroke at the last smoothed point; the path is stored with a copy
                    // of the brush, and then a new Path is made so the stored one is not reset by
                    // the next down event.
                    this.currentPath.lineTo(this.lastX, this.lastY);
                    this.paths.add(new PathPaint(this.currentPath, new Paint(this.drawPaint)));
                    this.currentPath = new Path();
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Curves to the midpoint between the last and the current point with the last
                    // point as control, smoothing the line; last (100,100) and now (120,110) end
                    // the segment at (110,105).
                    this.currentPath.quadTo(this.lastX, this.lastY, (motionEvent.getX() + this.lastX) / 2.0f, (motionEvent.getY() + this.lastY) / 2.0f);
                    this.lastX = motionEvent.getX();
                    this.lastY = motionEvent.getY();
                    break;
            }
            invalidate();
            return true;
        } else if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            // Markers are hit-tested on raw screen coordinates with y shifted up by
            // StickerItem.sizeScale, only on the down event.
            float rawX = motionEvent.getRawX();
            float rawY = motionEvent.getRawY() - StickerItem.sizeScale;
            for (int i = 0; i < this.stickerItems.size(); i++) {
                StickerItem stickerItem = this.stickerItems.get(i);
                if (stickerItem != null && stickerItem.contains(rawX, rawY) && !stickerItem.locked) {
                    OnButtonClickListener listener = this.buttonClickListener;
                    int slot = stickerItem.mode;
                    // The cast requires the button listener to be Act_Collage1; the slot is
                    // stored, panels are hidden and draw mode is turned off before the gallery
                    // opens with request code 100.
                    Act_Collage1 collage = (Act_Collage1) listener;
                    collage.selectedSlot = slot;
                    collage.editTextPanel.setVisibility(View.GONE);
                    collage.drawHandView.setVisibility(View.GONE);
                    collage.canvasView.drawMode = false;
                    collage.startActivityForResult(new Intent(collage, Act_GAllerys.class), 100);
                    return true;
                }
            }
            // With no unlocked marker hit, the event goes to touchHandler, like every non-down
            // event outside draw mode.
            return this.touchHandler.onTouchEvent(motionEvent);
        } else {
            return this.touchHandler.onTouchEvent(motionEvent);
        }
    }

    /**
     * Field initializers have run by this point, so drawPaint takes a stroke width of 10 and red;
     * paths and currentPath must exist before the first onDraw, which dereferences both.
     */
    public CollageCanvasView3(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Paint paint = new Paint();
        this.drawPaint = paint;
        paint.setStrokeWidth(this.strokeWidth);
        this.drawPaint.setAntiAlias(true);
        this.drawPaint.setDither(true);
        this.drawPaint.setStyle(Paint.Style.STROKE);
        this.drawPaint.setStrokeJoin(Paint.Join.ROUND);
        this.drawPaint.setStrokeCap(Paint.Cap.ROUND);
        this.drawPaint.setColor(this.paintColor);
        this.currentPath = new Path();
        this.paths = new ArrayList<>();
        this.savedPaths = new ArrayList<>();
    }

    /**
     * Moves the selected item to the end of layers so it draws and hit-tests on top; remove relies
     * on equals, and an item not yet in the list is simply appended.
     */
    @Override
    public final void selectItem(Object obj, TouchHandler.TouchState state) {
        this.touchState.copyFrom(state);
        if (obj != null) {
            // Move the selected item to the top of the layer stack.
            this.layers.remove(obj);
            this.layers.add(obj);
        }
        invalidate();
    }

    /**
     * Does not invalidate, so the new layer appears on the next redraw.
     */
    public final void addLayer(Object obj) {
        this.layers.add(obj);
    }

    // Maps a relative shape coordinate into view coordinates inside the image rectangle.
    public final PointF mapShapePoint(Point point, float shapeX, float shapeY) {
        PointF pointF = new PointF();
        Bitmap image = getImage();
        float pointX = (float) point.x;
        float pointY = (float) point.y;
        // Both dimensions are divided by 1, so they are the bitmap's full size.
        int height = image.getHeight() / 1;
        int width = image.getWidth() / 1;
        RectF rectF = this.imageRect;
        float top = rectF.top;
        float left = rectF.left;
        pointF.x = (((((float) ((int) (pointX - (2.0f * left)))) * 1.0f) / ((float) width)) * 1.0f * shapeX) + left;
        pointF.y = shapeY * ((((float) ((int) (pointY - (top * 2.0f)))) * 1.0f) / ((float) height) * 1.0f) + top;
        return pointF;
    }

    public Bitmap getOverlayBitmap() {
        return this.overlayBitmap;
    }

    public ArrayList<Object> getLayers() {
        return this.layers;
    }

    public Bitmap getBackgroundBitmap() {
        return this.placeholderBitmap;
    }

    public int getCount() {
        return this.count;
    }

    public Bitmap getImage() {
        return this.image;
    }

    /**
     * Loads the image of the last layer when it is a BitmapSticker and ignores a shape; an empty
     * layers list makes get(-1) throw.
     */
    public final void loadLastLayer(Context context) {
        Resources resources = context.getResources();
        int size = this.layers.size();
        if (this.layers.get(size - 1) instanceof BitmapSticker) {
            ((BitmapSticker) this.layers.get(size - 1)).loadImage(resources);
        }
    }

    /**
     * Fits the last layer: a sticker goes into the path when one is given and otherwise into the
     * rectangle, and a ShapeItem always goes into the rectangle, ignoring the path. An empty list
     * throws.
     */
    public final void fitLastLayer(Context context, RectF rectF, Path path) {
        Resources resources = context.getResources();
        int size = this.layers.size();
        if (path != null) {
            if (this.layers.get(size - 1) instanceof BitmapSticker) {
                ((BitmapSticker) this.layers.get(size - 1)).loadInPath(resources, rectF, path);
                return;
            }
        } else if (this.layers.get(size - 1) instanceof BitmapSticker) {
            ((BitmapSticker) this.layers.get(size - 1)).loadInRect(resources, rectF);
            return;
        }
        ((ShapeItem) this.layers.get(size - 1)).loadInRect(resources, rectF);
    }

    /**
     * Unlike setBackgroundBitmap, this does not invalidate; the new overlay shows on the next draw
     * that has an image.
     */
    public void setOverlayBitmap(Bitmap bitmap) {
        this.overlayBitmap = bitmap;
    }

    public void setBackgroundBitmap(Bitmap bitmap) {
        this.placeholderBitmap = bitmap;
        invalidate();
    }

    /**
     * The listener must be an Act_Collage1, because onTouchEvent casts it to reach the activity's
     * fields.
     */
    public void setOnButtonClickListener(OnButtonClickListener onButtonClickListener) {
        this.buttonClickListener = onButtonClickListener;
    }

    /**
     * The listener must be an Act_Collage1, because onItemTap casts it and requires it to be
     * non-null.
     */
    public void setOnTapListener(OnTapListener onTapListener) {
        this.tapListener = onTapListener;
    }

    /**
     * Declares no methods; the view reaches the host only by casting the stored listener to
     * Act_Collage1.
     */
    public interface OnTapListener {
    }

    public interface OnButtonClickListener {
    }
}
