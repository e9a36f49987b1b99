/*
 * Lays out and draws a photo collage from several sources: layered items (ShapeItem and
 * EditableItem objects in items), a base image, a background bitmap, an overlay bitmap, tappable
 * handle stickers and freehand strokes. Ordinary touches go to a TouchHandler built with this view
 * as its callback. The callback methods here hit-test, reorder, read and update item geometry, and
 * open dialogs on the hosting Act_Collage9. When drawMode is on, touches are instead turned into
 * smoothed strokes kept in paths. Before the first draw that has a base image, screenSize,
 * handleBitmap and frameId must be set, because that draw builds the handles from them.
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
import android.widget.Button;
import android.widget.LinearLayout;

import app.collage.CollageApplication2;
import app.collage.PathPaint;
import app.collage.StickerItem;

import java.util.ArrayList;
import java.util.Objects;

public class CollageView2 extends View implements TouchHandler.TouchCallback {
    public Rect clipRect;
    /**
     * Layers in insertion order; selectItem moves an item to the end, and findItemAt scans from
     * the end, so later entries win hit tests within their group.
     */
    public ArrayList<Object> items = new ArrayList();
    public ArrayList<PathPaint> paths;
    public ArrayList<PathPaint> undonePaths;
    public int count = 0;
    public TouchHandler touchHelper = new TouchHandler(this);
    /**
     * Last touch state, copied in by selectItem and setGeometry; onDraw reads it to draw the guide
     * circles.
     */
    public TouchHandler.TouchState touchState = new TouchHandler.TouchState();
    public boolean showGuides = true;
    /**
     * Bit flags read by getGeometry: bit value 2 switches between the averaged scale and the
     * separate scales, and bit value 1 sets the third boolean; the default of 1 sets only that
     * bit.
     */
    public int flags = 1;
    public Paint guidePaint = new Paint();
    public Bitmap baseImage;
    public OnButtonClickListener buttonListener;
    public OnTapListener tapListener;
    /**
     * Fitted destination rect, rewritten during each draw for whichever bitmap is being fitted;
     * mapPoint reads its left and top.
     */
    public RectF imageBounds = new RectF();
    /**
     * Tap targets built once from pointCalculator's points for frameId; each one's mode is its
     * 1-based position.
     */
    public ArrayList<StickerItem> handles = new ArrayList();
    /**
     * Becomes true once the handles have been built, so later draws do not add them again.
     */
    public boolean ready = false;
    public Point screenSize;
    public Bitmap previewBitmap;
    public Bitmap overlayBitmap;
    public Bitmap handleBitmap;
    /**
     * Passed to pointCalculator.getShapePoints to choose the handle positions.
     */
    public int frameId;
    public CollageApplication2 pointCalculator = new CollageApplication2();

    /**
     * Stroke being drawn in draw mode; when the finger lifts, the finished stroke goes into paths
     * with a copy of drawPaint.
     */
    public Path currentPath;
    public Paint drawPaint;
    public boolean drawMode;
    public float lastX, lastY;
    public int strokeColor = Color.RED;
    public int strokeWidth = 10;

    /**
     * Field initializers have already run at this point, so drawPaint takes the red strokeColor
     * and a width of 10; round joins and caps avoid sharp corners where the curve segments meet.
     */
    public CollageView2(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        drawPaint = new Paint();
        drawPaint.setStrokeWidth((float) strokeWidth);
        drawPaint.setAntiAlias(true);
        drawPaint.setDither(true);
        drawPaint.setStyle(Paint.Style.STROKE);
        drawPaint.setStrokeJoin(Paint.Join.ROUND);
        drawPaint.setStrokeCap(Paint.Cap.ROUND);
        drawPaint.setColor(strokeColor);


        currentPath = new Path();
        paths = new ArrayList<>();
        undonePaths = new ArrayList<>();
    }

    public Bitmap getOverlayBitmap() {
        return overlayBitmap;
    }

    public ArrayList<Object> getLayers() {
        return items;
    }

    public Bitmap getBackgroundBitmap() {
        return this.previewBitmap;
    }

    public int getCount() {
        return count;
    }

    public Bitmap getImage() {
        return this.baseImage;
    }

    public void addItem(Object addItem) {
        items.add(addItem);
    }

    //////////////////////////START ITEM CALLBACK/////////////////////////////
    @Override
    public boolean setGeometry(Object obj, BitmapSticker.GeometryListener callback, TouchHandler.TouchState state) {
        // The state is copied first so the guides drawn in onDraw follow the current pointers.
        touchState.copyFrom(state);
        boolean need = false;
        // Anything that is not an EditableItem is cast to ShapeItem, so any other type throws
        // ClassCastException.
        if (obj instanceof EditableItem) {
            need = ((EditableItem) obj).update(callback);
        } else {
            need = ((ShapeItem) obj).update(callback);
        }
        // Redraws only when update reports a change, and that same result is returned to the
        // caller.
        if (need) {
            invalidate();
        }
        return need;
    }

    @Override
    public void onItemTap(Object obj, TouchHandler.TouchState state) {
        // tapListener must be an Act_Collage9; a null listener makes requireNonNull throw before
        // obj is checked, while a null obj with a valid listener does nothing.
        Act_Collage9 collage = (Act_Collage9) this.tapListener;
        Objects.requireNonNull(collage);
        if (obj != null) {
            if (obj instanceof EditableItem) {
                EditableItem item = (EditableItem) obj;
                // non-overlay images get the edit options dialog
                if (!item.fromResource) {
                    // The item and touch state are stored on the activity whose inner listeners
                    // handle the dialog's options.
                    collage.selectedItem = item;
                    collage.touchPoint = state;
                    Dialog dialog = new Dialog(collage);
                    // Feature 1 is Window.FEATURE_NO_TITLE and has to be requested before
                    // setContentView; ColorDrawable(0) makes the window background transparent.
                    dialog.requestWindowFeature(1);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    dialog.setContentView(R.layout.d1725);
                    // Back does not close this dialog; the cancel row's listener dismisses it.
                    dialog.setCancelable(false);
                    dialog.show();
                    View filterView = (LinearLayout) dialog.findViewById(R.id.double_filter);
                    View replaceView = (LinearLayout) dialog.findViewById(R.id.double_replace_image);
                    ((LinearLayout) dialog.findViewById(R.id.double_btn_cancel))
                            .setOnClickListener(collage.new DismissDialogListener(dialog));
                    ((LinearLayout) dialog.findViewById(R.id.double_flip_image))
                            .setOnClickListener(collage.new FlipDialogClickListener(dialog, obj));
                    filterView.setOnClickListener(collage.new FiltersClickListener(dialog, obj));
                    replaceView.setOnClickListener(collage.new GalleryClickListener(dialog));
                    return;
                }
            }
            // Shapes and overlay images (fromResource) get a yes/no delete dialog instead, and yes
            // hands the item to Collage9DeleteItemClickListener.
            Dialog dialog = new Dialog(collage);
            dialog.requestWindowFeature(1);
            dialog.setContentView(R.layout.d1724);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            // Touches outside do not close this dialog, but Back still can, since setCancelable is
            // not called here.
            dialog.setCanceledOnTouchOutside(false);
            View yesView = (Button) dialog.findViewById(R.id.dialogYes);
            View noView = (Button) dialog.findViewById(R.id.dialogNo);
            yesView.setOnClickListener(new Collage9DeleteItemClickListener(collage, obj, dialog));
            noView.setOnClickListener(collage.new DismissDialogListener(dialog));
            dialog.show();
        }
    }

    @Override
    public Object findItemAt(TouchHandler.TouchState state) {
        // Search priority is any ShapeItem first, then overlay EditableItems, then the remaining
        // images, each pass scanning from the end of items. For example, if an overlay at index 0
        // and a photo at index 3 are both under the finger, the overlay is returned. The method
        // returns null when no item contains the point.
        float x = state.touchX;
        float y = state.touchY;
        //top level:shape
        for (int i = items.size() - 1; i >= 0; i -= 1) {
            Object obj = items.get(i);
            if (obj instanceof ShapeItem && ((ShapeItem) obj).containsPoint(x, y)) {
                return obj;
            }
        }
        //2:overlay
        for (int i = items.size() - 1; i >= 0; i -= 1) {
            Object obj = items.get(i);
            if (obj instanceof EditableItem && ((EditableItem) obj).fromResource && ((EditableItem) obj).containsPoint(x, y)) {
                return obj;
            }
        }
        //3:img
        for (int i = items.size() - 1; i >= 0; i -= 1) {
            Object obj = items.get(i);
            if (obj instanceof EditableItem && !((EditableItem) obj).fromResource && ((EditableItem) obj).containsPoint(x, y)) {
                return obj;
            }
        }
        return null;
    }

    @Override
    public void selectItem(Object obj, TouchHandler.TouchState state) {
        touchState.copyFrom(state);
        if (obj != null) {
            // Removing and re-adding moves the item to the end, which places it last in its draw
            // pass and first in its findItemAt group; an item not yet in the list is simply
            // appended.
            items.remove(obj);
            items.add(obj);
        }
        invalidate();
    }

    @Override
    public void getGeometry(Object obj, BitmapSticker.GeometryListener callback) {
        if (obj instanceof ShapeItem) {
            // The booleans come from flags: the first is true when bit value 2 is clear, the
            // second when it is set, and the third when bit value 1 is set, giving true, false,
            // true for the default flags of 1. The fourth argument averages the two axes, so
            // scaleX 1.2 and scaleY 0.8 give 1.0.
            callback.onItemGeometry(((ShapeItem) obj).centerX, ((ShapeItem) obj).centerY, (flags & 2) == 0, (((ShapeItem) obj).scaleX + ((ShapeItem) obj).scaleY) / 2f, (flags & 2) != 0, ((ShapeItem) obj).scaleX, ((ShapeItem) obj).scaleY, (flags & 1) != 0, ((ShapeItem) obj).angle);
        } else {
            if (obj instanceof EditableItem) {
                callback.onItemGeometry(((EditableItem) obj).centerX, ((EditableItem) obj).centerY, (flags & 2) == 0, (((EditableItem) obj).scaleX + ((EditableItem) obj).scaleY) / 2f, (flags & 2) != 0, ((EditableItem) obj).scaleX, ((EditableItem) obj).scaleY, (flags & 1) != 0, ((EditableItem) obj).angle);
            } else {
                callback.onItemGeometry(((EditableItem) obj).centerX, ((EditableItem) obj).centerY, (flags & 2) == 0, (((EditableItem) obj).scaleX + ((EditableItem) obj).scaleY) / 2f, (flags & 2) != 0, ((EditableItem) obj).scaleX, ((EditableItem) obj).scaleY, (flags & 1) != 0, ((EditableItem) obj).angle);
            }
        }
    }
    //////////////////////////END ITEM CALLBACK//////////////////////////


    @Override
    @SuppressLint("DrawAllocation")
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        RectF imageBounds;
        // Whole-view rect; shapes use it unless a background bitmap narrows it below.
        Rect rect = new Rect(0, 0, getWidth(), getHeight());
        // With no base image, the background bitmap is drawn itself, fitted to the view. The width
        // fills the view and height = width / aspect, centred vertically; if that is taller than
        // the view, the height becomes the view height and width = height * aspect, centred
        // horizontally. In a 1080x1920 view, a 1000x500 bitmap gives (0,690,1080,1230), while a
        // 500x1000 bitmap gives a height of 2160 > 1920, so width 960 and (60,0,1020,1920).
        if (baseImage == null && previewBitmap != null) {
            previewBitmap.getWidth();
            float imageAspect = ((1.0f * ((float) previewBitmap.getWidth())) / ((float) previewBitmap.getHeight())) * 1.0f;
            float height = (1.0f * ((float) getWidth())) / imageAspect;
            float width = (float) getWidth();
            imageBounds = this.imageBounds;
            imageBounds.top = (((float) getHeight()) - height) / 2.0f;
            imageBounds = this.imageBounds;
            imageBounds.bottom = (((float) getHeight()) - height) / 2.0f;
            imageBounds.left = 0.0f;
            if (height > ((float) getHeight()) * 1.0f) {
                float canvasAspect = (((float) getHeight()) * 1.0f) / 1.0f;
                height = (float) getHeight();
                width = canvasAspect * 1.0f * imageAspect;
                imageBounds = this.imageBounds;
                imageBounds.left = (((float) getWidth()) - width) / 2.0f;
                imageBounds = this.imageBounds;
                imageBounds.right = (((float) getWidth()) - width) / 2.0f;
                imageBounds = this.imageBounds;
                imageBounds.top = 0.0f;
                imageBounds = this.imageBounds;
                imageBounds.bottom = 0.0f;
            }
            rect = new Rect((int) this.imageBounds.left, (int) this.imageBounds.top, (int) (this.imageBounds.left + width), (int) (this.imageBounds.top + height));
            canvas.drawBitmap(previewBitmap, null, rect, null);
        }

        // Shapes are drawn in the rect fitted from previewBitmap, or in the whole view while it is
        // unset.
        if (previewBitmap != null) {
            previewBitmap.getWidth();
            float imageAspect = ((1.0f * ((float) previewBitmap.getWidth())) / ((float) previewBitmap.getHeight())) * 1.0f;
            float height = (1.0f * ((float) getWidth())) / imageAspect;
            float width = (float) getWidth();
            imageBounds = this.imageBounds;
            imageBounds.top = (((float) getHeight()) - height) / 2.0f;
            imageBounds = this.imageBounds;
            imageBounds.bottom = (((float) getHeight()) - height) / 2.0f;
            imageBounds.left = 0.0f;
            if (height > ((float) getHeight()) * 1.0f) {
                float canvasAspect = (((float) getHeight()) * 1.0f) / 1.0f;
                height = (float) getHeight();
                width = canvasAspect * 1.0f * imageAspect;
                imageBounds = this.imageBounds;
                imageBounds.left = (((float) getWidth()) - width) / 2.0f;
                imageBounds = this.imageBounds;
                imageBounds.right = (((float) getWidth()) - width) / 2.0f;
                imageBounds = this.imageBounds;
                imageBounds.top = 0.0f;
                imageBounds = this.imageBounds;
                imageBounds.bottom = 0.0f;
            }
            rect = new Rect((int) this.imageBounds.left, (int) this.imageBounds.top, (int) (this.imageBounds.left + width), (int) (this.imageBounds.top + height));
        }
        // size is read once and both item passes use it, so items must not change during onDraw.
        int size = items.size();
        for (int i = 0; i < size; i++) {
            // First pass, beneath the base image: ShapeItems and non-overlay EditableItems.
            if (items.get(i) instanceof ShapeItem) {
                ((ShapeItem) items.get(i)).draw(canvas, rect);
            } else if (items.get(i) instanceof EditableItem && !((EditableItem) items.get(i)).fromResource) {
                ((EditableItem) items.get(i)).draw(canvas);
            }
        }

        // The base image is fitted the same way; clipRect stays in force for the rest of onDraw,
        // so later layers, strokes and guides are cut to the image area.
        if (baseImage != null) {
            baseImage.getWidth();
            float imageAspect = ((1.0f * ((float) baseImage.getWidth())) / ((float) baseImage.getHeight())) * 1.0f;
            float height = (1.0f * ((float) getWidth())) / imageAspect;
            float width = (float) getWidth();
            imageBounds = this.imageBounds;
            imageBounds.top = (((float) getHeight()) - height) / 2.0f;
            imageBounds = this.imageBounds;
            imageBounds.bottom = (((float) getHeight()) - height) / 2.0f;
            imageBounds.left = 0.0f;
            if (height > ((float) getHeight()) * 1.0f) {
                float canvasAspect = (((float) getHeight()) * 1.0f) / 1.0f;
                height = (float) getHeight();
                width = canvasAspect * 1.0f * imageAspect;
                imageBounds = this.imageBounds;
                imageBounds.left = (((float) getWidth()) - width) / 2.0f;
                imageBounds = this.imageBounds;
                imageBounds.right = (((float) getWidth()) - width) / 2.0f;
                imageBounds = this.imageBounds;
                imageBounds.top = 0.0f;
                imageBounds = this.imageBounds;
                imageBounds.bottom = 0.0f;

            }

            clipRect = new Rect((int) this.imageBounds.left, (int) this.imageBounds.top, (int) (this.imageBounds.left + width), (int) (this.imageBounds.top + height));
            canvas.clipRect(clipRect);
            canvas.drawBitmap(baseImage, null, clipRect, null);

            // The background and overlay are stretched over the same rect, on top of the base
            // image.
            if (previewBitmap != null)
                canvas.drawBitmap(previewBitmap, null, clipRect, null);

            if (overlayBitmap != null) {
                canvas.drawBitmap(overlayBitmap, null, clipRect, null);
            }

            // Handles are built only once, on the first draw that has a base image and a non-null
            // point list. They are placed with the imageBounds just computed, and screenSize and
            // handleBitmap must already be set.
            if (!ready) {
                float[][] positionList = pointCalculator.getShapePoints(frameId);
                if (positionList != null) {
                    for (int i = 0; i < positionList.length; i++) {
                        float x = positionList[i][0];
                        float y = positionList[i][1];
                        // mapPoint turns each point into view coordinates using the imageBounds
                        // fitted just above.
                        PointF pointF = mapPoint(screenSize, x, y);
                        StickerItem stickerItem = new StickerItem(handleBitmap, pointF.x, pointF.y);
                        // 1-based number that is copied to the activity's selectedIndex when the
                        // handle is tapped.
                        stickerItem.mode = i + 1;
                        handles.add(stickerItem);
                    }
                    ready = true;
                }
            }

            // Locked handles are skipped here and are also ignored by taps.
            for (int i = 0; i < handles.size(); i++) {
                if (!handles.get(i).locked)
                    handles.get(i).draw(canvas);
            }

        }

        // Second pass, above the base image: ShapeItems are drawn again together with the overlay
        // EditableItems (fromResource).
        for (int i = 0; i < size; i++) {
            if (items.get(i) instanceof ShapeItem) {
                ((ShapeItem) items.get(i)).draw(canvas, rect);
            } else if (items.get(i) instanceof EditableItem && ((EditableItem) items.get(i)).fromResource) {
                ((EditableItem) items.get(i)).draw(canvas);
            }
        }

        // Finished strokes are drawn, each with its own paint copy, and then the stroke in
        // progress on top.
        for (PathPaint pathPaint : paths) {
            canvas.drawPath(pathPaint.path, pathPaint.paint);
        }

        canvas.drawPath(currentPath, drawPaint);

        // Guides need showGuides and an active touch state, and at most two pointers are marked.
        if (showGuides && this.touchState.active) {
            guidePaint.setColor(Color.BLUE);
            guidePaint.setStrokeWidth(1.0f);
            guidePaint.setStyle(Paint.Style.STROKE);
            guidePaint.setAntiAlias(true);
            float[] x = this.touchState.xs;
            float[] y = this.touchState.ys;
            float[] r = this.touchState.radii;
            int min = Math.min(this.touchState.pointerCount, 2);
            for (int i = 0; i < min; i++) {
                // The circle radius is the touch radius value times 40, so 0.5 gives 20 px.
                canvas.drawCircle(x[i], y[i], (r[i] * 20.0f) * 2.0f, guidePaint);
            }
            // With two pointers, a thicker line joins them.
            if (min == 2) {
                guidePaint.setStrokeWidth(2.0f);
                canvas.drawLine(x[0], y[0], x[1], y[1], guidePaint);
            }
        }
    }


    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // In draw mode every event is consumed here and never reaches the handles or touchHelper.
        if (drawMode) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    currentPath.reset();
                    currentPath.moveTo(event.getX(), event.getY());
                    lastX = event.getX();
                    lastY = event.getY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    // The previous point is the control point and the midpoint to the new point is
                    // the end, so last (100,100) and new (120,140) add a curve ending at
                    // (110,120).
                    currentPath.quadTo(lastX, lastY, (event.getX() + lastX) / 2, (event.getY() + lastY) / 2);
                    lastX = event.getX();
                    lastY = event.getY();
                    break;
                case MotionEvent.ACTION_UP:
                    // Extends the stroke from the last midpoint to the last recorded move point.
                    currentPath.lineTo(lastX, lastY);
                    // The paint is copied so that later changes to drawPaint leave saved strokes
                    // unchanged.
                    paths.add(new PathPaint(currentPath, new Paint(drawPaint)));
                    currentPath = new Path();
                    break;
            }

            invalidate();
            return true;
        }

        // A fresh press is first tested against the handles in raw screen coordinates, with y
        // shifted up by StickerItem.sizeScale; the first unlocked hit wins.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            float rawX = event.getRawX();
            float rawY = event.getRawY() - StickerItem.sizeScale;
            for (int i = 0; i < handles.size(); i++) {
                StickerItem stickerItem = handles.get(i);
                if (stickerItem != null && stickerItem.contains(rawX, rawY)) {
                    if (!stickerItem.locked) {
                        // buttonListener must be an Act_Collage9. The tap switches off drawing on
                        // its drawView, hides two of its views, opens the gallery with request
                        // code 100 and consumes the event.
                        Act_Collage9 collage = (Act_Collage9) buttonListener;
                        collage.selectedIndex = stickerItem.mode;
                        collage.textEditLayout.setVisibility(View.GONE);
                        collage.drawHandView.setVisibility(View.GONE);
                        collage.drawView.drawMode = false;
                        collage.startActivityForResult(new Intent(collage, Act_GAllerys.class), 100);
                        return true;
                    }
                }
            }
        }
        // All other touches go to touchHelper, whose callbacks are the methods above.
        return this.touchHelper.onTouchEvent(event);
    }

    /**
     * Declares no methods; onItemTap casts the listener set for it to Act_Collage9.
     */
    public interface OnTapListener {

    }

    /**
     * Also empty; onTouchEvent casts the listener set for it to Act_Collage9.
     */
    public interface OnButtonClickListener {

    }

    /**
     * Maps a point given in base-image pixels to view coordinates, and needs baseImage to be set.
     * The extent in point, minus the fitted margin on both sides and truncated to an int, is
     * divided by the bitmap size, scaled by the coordinate and offset by the margin. For a width
     * of 1080, left 60 and a bitmap width of 960, (1080 - 120) / 960 = 1, so x 480 maps to 540.
     */
    public PointF mapPoint(Point point, float relativeX, float relativeY) {
        PointF pointF = new PointF();
        Bitmap bitmapResized = getImage();
        float x = (float) point.x;
        float y = (float) point.y;
        int height = bitmapResized.getHeight() / 1;
        int width = bitmapResized.getWidth() / 1;
        float top = imageBounds.top;
        float left = imageBounds.left;
        pointF.x = (((float) ((int) (x - (2.0f * left)))) * 1.0f / ((float) width) * 1.0f * relativeX) + left;
        pointF.y = (relativeY * (((float) ((int) (y - (top * 2.0f)))) * 1.0f / ((float) height) * 1.0f)) + top;
        return pointF;
    }

    /**
     * Acts on the last item, which is the newest or the last selected one; an empty list throws
     * IndexOutOfBoundsException, and a last item that is not an EditableItem is left alone.
     */
    public void reloadLastItem(Context context) {
        Resources resources = context.getResources();
        int last = items.size() - 1;
        if (items.get(last) instanceof EditableItem) {
            ((EditableItem) items.get(last)).reload(resources);
        }
    }

    /**
     * Uses the same last-item rule: an EditableItem is placed in path when one is given and
     * otherwise in bounds, while any other item is cast to ShapeItem and placed in bounds.
     */
    public void applyLastShape(Context context, RectF bounds, Path path) {
        Resources resources = context.getResources();
        int last = items.size() - 1;
        if (items.get(last) instanceof EditableItem) {
            if (path != null) {
                ((EditableItem) items.get(last)).placeInPath(resources, bounds, path);
            } else {
                ((EditableItem) items.get(last)).placeInRect(resources, bounds);
            }
            return;
        }
        ((ShapeItem) items.get(last)).placeInRect(resources, bounds);
    }


    /**
     * This does not redraw; the caller has to invalidate, unlike setBackgroundBitmap.
     */
    public void setOverlayBitmap(Bitmap bitmap) {
        this.overlayBitmap = bitmap;
    }

    public void setBackgroundBitmap(Bitmap bitmap) {
        this.previewBitmap = bitmap;
        invalidate();
    }

    public void setOnButtonClickListener(OnButtonClickListener onButtonClickListener) {
        this.buttonListener = onButtonClickListener;
    }

    public void setOnTapListener(OnTapListener onTapListener) {
        this.tapListener = onTapListener;
    }

}
