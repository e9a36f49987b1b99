/*
 * Composes a collage view and routes its touches. Drawing runs in layers: a background fitted to
 * its aspect ratio, shape items and below-frame stickers, then the main image with background and
 * overlay in the same rectangle, numbered point markers, above-frame stickers, freehand strokes
 * and touch guides. Touches go to freehand drawing, to a marker hit test that opens a gallery
 * through the activity, or to TouchHandler. TouchHandler calls back findItemAt, selectItem,
 * getGeometry, setGeometry and onItemTap. The order of the items list is both draw order and
 * hit-test priority, and imageBounds is rewritten during each draw and later read by mapToScreen.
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

import app.collage.CollageApp3;
import app.collage.PathPaint;
import app.collage.StickerItem;

import java.util.ArrayList;

/**
 * Acts as the TouchCallback for its own TouchHandler, so gesture results come back here as item
 * lookups, selection, geometry reads and writes, and taps.
 */
public class CollageDrawView extends View implements TouchHandler.TouchCallback {

    /**
     * When image is null, background is drawn alone; once image is set, background and overlay are
     * drawn in the image's fitted rectangle instead. pointBitmap is the picture given to every
     * point marker.
     */
    public Bitmap background, image, overlay, pointBitmap;

    /**
     * Holds ShapeItem and BitmapSticker objects; index order is paint order, so the last element
     * is on top and is hit-tested first.
     */
    public ArrayList<Object> items = new ArrayList<>();
    /**
     * Read only through getCount here; nothing in this class changes it.
     */
    public int count = 0;
    public TouchHandler touchHandler = new TouchHandler(this);
    /**
     * Copy of the latest gesture state, refreshed by selectItem and setGeometry and read by onDraw
     * to draw the touch guides.
     */
    public TouchHandler.TouchState touchState = new TouchHandler.TouchState();
    public boolean showGuides = true;
    // Bit 0 enables rotation, bit 1 enables separate x/y scaling
    public int modeFlags = 1;

    public Paint circlePaint = new Paint();
    /**
     * Recomputed inside onDraw for each fitted bitmap, so after a draw with an image it holds the
     * image's offsets that mapToScreen reads.
     */
    public RectF imageBounds = new RectF();
    /**
     * Markers are built from pointGrid anchors; each one's index is one-based and is handed to the
     * activity as selectedPoint when tapped.
     */
    public ArrayList<StickerItem> pointMarkers = new ArrayList<>();
    public boolean pointsLoaded = false;
    /**
     * paintColor and strokeWidth are read only by the constructor to set up strokePaint, so later
     * changes to them do not affect strokes.
     */
    public int paintColor = Color.RED;
    public int strokeWidth = 10;
    /**
     * Supplies anchor coordinates for frameId; onDraw maps them to the screen to place the
     * markers.
     */
    public CollageApp3 pointGrid = new CollageApp3();
    /**
     * When true, onTouchEvent spends every event on freehand drawing and TouchHandler gets none.
     */
    public boolean freeDrawMode;
    public int frameId;
    /**
     * Last touch position, used as the control point for smoothing the next stroke segment.
     */
    public float lastY, lastX;
    public Point origin;
    public Rect clipRect;

    /**
     * Both listeners are cast to Act_Collage5 in onItemTap and onTouchEvent, so they must be that
     * activity or the casts throw.
     */
    public TapListener tapListener;
    public ButtonClickListener buttonListener;

    public interface ButtonClickListener { }
    public interface TapListener { }
    /**
     * Hit-tests in three passes: any shape first, then above-frame stickers, then below-frame
     * stickers, each pass scanning from the top of the list down. A shape therefore wins over a
     * sticker lying above it in the list; null means nothing was hit.
     */
    @Override
    public final Object findItemAt(TouchHandler.TouchState touchState) {
        float x = touchState.x, y = touchState.y;
        for (int i = items.size() - 1; i >= 0; i--) {
            Object item = items.get(i);
            if (item instanceof ShapeItem && ((ShapeItem) item).containsPoint(x, y)) {
                return item;
            }
        }
        for (int i = items.size() - 1; i >= 0; i--) {
            Object item = items.get(i);
            if (item instanceof BitmapSticker && ((BitmapSticker) item).aboveFrame && ((BitmapSticker) item).containsPoint(x, y)) {
                return item;
            }
        }
        for (int i = items.size() - 1; i >= 0; i--) {
            Object item = items.get(i);
            if (item instanceof BitmapSticker && !((BitmapSticker) item).aboveFrame && ((BitmapSticker) item).containsPoint(x, y)) {
                return item;
            }
        }
        return null;
    }

    /**
     * A null item is ignored. A below-frame sticker opens an options dialog and is stored with its
     * touch state on the activity; any other item opens a yes/no dialog whose yes button deletes
     * it.
     */
    @Override
    public final void onItemTap(Object obj, TouchHandler.TouchState touchState) {
        Act_Collage5 mCollage = (Act_Collage5) tapListener;
        if (obj==null) return;
        BitmapSticker img=null;
        if(obj instanceof BitmapSticker){
            img = (BitmapSticker) obj;
            if(!img.aboveFrame){
                mCollage.selectedSticker = img;
                mCollage.selectedTouchState = touchState;
                final Dialog dialog = new Dialog(mCollage);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                dialog.setContentView(R.layout.d1725);
                // Not cancelable, so only the cancel entry or one of the action listeners closes
                // the dialog.
                dialog.setCancelable(false);
                dialog.show();

                LinearLayout filter_image = (LinearLayout) dialog.findViewById(R.id.double_filter);
                LinearLayout flip_image = (LinearLayout) dialog.findViewById(R.id.double_flip_image);
                LinearLayout btn_cancel = (LinearLayout) dialog.findViewById(R.id.double_btn_cancel);
                LinearLayout replace_image = (LinearLayout) dialog.findViewById(R.id.double_replace_image);

                btn_cancel.setOnClickListener(new DismissDialogClickListener(dialog));
                flip_image.setOnClickListener(mCollage.new FlipListener(dialog,obj));
                filter_image.setOnClickListener(mCollage.new FilterListener(dialog,obj));
                replace_image.setOnClickListener(mCollage.new ReplaceListener(dialog));
                return;
            }
        }
        final Dialog mDialog = new Dialog(mCollage);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(R.layout.d1724);
        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        mDialog.setCanceledOnTouchOutside(false);

        Button btn_yes = (Button) mDialog.findViewById(R.id.dialogYes);
        Button btn_no = (Button) mDialog.findViewById(R.id.dialogNo);

        btn_yes.setOnClickListener(new Collage5DeleteItemClickListener(mCollage, obj, mDialog));
        btn_no.setOnClickListener(new DismissDialogClickListener(mDialog));
        mDialog.show();
    }

    /**
     * Copies the touch state so the guides follow the gesture. Anything that is not a
     * BitmapSticker is treated as a ShapeItem, and the view redraws only when the item reports a
     * change.
     */
    @Override
    public final boolean setGeometry(Object item, BitmapSticker.GeometryListener listener, TouchHandler.TouchState touchState) {
        this.touchState.set(touchState);
        boolean updated;
        if (item instanceof BitmapSticker) {
            updated = ((BitmapSticker) item).setGeometry(listener);
        } else {
            updated = ((ShapeItem) item).setGeometry(listener);
        }
        if (updated) {
            invalidate();
        }
        return updated;
    }

    /**
     * Removing and re-adding moves the object to the end of items, so it paints last in its pass
     * and is hit first. With null, only the touch state is copied and the view redraws.
     */
    @Override
    public final void selectItem(Object obj, TouchHandler.TouchState touchState) {
        this.touchState.set(touchState);
        if(obj != null){
            items.remove(obj);
            items.add(obj);
        }
        invalidate();
    }

    /**
     * Reports the item's center, scales and angle to TouchHandler. modeFlags chooses uniform or
     * separate scaling and rotation; with the default 1, uniform scaling and rotation are on. The
     * uniform scale is the mean of the two axes, e.g. scaleX 1.2 and scaleY 0.8 give 1.0.
     */
    @Override
    public final void getGeometry(Object item, BitmapSticker.GeometryListener listener) {
        float centerX, centerY, scale, scaleX, scaleY, angle;
        boolean uniformScale, separateScale, rotate;

        if (item instanceof ShapeItem) {
            ShapeItem shape = (ShapeItem) item;
            centerX = shape.centerX;
            centerY = shape.centerY;
            int flags = modeFlags;
            uniformScale = (flags & 2) == 0;
            scaleX = shape.scaleX;
            scaleY = shape.scaleY;
            scale = (scaleX + scaleY) / 2f;
            separateScale = (flags & 2) != 0;
            rotate = (flags & 1) != 0;
            angle = shape.angle;
        } else if (item instanceof BitmapSticker) {
            BitmapSticker sticker = (BitmapSticker) item;
            centerX = sticker.centerX;
            centerY = sticker.centerY;
            int flags = modeFlags;
            uniformScale = (flags & 2) == 0;
            scaleX = sticker.scaleX;
            scaleY = sticker.scaleY;
            scale = (scaleX + scaleY) / 2f;
            separateScale = (flags & 2) != 0;
            rotate = (flags & 1) != 0;
            angle = sticker.angle;
        } else {
            // Fallback in case item is neither a shape nor a sticker
            centerX = ((BitmapSticker) item).centerX;
            centerY = ((BitmapSticker) item).centerY;
            int flags = modeFlags;
            uniformScale = (flags & 2) == 0;
            scaleX = ((BitmapSticker) item).scaleX;
            scaleY = ((BitmapSticker) item).scaleY;
            scale = (scaleX + scaleY) / 2f;
            separateScale = (flags & 2) != 0;
            rotate = (flags & 1) != 0;
            angle = ((BitmapSticker) item).angle;
        }

        listener.set(centerX, centerY, uniformScale, scale, separateScale, scaleX, scaleY, rotate, angle);
    }

    /**
     * Builds strokePaint from paintColor and strokeWidth as a round-jointed anti-aliased stroke
     * and creates empty current, finished and redo path stores.
     */
    public CollageDrawView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        strokePaint = new Paint();
        strokePaint.setStrokeWidth((float) this.strokeWidth);
        strokePaint.setAntiAlias(true);
        strokePaint.setDither(true);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeJoin(Paint.Join.ROUND);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
        strokePaint.setColor(this.paintColor);

        currentPath = new Path();
        finishedPaths = new ArrayList<>();
        redoPaths = new ArrayList<>();
    }

    /**
     * Paints the layers from bottom to top; the later clipRect call means everything drawn after
     * the image stays inside the image rectangle.
     */
    @Override
    @SuppressLint("DrawAllocation")
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Fits the background to the view width, then to the height if too tall. A 1000x500 bitmap
        // in a 1080x1920 view has ratio 2, height 540 and top (1920-540)/2 = 690; a 500x1000
        // bitmap gives height 2160, so it becomes 1920 tall, 960 wide, with left 60.
        if(image == null && background != null) {
            background.getWidth();
            float ratio = (float) background.getWidth() * 1.0F / (float) background.getHeight() * 1.0F;
            float dstHeight = (float) this.getWidth() * 1.0F / ratio;
            float dstWidth = (float) this.getWidth();
            imageBounds.top = ((float) this.getHeight() - dstHeight) / 2.0F;
            imageBounds.bottom = ((float) this.getHeight() - dstHeight) / 2.0F;
            imageBounds.left = 0.0F;
            if (dstHeight > (float) this.getHeight() * 1.0F) {
                dstHeight = (float) this.getHeight();
                dstWidth = (float) this.getHeight() * 1.0F * ratio;
                imageBounds.left = ((float) this.getWidth() - dstWidth) / 2.0F;
                imageBounds.right = ((float) this.getWidth() - dstWidth) / 2.0F;
                imageBounds.top = 0.0F;
                imageBounds.bottom = 0.0F;
            }

            Rect rect = new Rect((int) imageBounds.left, (int) imageBounds.top, (int) (imageBounds.left + dstWidth), (int) (imageBounds.top + dstHeight));
            canvas.drawBitmap(background, null, rect, null);
        }

        // The rectangle fitted from background's aspect ratio, or the whole view without a
        // background, is the one shapes draw into.
        Rect rect = new Rect(0, 0, getWidth(), getHeight());
        // Same fit as above; the resulting rect is passed to every shape in both passes, while
        // without a background shapes get the whole view.
        if (background != null) {
            background.getWidth();
            float ratio = (float) background.getWidth() * 1.0F / (float) background.getHeight() * 1.0F;
            float dstHeight = (float) this.getWidth() * 1.0F / ratio;
            float dstWidth = (float) this.getWidth();
            imageBounds.top = ((float) this.getHeight() - dstHeight) / 2.0F;
            imageBounds.bottom = ((float) this.getHeight() - dstHeight) / 2.0F;
            imageBounds.left = 0.0F;
            if (dstHeight > (float) this.getHeight() * 1.0F) {
                dstHeight = (float) this.getHeight();
                dstWidth = (float) this.getHeight() * 1.0F * ratio;
                imageBounds.left = ((float) this.getWidth() - dstWidth) / 2.0F;
                imageBounds.right = ((float) this.getWidth() - dstWidth) / 2.0F;
                imageBounds.top = 0.0F;
                imageBounds.bottom = 0.0F;
            }

            rect = new Rect((int) imageBounds.left, (int) imageBounds.top, (int) (imageBounds.left + dstWidth), (int) (imageBounds.top + dstHeight));
        }
        // First pass: shapes and below-frame stickers, painted under the image.
        int n = items.size();
        for (int i=0; i < n; i++) {
            if(items.get(i) instanceof ShapeItem) {
                ((ShapeItem) items.get(i)).draw(canvas,rect);
            }
            else if(items.get(i) instanceof BitmapSticker && !((BitmapSticker) items.get(i)).aboveFrame) {
                ((BitmapSticker) items.get(i)).draw(canvas);
            }
        }
        // The image gets the same width-then-height fit. Clipping is not restored, so markers,
        // upper stickers, strokes and guides are all clipped to clipRect for the rest of this
        // draw.
        if(image!=null) {
            image.getWidth();
            float ratio1 = (float) image.getWidth() * 1.0F / (float) image.getHeight() * 1.0F;
            float dstHeight1 = (float) this.getWidth() * 1.0F / ratio1;
            float dstWidth1 = (float) this.getWidth();
            imageBounds.top = ((float) this.getHeight() - dstHeight1) / 2.0F;
            imageBounds.bottom = ((float) this.getHeight() - dstHeight1) / 2.0F;
            imageBounds.left = 0.0F;
            if (dstHeight1 > (float) this.getHeight() * 1.0F) {
                dstHeight1 = (float) this.getHeight();
                dstWidth1 = (float) this.getHeight() * 1.0F * ratio1;
                imageBounds.left = ((float) this.getWidth() - dstWidth1) / 2.0F;
                imageBounds.right = ((float) this.getWidth() - dstWidth1) / 2.0F;
                imageBounds.top = 0.0F;
                imageBounds.bottom = 0.0F;
            }

            clipRect = new Rect((int) imageBounds.left, (int) imageBounds.top, (int) (imageBounds.left + dstWidth1), (int) (imageBounds.top + dstHeight1));
            canvas.clipRect(clipRect);
            // Image, background and overlay are stacked in that order in one rectangle, so the
            // later bitmaps cover the image wherever they are opaque.
            canvas.drawBitmap(image, null, clipRect, null);
            if (background != null) {
                canvas.drawBitmap(background, null, clipRect, null);
            }
            if (overlay != null) {
                canvas.drawBitmap(overlay, null, clipRect, null);
            }
            // Markers are built once, on the first draw that has an image, and origin and
            // pointBitmap must already be set. If getShapeAnchors returns null, building is retried on
            // the next draw.
            if(!pointsLoaded) {
                // mapToScreen reads imageBounds just set above, and origin must be non-null.
                float[][] mPoints = pointGrid.getShapeAnchors(frameId);
                if (mPoints != null) {
                    for (int i = 0; i < mPoints.length; i++) {
                        float pointx = mPoints[i][0];
                        float pointy = mPoints[i][1];
                        PointF mapped = mapToScreen(origin,pointx,pointy);
                        StickerItem sticker = new StickerItem(pointBitmap, mapped.x, mapped.y);
                        sticker.index = i + 1;
                        pointMarkers.add(sticker);
                    }
                    pointsLoaded = true;
                }
            }
            // Hidden markers stay in the list but are skipped here and in the touch hit test.
            for (int i = 0; i < pointMarkers.size(); i++) {
                if(!pointMarkers.get(i).hidden){
                    pointMarkers.get(i).draw(canvas);
                }
            }
        }

        // Second pass: shapes are drawn again and above-frame stickers now, both over the image.
        for (int i=0; i < n; i++) {
            if(items.get(i) instanceof ShapeItem) {
                ((ShapeItem) items.get(i)).draw(canvas,rect);
            } else if(items.get(i) instanceof BitmapSticker && ((BitmapSticker) items.get(i)).aboveFrame) {
                ((BitmapSticker) items.get(i)).draw(canvas);
            }
        }

        // Committed strokes use their own paint copies; the stroke in progress uses the live
        // strokePaint.
        for (PathPaint Paths : finishedPaths) {
            canvas.drawPath(Paths.path, Paths.paint);
        }
        canvas.drawPath(currentPath, strokePaint);
        // Draw guides if needed
        if (showGuides && touchState.isDown) {
            // Draws circles for at most two pointers, with radius 40 times pressure, so pressure
            // 0.5 gives 20 pixels.
            circlePaint.setColor(Color.BLUE);
            circlePaint.setStrokeWidth(1f);
            circlePaint.setStyle(Paint.Style.STROKE);
            circlePaint.setAntiAlias(true);
            // Frames around each touch point
            float[] mX = touchState.xs;
            float[] mY = touchState.ys;
            float[] mPressures = touchState.pressures;
            int n1 = Math.min(touchState.pointCount, 2);
            for (int i = 0; i < n1; i++) {
                canvas.drawCircle(
                        mX[i],
                        mY[i],
                        20 * mPressures[i] * 2f,
                        circlePaint);
            }
            // Frame lines
            if (n1 == 2) {
                // A line joins the two pointers only when both are down.
                circlePaint.setStrokeWidth(2);
                canvas.drawLine(
                        mX[0],
                        mY[0],
                        mX[1],
                        mY[1],
                        circlePaint);
            }
        }
    }


    /**
     * Maps a point of the mask grid to view coordinates
     */
    public final PointF mapToScreen(Point Origin, float pointx, float pointy) {
        // Scales a grid point by the span origin minus twice the offset, divided by the image
        // size, then adds the offset. With origin.x 1080, left 40, image width 500 and pointx 250:
        // (1080-80)/500*250+40 = 540. The span is truncated to int first, and image must be
        // non-null.
        PointF point = new PointF();
        Bitmap bmp = getImage();
        float top = imageBounds.top;
        float left = imageBounds.left;
        point.x = (int) (Origin.x - 2.0F * left) * 1.0F / bmp.getWidth() * 1.0F * pointx + left;
        point.y = pointy * ((int) (Origin.y - top * 2.0F) * 1.0F / bmp.getHeight() * 1.0F) + top;
        return point;
    }

    public Bitmap getOverlayBitmap() {
        return overlay;
    }

    /**
     * Returns the live list, so changes by callers alter drawing and hit-testing.
     */
    public ArrayList<Object> getLayers() {
        return items;
    }

    public Bitmap getBackgroundBitmap() {
        return background;
    }

    public int getCount() {
        return count;
    }

    public Bitmap getImage() {
        return image;
    }

    /**
     * Acts only on the top item and needs items to be non-empty; shapes are left unchanged.
     */
    public final void reloadLastItem(Context context) {
        Resources resources = context.getResources();
        int lastIndex = items.size() - 1;
        if(items.get(lastIndex) instanceof BitmapSticker) {
            ((BitmapSticker) items.get(lastIndex)).reload(resources);
        }
    }

    /**
     * Puts the object on top without redrawing; renderLastItem or reloadLastItem then act on it as
     * the last item.
     */
    public final void addItem(Object obj) {
        items.add(obj);
    }

    /**
     * Loads the top item into layoutRect: stickers are clipped with clipPath when one is given,
     * and anything that is not a sticker is loaded as a ShapeItem; items must be non-empty.
     */
    public final void renderLastItem(Context context, RectF layoutRect, Path clipPath) {
        Resources resources = context.getResources();
        int lastIndex = items.size() - 1;
        if(clipPath != null && items.get(lastIndex) instanceof BitmapSticker) {
            ((BitmapSticker) items.get(lastIndex)).loadWithClip(resources, layoutRect,clipPath);
        } else if(items.get(lastIndex) instanceof BitmapSticker) {
            ((BitmapSticker) items.get(lastIndex)).load(resources, layoutRect);
        } else {
            ((ShapeItem) items.get(lastIndex)).load(resources, layoutRect);
        }
    }

    public void setOverlayBitmap(Bitmap bitmap) {
        // Unlike setBackgroundBitmap, this does not invalidate, so the overlay appears on the next redraw.
        overlay = bitmap;

    }

    public void setOnButtonClickListener(ButtonClickListener listener) {
        buttonListener = listener;
    }

    public void setBackgroundBitmap(Bitmap bitmap) {
        background = bitmap;

        invalidate();

    }

    public void setOnTapListener(TapListener listener) {
        tapListener = listener;
    }

    public Paint strokePaint;
    public Path currentPath;
    public ArrayList<PathPaint> finishedPaths;
    public ArrayList<PathPaint> redoPaths;

    /**
     * Free-draw mode consumes everything; otherwise a down on a visible marker opens the gallery,
     * and all other events go to TouchHandler.
     */
    @Override
    @SuppressLint("ClickableViewAccessibility")
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        if (freeDrawMode) {
            int action = motionEvent.getAction();
            // Other non-move actions, such as cancel, change nothing and only trigger a redraw.
            if (action != MotionEvent.ACTION_MOVE) {
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        currentPath.reset();
                        currentPath.moveTo(motionEvent.getX(), motionEvent.getY());
                        lastX = motionEvent.getX();
                        lastY = motionEvent.getY();
                        break;

                    case MotionEvent.ACTION_UP:
                        currentPath.lineTo(lastX, lastY);
                        // Stores a copy of the paint so later color or width changes do not
                        // restyle this stroke, and replaces currentPath so the stored path is not
                        // reset on the next down.
                        finishedPaths.add(new PathPaint(currentPath, new Paint(strokePaint)));
                        currentPath = new Path();
                        break;
                }
            } else {
                // Curves through the previous point to the midpoint: last (100,100) and new
                // (120,110) give control (100,100) and end (110,105).
                currentPath.quadTo(lastX, lastY, (motionEvent.getX() + lastX) / 2, (motionEvent.getY() + lastY) / 2);
                lastX = motionEvent.getX();
                lastY = motionEvent.getY();
            }
            invalidate();
            return true;
        }

        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            float rawX = motionEvent.getRawX();
            // Marker hit testing uses raw screen coordinates shifted up by StickerItem.sizeScale
            // rather than view-local coordinates.
            float rawY = motionEvent.getRawY() - StickerItem.sizeScale;

            for (int i = 0; i < pointMarkers.size(); i++) {
                StickerItem sticker = pointMarkers.get(i);
                // The first visible marker containing the point wins and the loop stops there.
                if (sticker != null && sticker.contains(rawX, rawY) && !sticker.hidden) {
                    ButtonClickListener listener = buttonListener;
                    // Passes the marker's one-based index to the activity, hides its panels and
                    // leaves free-draw mode before launching the gallery with request code 100.
                    int mPic = sticker.index;
                    ((Act_Collage5) listener).selectedPoint = mPic;
                    ((Act_Collage5) listener).editTextPanel.setVisibility(GONE);
                    ((Act_Collage5) listener).drawHandView.setVisibility(GONE);
                    ((Act_Collage5) listener).drawView.freeDrawMode = false;

                    Intent intent = new Intent(((Act_Collage5) listener), Act_GAllerys.class);
                    ((Act_Collage5) listener).startActivityForResult(intent, 100);
                    return true;
                }
            }
        }

        // Non-marker touches, including every move and up outside free-draw mode, go to
        // TouchHandler, which drives the callbacks above.
        return touchHandler.onTouchEvent(motionEvent);
    }
}
