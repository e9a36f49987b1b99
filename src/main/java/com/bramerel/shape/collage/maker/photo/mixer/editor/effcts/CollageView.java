/*
 * Builds a collage on screen: shape items and bitmap stickers in `items` are drawn in two passes
 * around a base image. The base image is fitted into the view and clipped, with `frameBitmap` and
 * `overlay` stretched over it. Numbered point markers are created once from the polygon that
 * `pointMapper` returns for `frameId`, and freehand paths are drawn above everything else. In draw
 * mode, touches only build paths. Otherwise a touch-down on a visible marker starts a gallery
 * pick, and every other event goes to `touchHandler`, which uses this view's callback methods.
 * Both listeners are cast to Act_Collage4, so they must be that activity.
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
import app.collage.CollageShapeApp;
import app.collage.StickerItem;

import java.util.ArrayList;

public class CollageView extends View implements TouchHandler.TouchCallback {
    /**
     * onTouchEvent casts this to Act_Collage4, so it must be set to that activity before a point
     * marker is tapped.
     */
    public ButtonClickListener buttonListener;
    /**
     * Icon used for every point marker; it must be set before the first draw that has a base
     * image.
     */
    public Bitmap pointIcon;
    /**
     * Becomes true only after getShapePoints returns non-null; until then onDraw tries again on
     * each draw.
     */
    public boolean pointsInitialized = false;
    public Paint brushPaint;
    /**
     * The stroke in progress. On ACTION_UP it is replaced by a new Path, so the stored finished
     * path is not extended by later strokes.
     */
    public Path currentPath;
    /**
     * When true, every touch draws, and no touch reaches the markers or the touch handler.
     */
    public boolean drawMode;
    /**
     * Each entry keeps its own copy of brushPaint, so later brush changes do not restyle strokes
     * already drawn.
     */
    public ArrayList<PathPaint> finishedPaths;
    public ArrayList<PathPaint> redoPaths;
    // The textured background (getBackgroundBitmap), not the frame.
    public Bitmap frameBitmap;
    public TouchHandler touchHandler = new TouchHandler(this);
    /**
     * Copied from the handler in setGeometry and selectItem; onDraw reads isDown, the pointer
     * count, the positions and the pressures to draw touch indicators.
     */
    public TouchHandler.TouchState touchState = new TouchHandler.TouchState();
    /**
     * Holds ShapeItem and BitmapSticker objects, and list order is drawing order within each pass.
     * selectItem moves an item to the end, so it draws last and findItemAt checks it first.
     */
    public ArrayList<Object> items = new ArrayList<>();
    public boolean showTouchPoints = true;
    /**
     * The default 1 gives rotation with uniform scaling.
     */
    public int flags = 1;
    public Paint circlePaint = new Paint();
    /**
     * Rewritten by each fitting step in onDraw. Its left and top hold the offset of the fitted
     * image inside the view, and mapPoint reads them.
     */
    public RectF imageBounds = new RectF();

    public TapListener tapListener;
    public Bitmap baseImage;
    /**
     * Point markers created in onDraw, each numbered from 1.
     */
    public ArrayList<StickerItem> points = new ArrayList<>();
    public int count = 0;
    /**
     * Passed to mapPoint as the span that polygon coordinates are scaled to; it must be non-null
     * when markers are created.
     */
    public Point origin;



    public int frameId;  // the frame's drawable id, passed to the point mapper
    // ==== Drawing fields ====
    public int penColor = android.graphics.Color.RED;
    /**
     * Applied to brushPaint only in the constructor.
     */
    public int strokeWidth = 10;

    public CollageShapeApp pointMapper = new CollageShapeApp();

    /**
     * Rectangle the base image was last drawn into; it stays null until a draw with a base image.
     */
    public Rect clipRect;

    /**
     * Previous touch point in draw mode, used as the control point of the next curve segment.
     */
    public float lastX, lastY;
    public Bitmap overlay;

    /**
     * The brush takes penColor and strokeWidth as they are at construction.
     */
    public CollageView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        // ==== Initialize drawing paint ====
        brushPaint = new Paint();
        brushPaint.setStrokeWidth(strokeWidth);
        brushPaint.setAntiAlias(true);
        brushPaint.setDither(true);
        brushPaint.setStyle(Paint.Style.STROKE);
        brushPaint.setStrokeJoin(Paint.Join.ROUND);
        brushPaint.setStrokeCap(Paint.Cap.ROUND);
        brushPaint.setColor(penColor);
        currentPath = new Path();
        finishedPaths = new ArrayList<>();
        redoPaths = new ArrayList<>();
    }

    @Override
    public final boolean setGeometry(Object item, BitmapSticker.GeometryListener geometry, TouchHandler.TouchState state) {
        touchState.set(state);
        boolean changed;
        if (item instanceof BitmapSticker) {
            changed = ((BitmapSticker) item).setPosition(geometry);
        } else {
            changed = ((ShapeItem) item).setPosition(geometry);
        }
        if (changed) invalidate();
        return changed;
    }

    @Override
    public final void selectItem(Object item, TouchHandler.TouchState state) {
        touchState.set(state);
        if (item != null) {
            items.remove(item);
            items.add(item);
        }
        invalidate();
    }

    @Override
    public final void getGeometry(Object item, BitmapSticker.GeometryListener geometry) {
        float centerX, centerY, size;
        float scaleX, scaleY;
        boolean uniformScale, separateScale, rotate;
        float angle;
        if (item instanceof ShapeItem) {
            ShapeItem s = (ShapeItem) item;
            centerX = s.centerX;
            centerY = s.centerY;
            // Bit value 2 of flags sets separateScale and clears uniformScale, so the two are always
            // opposites. Bit value 1 sets rotate.
            uniformScale = (flags & 2) == 0;
            scaleX = s.scaleX;
            scaleY = s.scaleY;
            size = (scaleX + scaleY) / 2;
            separateScale = (flags & 2) != 0;
            rotate = (flags & 1) != 0;
            angle = s.angle;
        } else if (item instanceof BitmapSticker) {
            BitmapSticker st = (BitmapSticker) item;
            centerX = st.centerX;
            centerY = st.centerY;
            uniformScale = (flags & 2) == 0;
            scaleX = st.scaleX;
            scaleY = st.scaleY;
            size = (scaleX + scaleY) / 2;
            separateScale = (flags & 2) != 0;
            rotate = (flags & 1) != 0;
            angle = st.angle;
        } else {
            centerX = ((BitmapSticker) item).centerX;
            centerY = ((BitmapSticker) item).centerY;
            uniformScale = (flags & 2) == 0;
            scaleX = ((BitmapSticker) item).scaleX;
            scaleY = ((BitmapSticker) item).scaleY;
            size = (scaleX + scaleY) / 2;
            separateScale = (flags & 2) != 0;
            rotate = (flags & 1) != 0;
            angle = ((BitmapSticker) item).angle;
        }
        geometry.set(centerX, centerY, uniformScale, size, separateScale, scaleX, scaleY, rotate, angle);
    }

    @Override
    @SuppressLint("DrawAllocation")
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Compute frame bounds so that stickers/paths can be mapped onto the frame correctly.
        Rect frameBounds = new Rect(0, 0, getWidth(), getHeight());
        RectF view = new RectF(0, 0, getWidth(), getHeight());

        // Only without a base image is frameBitmap drawn here, on its own; otherwise it is drawn
        // later over the base image.
        if (baseImage == null && frameBitmap != null) {
            int frameWidth = frameBitmap.getWidth();
            int frameHeight = frameBitmap.getHeight();
            float frameAspect = frameWidth * 1.0f / frameHeight * 1.0f; // width / height

            // fit frame into view (same logic as base image)
            float computedHeight = getWidth() * 1.0f / frameAspect;
            float computedWidth = getWidth();

            imageBounds.top = (view.height() - computedHeight) / 2.0f;
            imageBounds.bottom = (view.height() - computedHeight) / 2.0f;
            imageBounds.left = 0.0f;

            if (computedHeight > view.height() * 1.0f) {
                computedHeight = view.height();
                computedWidth = view.height() * 1.0f * frameAspect;
                imageBounds.left = (view.width() - computedWidth) / 2.0f;
                imageBounds.right = (view.width() - computedWidth) / 2.0f;
                imageBounds.top = 0.0f;
                imageBounds.bottom = 0.0f;
            }

            frameBounds = new Rect((int) imageBounds.left, (int) imageBounds.top, (int) (imageBounds.left + computedWidth), (int) (imageBounds.top + computedHeight));
            canvas.drawBitmap(frameBitmap, null, frameBounds, null);
        }

        // frame aspect ratio and scaled bounds used for the shape items
        if (frameBitmap != null) {
            int bitmapWidth = frameBitmap.getWidth();
            int bitmapHeight = frameBitmap.getHeight();
            float imageAspect = bitmapWidth * 1.0f / bitmapHeight * 1.0f;

            float computedHeight = getWidth() * 1.0f / imageAspect;
            float computedWidth = getWidth();

            imageBounds.top = (view.height() - computedHeight) / 2.0f;
            imageBounds.bottom = (view.height() - computedHeight) / 2.0f;
            imageBounds.left = 0.0f;

            if (computedHeight > view.height() * 1.0f) {
                computedHeight = view.height();
                computedWidth = view.height() * 1.0f * imageAspect;
                imageBounds.left = (view.width() - computedWidth) / 2.0f;
                imageBounds.right = (view.width() - computedWidth) / 2.0f;
                imageBounds.top = 0.0f;
                imageBounds.bottom = 0.0f;
            }

            frameBounds = new Rect((int) imageBounds.left, (int) imageBounds.top, (int) (imageBounds.left + computedWidth), (int) (imageBounds.top + computedHeight));
        }

        // draw shapes and the stickers that lie behind the base image
        int count = items.size();
        for (int i = 0; i < count; i++) {
            if (items.get(i) instanceof ShapeItem) {
                ((ShapeItem) items.get(i)).draw(canvas, frameBounds);
            } else if (items.get(i) instanceof BitmapSticker) {
                if (!((BitmapSticker) items.get(i)).inFront) {
                    ((BitmapSticker) items.get(i)).draw(canvas);
                }
            }
        }

        // draw base image, frame and overlay into the clipped bounds
        if (baseImage != null) {
            // Fitted to the view the same way as frameBitmap above.
            int bitmapWidth = baseImage.getWidth();
            int bitmapHeight = baseImage.getHeight();
            float imageAspect = bitmapWidth * 1.0f / bitmapHeight * 1.0f;

            float computedHeight = getWidth() * 1.0f / imageAspect;
            float computedWidth = getWidth();

            imageBounds.top = (view.height() - computedHeight) / 2.0f;
            imageBounds.bottom = (view.height() - computedHeight) / 2.0f;
            imageBounds.left = 0.0f;

            if (computedHeight > view.height() * 1.0f) {
                computedHeight = view.height();
                computedWidth = view.height() * 1.0f * imageAspect;
                imageBounds.left = (view.width() - computedWidth) / 2.0f;
                imageBounds.right = (view.width() - computedWidth) / 2.0f;
                imageBounds.top = 0.0f;
                imageBounds.bottom = 0.0f;
            }

            clipRect = new Rect((int) imageBounds.left, (int) imageBounds.top, (int) (imageBounds.left + computedWidth), (int) (imageBounds.top + computedHeight));
            // The clip is never restored in this method, so front stickers, paths and touch
            // indicators drawn later are also limited to this rectangle.
            canvas.clipRect(clipRect);
            canvas.drawBitmap(baseImage, null, clipRect, null);

            if (frameBitmap != null) {
                // Stretched to the base image's rectangle, whatever frameBitmap's own aspect.
                canvas.drawBitmap(frameBitmap, null, clipRect, null);
            }
            if (overlay != null) {
                canvas.drawBitmap(overlay, null, clipRect, null);
            }

            // create the point markers once
            if (!pointsInitialized) {
                // If no polygon is returned, no markers are made and the step repeats on the next
                // draw.
                float[][] polygonPoints = pointMapper.getShapePoints(frameId);
                if (polygonPoints != null) {
                    int length = polygonPoints.length;
                    int i = 0;
                    while (i < length) {
                        float tx = polygonPoints[i][0];
                        float ty = polygonPoints[i][1];
                        // Runs after the base image's bounds were computed above, which mapPoint
                        // depends on.
                        PointF mapped = mapPoint(origin, tx, ty);
                        StickerItem item = new StickerItem(pointIcon, mapped.x, mapped.y);
                        // Numbered from 1; a tap stores this number in the activity's
                        // selectedPointIndex.
                        item.index = (i + 1);
                        points.add(item);
                        i++;
                    }
                    pointsInitialized = true;
                }
            }
            for (int i = 0; i < points.size(); i++) {
                // Hidden markers are neither drawn nor tappable.
                if (!points.get(i).hidden) {
                    points.get(i).draw(canvas);
                }
            }
        }

        // draw shapes and the stickers that lie in front of the base image
        for (int i = 0; i < count; i++) {
            if (items.get(i) instanceof ShapeItem) {
                ((ShapeItem) items.get(i)).draw(canvas, frameBounds);
            } else if (items.get(i) instanceof BitmapSticker) {
                if (((BitmapSticker) items.get(i)).inFront) {
                    ((BitmapSticker) items.get(i)).draw(canvas);
                }
            }
        }

        // draw user-drawn paths
        for (PathPaint pathPaint : finishedPaths) {
            canvas.drawPath(pathPaint.path, pathPaint.paint);
        }
        canvas.drawPath(currentPath, brushPaint);

        // draw touch indicators
        if (showTouchPoints && touchState.isDown) {
            circlePaint.setColor(Color.BLUE);
            circlePaint.setStrokeWidth(1f);
            circlePaint.setStyle(Paint.Style.STROKE);
            circlePaint.setAntiAlias(true);

            float[] xs = touchState.xs;
            float[] ys = touchState.ys;
            float[] pressures = touchState.pressures;
            int pointerCount = Math.min(touchState.pointerCount, 2); // we only visualize two points

            for (int i = 0; i < pointerCount; i++) {
                // The radius is pressure times 40; a pressure of 0.5 gives a 20-pixel circle.
                canvas.drawCircle(xs[i], ys[i], pressures[i] * 20 * 2, circlePaint);
            }

            if (pointerCount == 2) {
                circlePaint.setStrokeWidth(2);
                canvas.drawLine(xs[0], ys[0], xs[1], ys[1], circlePaint);
            }
        }
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public final boolean onTouchEvent(MotionEvent event) {
        // Draw mode consumes every event and redraws after each one.
        if (drawMode) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    currentPath.reset();
                    currentPath.moveTo(event.getX(), event.getY());
                    lastX = event.getX();
                    lastY = event.getY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Smooths the stroke: the last point is the control point and the midpoint is
                    // the end. From (100,100) to a new (120,140), the curve ends at (110,120).
                    currentPath.quadTo(lastX, lastY, (event.getX() + lastX) / 2, (event.getY() + lastY) / 2);
                    lastX = event.getX();
                    lastY = event.getY();
                    break;
                case MotionEvent.ACTION_UP:
                    // Closes the stroke at the last recorded point before storing it with a copy
                    // of the brush.
                    currentPath.lineTo(lastX, lastY);
                    finishedPaths.add(new PathPaint(currentPath, new Paint(brushPaint)));
                    currentPath = new Path();
                    break;
            }
            invalidate();
            return true;
        }
        // Outside draw mode, markers are checked only on the first touch-down.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Raw screen coordinates are used, shifted by StickerItem.sizeScale, rather than
            // view-local coordinates.
            float touchX = event.getRawX();
            float touchY = event.getRawY();
            touchY -= StickerItem.sizeScale;

            for (int i = 0; i < points.size(); i++) {
                StickerItem item = points.get(i);
                if (item != null && item.contains(touchX, touchY)) {
                    if (!item.hidden) {
                        // a point marker was tapped: pick a new image for it
                        Act_Collage4 collage = (Act_Collage4) buttonListener;
                        collage.selectedPointIndex = item.index;
                        collage.editTextPanel.setVisibility(View.GONE);
                        collage.drawHandView.setVisibility(View.GONE);
                        collage.collageView.drawMode = false;
                        // Launched with request code 100.
                        collage.startActivityForResult(new Intent(collage, Act_GAllerys.class), 100);
                        // Consumes the event, so a marker tap never reaches the touch handler or
                        // moves an item.
                        return true;
                    }
                }
            }
        }

        return touchHandler.onTouchEvent(event);
    }

    /**
     * Scales a polygon coordinate by (origin minus twice the offset) divided by the base image
     * size, then adds the offset. With origin.x 1080, imageBounds.left 90, image width 540 and
     * offsetX 100: (1080-180)/540*100 = 166.67, then + 90 = 256.67. The base image must be set,
     * and imageBounds must hold its fitted offsets.
     */
    public final PointF mapPoint(Point origin, float offsetX, float offsetY) {
        PointF result = new PointF();
        float targetX = origin.x;
        float targetY = origin.y;

        Bitmap bmp = getImage();
        int oh = bmp.getHeight() / 1;
        int ow = bmp.getWidth() / 1;
        float scaledWidth = (int) (targetX - (imageBounds.left * 2)) * 1f / ow * 1f * offsetX;
        float scaledHeight = offsetY * ((int) (targetY - (imageBounds.top * 2)) * 1f / oh * 1f);

        result.x = (float) scaledWidth + imageBounds.left;
        result.y = (float) scaledHeight + imageBounds.top;

        return result;
    }

    /**
     * Appends on top without redrawing.
     */
    public final void addItem(Object item) {
        items.add(item);
    }

    /**
     * Loads resources only when the last item is a sticker. An empty list throws
     * IndexOutOfBoundsException.
     */
    public final void refreshLastItem(Context context) {
        Resources resources = context.getResources();
        int lastIndex = items.size() - 1;
        if (items.get(lastIndex) instanceof BitmapSticker) {
            ((BitmapSticker) items.get(lastIndex)).loadResources(resources);
        }
    }

    /**
     * A sticker loads through the stencil path when one is given, else into the rectangle. A
     * ShapeItem always loads into the rectangle and ignores the path. An empty list throws, and
     * any other item type fails the cast.
     */
    public final void renderLastItem(Context context, RectF frameBounds, Path stencilPath) {
        Resources resources = context.getResources();
        int index = items.size();
        if (stencilPath != null) {
            if (items.get(index - 1) instanceof BitmapSticker) {
                ((BitmapSticker) items.get(index - 1)).loadWithPath(resources, frameBounds, stencilPath);
                return;
            }
        } else {
            if (items.get(index - 1) instanceof BitmapSticker) {
                ((BitmapSticker) items.get(index - 1)).loadInRect(resources, frameBounds);
                return;
            }
        }
        ((ShapeItem) items.get(index - 1)).loadInRect(resources, frameBounds);
    }

    /**
     * Returns the field itself, so changes to the list change what is drawn and hit-tested.
     */
    public ArrayList<Object> getLayers() {
        return items;
    }

    public Bitmap getOverlayBitmap() {
        return overlay;
    }
    public Bitmap getBackgroundBitmap() {
        return frameBitmap;
    }

    public int getCount() {
        return count;
    }

    /**
     * Read by mapPoint for the image size.
     */
    public Bitmap getImage() {
        return baseImage;
    }

    @Override
    public final void onItemTap(Object item, TouchHandler.TouchState state) {
        Act_Collage4 collage = (Act_Collage4) tapListener;
        if (item != null) {
            if (item instanceof BitmapSticker) {
                BitmapSticker sticker = (BitmapSticker) item;
                if (!sticker.inFront) {
                    // Stored on the activity before the options dialog is shown.
                    collage.selectedSticker = sticker;
                    collage.selectedTouchState = state;
                    // options for a sticker behind the base image
                    Dialog dialog = new Dialog(collage);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    dialog.setContentView(R.layout.d1725);
                    // The back key cannot close this dialog, so only its buttons can.
                    dialog.setCancelable(false);
                    dialog.show();
                    LinearLayout filterButton = (LinearLayout) dialog.findViewById(R.id.double_filter);
                    LinearLayout replaceButton = (LinearLayout) dialog.findViewById(R.id.double_replace_image);
                    ((LinearLayout) dialog.findViewById(R.id.double_btn_cancel))
                            .setOnClickListener(new DismissDialogClickListener(dialog));
                    ((LinearLayout) dialog.findViewById(R.id.double_flip_image))
                            .setOnClickListener(collage.new FlipClickListener(dialog, sticker));
                    filterButton.setOnClickListener(collage.new FilterClickListener(dialog, sticker));
                    replaceButton.setOnClickListener(collage.new ReplaceImageClickListener(dialog));
                    return;
                }
            }
            // yes/no dialog for any other item
            Dialog dialog = new Dialog(collage);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.d1724);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Outside touches do not close this dialog, but unlike the options dialog it stays
            // cancelable.
            dialog.setCanceledOnTouchOutside(false);
            Button yesButton = (Button) dialog.findViewById(R.id.dialogYes);
            Button noButton = (Button) dialog.findViewById(R.id.dialogNo);
            yesButton.setOnClickListener(new Collage4DeleteItemClickListener(collage, item, dialog));
            noButton.setOnClickListener(new DismissDialogClickListener(dialog));
            dialog.show();
        }
    }

    public void setOverlayBitmap(Bitmap overlay) {
        this.overlay = overlay;
    }

    public void setBackgroundBitmap(Bitmap frameBitmap) {
        this.frameBitmap = frameBitmap;
        // Unlike setOverlayBitmap, this redraws at once. An overlay change appears only on the next redraw.
        invalidate();
    }

    @Override
    public final Object findItemAt(TouchHandler.TouchState state) {
        float x = state.x;
        float y = state.y;
        int end = this.items.size() - 1;

        for (int i = end; i >= 0; i--) {
            Object item = this.items.get(i);
            if (item instanceof ShapeItem) {
                if (((ShapeItem) item).contains(x, y)) return item;
            }
        }
        for (int i = end; i >= 0; i--) {
            Object item = this.items.get(i);
            if (item instanceof BitmapSticker) {
                if (((BitmapSticker) item).inFront && ((BitmapSticker) item).contains(x, y)) return item;
            }
        }
        for (int i = end; i >= 0; i--) {
            Object item = this.items.get(i);
            if (item instanceof BitmapSticker) {
                if (!((BitmapSticker) item).inFront && ((BitmapSticker) item).contains(x, y)) return item;
            }
        }
        return null;
    }

    /**
     * onItemTap casts this listener to Act_Collage4.
     */
    public void setOnTapListener(TapListener listener) {
        tapListener = listener;
    }

    public void setOnButtonClickListener(ButtonClickListener buttonClickListener) {
        this.buttonListener = buttonClickListener;
    }

    /**
     * Has no methods; the view reaches the activity's members by casting instead.
     */
    public interface TapListener {
    }

    public interface ButtonClickListener {
    }
}
