/*
 * A custom Android view that builds a collage from a background bitmap, a main image with an
 * optional overlay, a mixed list of ShapeItem and BitmapSticker layers, tappable control points
 * and freehand strokes. onDraw fits each bitmap to the view width, or to its height when that is
 * too tall, and stores the fitted top-left corner in imageBounds, which mapPointToView reads when
 * placing control points. When freehandMode is on, touches build a Path here. Otherwise a down on
 * a visible control point opens the gallery through the activity, and every other event goes to
 * TouchHandler, which calls back into findItemAt, selectItem, getGeometry, setGeometry and
 * onItemTap.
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
import app.collage.ShapeApplication;
import app.collage.StickerItem;

import java.util.ArrayList;
import java.util.Objects;

public class CollageCanvasView4 extends View implements TouchHandler.TouchCallback {
    public Bitmap baseBitmap; // Основное изображение
    public Bitmap backgroundBitmap; // Фон
    public Bitmap overlayBitmap; // Поверх основного изображения
    /**
     * Holds ShapeItem and BitmapSticker objects in one list. List order is paint order within each
     * draw pass, so later items cover earlier ones. selectItem moves an item to the end.
     */
    public ArrayList<Object> items = new ArrayList<Object>();
    /**
     * Only read through getCount; nothing in this class changes it from 0.
     */
    public int count = 0;
    public TouchHandler gestureHandler = new TouchHandler(this);
    /**
     * Copy of the latest gesture state from TouchHandler, refreshed in setGeometry and selectItem.
     * onDraw reads it to draw the touch guides.
     */
    public TouchHandler.TouchState touchState = new TouchHandler.TouchState();
    public boolean showTouchGuides = true;
    /**
     * Bit flags passed to GeometryListener.set. Bit 0x02 chooses between the averaged-scale flag
     * and the per-axis-scale flag, and bit 0x01 is the flag sent with the angle. The default 1
     * means averaged scale with the angle flag on.
     */
    public int mode = 1;
    public Paint guidePaint = new Paint();
    /**
     * Written by every layout step in onDraw. Only top and left are reliable, and mapPointToView
     * reads just those two.
     */
    public RectF imageBounds = new RectF();
    /**
     * Markers built once from pointProvider's anchors. Each one's index is its 1-based position in
     * the anchor set.
     */
    public ArrayList<StickerItem> controlPoints = new ArrayList<>();
    public Bitmap pointIcon;
    public Point anchorPoint;
    /**
     * Chooses which anchor set pointProvider.getAnchors returns.
     */
    public int pointSetIndex;
    /**
     * If getAnchors returns null this stays false, and the lookup repeats on every draw until
     * points arrive.
     */
    public boolean pointsLoaded = false;
    // Область основного изображения, по которой обрезается рисование
    public Rect imageRect;
    /**
     * Does not invalidate, so the new overlay shows only on the next redraw triggered some other
     * way.
     */
    public void setOverlayBitmap(Bitmap bitmap) {
        this.overlayBitmap = bitmap;
    }
    public Bitmap getOverlayBitmap() {
        return overlayBitmap;
    }

    // Переводит относительные координаты точки в координаты на экране
    public final PointF mapPointToView(Point nativePoint, float xFactor, float yFactor) {
        PointF result = new PointF();

        // Must be non-null; onDraw calls this only inside its baseBitmap != null branch.
        Bitmap nativeImage = getImage();
        float pointX = nativePoint.x;
        float pointY = nativePoint.y;
        int nativeHeight = nativeImage.getHeight();
        int nativeWidth = nativeImage.getWidth();

        float top = imageBounds.top;
        float left = imageBounds.left;

        // The offset is truncated to an int before division, then scaled by the factor and shifted
        // by left. Example: pointX 500, left 20, nativeWidth 1000, xFactor 300 gives (500 - 40) =
        // 460, then 0.46 * 300 = 138, then 138 + 20 = 158.
        result.x = (int) (pointX - 2.0f * left) * 1.0f / nativeWidth * 1.0f * xFactor + left;
        result.y = yFactor * ((int) (pointY - top * 2.0f) * 1.0f / nativeHeight * 1.0f) + top;

        return result;
    }

    // Объект для рисования
    public Paint strokePaint;
    public int strokeColor = Color.RED; // Цвет кисти по умолчанию
    public int strokeWidth = 10; // Толщина кисти по умолчанию
    public Path currentPath; // Текущий путь рисования
    public ArrayList<PathPaint> completedPaths; // Список завершенных линий

    public ArrayList<PathPaint> pathHistory;

    public OnButtonClickListener buttonClickListener;

    /**
     * Source of the anchor factor pairs that onDraw turns into controlPoints.
     */
    public ShapeApplication pointProvider = new ShapeApplication();

    /**
     * Previous touch position in freehand mode, used as the control point of the next quadratic
     * segment.
     */
    public float lastX;
    public float lastY;
    /**
     * When true, onTouchEvent draws strokes itself and bypasses both the control points and
     * TouchHandler.
     */
    public boolean freehandMode = false;


    public interface OnButtonClickListener {
    }

    public interface OnTapListener {
    }

    public OnTapListener tapListener;


    public CollageCanvasView4(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        // Инициализация объекта для рисования
        strokePaint = new Paint();
        // Width and color are copied from the defaults only here, so changing strokeWidth or
        // strokeColor later does not change this paint by itself.
        strokePaint.setStrokeWidth(strokeWidth);
        strokePaint.setAntiAlias(true);
        strokePaint.setDither(true);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeJoin(Paint.Join.ROUND);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
        strokePaint.setColor(strokeColor);

        // Инициализация путей
        currentPath = new Path();
        completedPaths = new ArrayList<PathPaint>();
        pathHistory = new ArrayList<PathPaint>();
    }



    /**
     * Acts only on the last entry of items, the one selectItem last raised; items must not be
     * empty. A ShapeItem in that position is left unchanged.
     */
    public final void reloadTopItem(Context ctx) {
        Resources res = ctx.getResources();
        Object o = items.get(items.size()-1);
        if (o instanceof BitmapSticker) {
            ((BitmapSticker) items.get(items.size()-1)).reload(res);

        }
    }

    /**
     * Works on the last entry of items, which must exist. With a non-null path, a BitmapSticker
     * gets the path effect and a ShapeItem gets the plain effect. Without a path, both get the
     * plain effect. Any entry that is not a BitmapSticker is cast to ShapeItem.
     */
    public final void applyEffectToTop(Context ctx, RectF mainRect, Path offset) {
        Resources res = ctx.getResources();
        int end = items.size();
        if (offset != null) {
            Object o = items.get(end-1);
            if (o instanceof BitmapSticker) {
                ((BitmapSticker) items.get(end-1)).applyPathEffect(res, mainRect, offset);
            } else {
                ((ShapeItem) items.get(end-1)).applyEffect(res, mainRect);
            }
        } else {
            Object o = items.get(end-1);
            if (o instanceof BitmapSticker) {
                ((BitmapSticker) items.get(end-1)).applyEffect(res, mainRect);
            } else {
                ((ShapeItem) items.get(end-1)).applyEffect(res, mainRect);
            }
        }
    }



    public void setOnTapListener(OnTapListener l) {
        tapListener = l;
    }
    public void setOnButtonClickListener(OnButtonClickListener listener) {
        buttonClickListener = listener;
    }


    /**
     * Unlike setOverlayBitmap, this requests a redraw at once.
     */
    public void setBackgroundBitmap(Bitmap bitmap) {
        backgroundBitmap = bitmap;
        invalidate();
    }
    public Bitmap getBackgroundBitmap() {return backgroundBitmap;}
    public Bitmap getImage() {
        return baseBitmap;
    }


    /**
     * Returns the live list, so changes by callers affect drawing and hit testing.
     */
    public ArrayList<Object> getLayers() {
        return items;
    }


    public int getCount() {
        return count;
    }


    /**
     * Sends TouchHandler an item's center, averaged scale, per-axis scales and angle, with flags
     * taken from mode. The averaged-scale flag and the per-axis flag are always opposites.
     * Example: scaleX 1.2 and scaleY 0.8 report an averaged scale of 1.0.
     */
    @Override
    public final void getGeometry(Object o,
                                BitmapSticker.GeometryListener s) {
        if (o instanceof ShapeItem) {
            ShapeItem item = (ShapeItem) o;
            s.set(
                    item.centerX,
                    item.centerY,
                    (mode & 0x02) == 0,
                    (item.scaleX + item.scaleY) / 2,
                    (mode & 0x02) != 0,
                    item.scaleX,
                    item.scaleY,
                    (mode & 0x01) != 0,
                    item.angle
            );
        } else if (o instanceof BitmapSticker) {
            BitmapSticker item = (BitmapSticker) o;
            s.set(
                    item.centerX,
                    item.centerY,
                    (mode & 0x02) == 0,
                    (item.scaleX + item.scaleY) / 2,
                    (mode & 0x02) != 0,
                    item.scaleX,
                    item.scaleY,
                    (mode & 0x01) != 0,
                    item.angle
            );
        } else {
            BitmapSticker item = (BitmapSticker) o;
            s.set(
                    item.centerX,
                    item.centerY,
                    (mode & 0x02) == 0,
                    (item.scaleX + item.scaleY) / 2,
                    (mode & 0x02) != 0,
                    item.scaleX,
                    item.scaleY,
                    (mode & 0x01) != 0,
                    item.angle
            );
        }
    }


    /**
     * Copies the gesture state first so the guide circles follow the fingers. The item then
     * applies the transform, and a redraw is requested only when the item reports a change.
     */
    @Override
    public final boolean setGeometry(Object o, BitmapSticker.GeometryListener s, TouchHandler.TouchState state){
        boolean result =  false;
        touchState.set(state);

        if (o instanceof BitmapSticker) {
            result = ((BitmapSticker) o).applyTransform(s);
        } else {
            result = ((ShapeItem) o).applyTransform(s);
        }
        if (result) {
            invalidate();
        }
        return result;
    }


    /**
     * tapListener must be the Act_Collage3 activity, because the dialogs and the inner-class
     * listeners hang off it. A null item does nothing.
     */
    @Override
    public final void onItemTap(Object o, TouchHandler.TouchState s) {
        Act_Collage3 activity = (Act_Collage3) tapListener;
        Objects.requireNonNull(activity);
        if (o != null) {
            if (o instanceof BitmapSticker) {
                BitmapSticker sticker = (BitmapSticker) o;
                // Only stickers drawn beneath the main image get the edit dialog. The activity
                // keeps the sticker and its touch state, and the return skips the delete dialog
                // below.
                if (!sticker.onTop) {
                    activity.selectedSticker = sticker;
                    activity.selectedTouchState = s;
                    Dialog dialog = new Dialog(activity);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    dialog.setContentView(R.layout.d1725);
                    // The dialog cannot be dismissed with back; it closes only through its
                    // buttons.
                    dialog.setCancelable(false);
                    dialog.show();
                    LinearLayout filterButton = dialog.findViewById(R.id.double_filter);
                    LinearLayout replaceButton = dialog.findViewById(R.id.double_replace_image);
                    LinearLayout cancelButton = dialog.findViewById(R.id.double_btn_cancel);
                    cancelButton.setOnClickListener(new DismissDialogClickListener(dialog));
                    LinearLayout flipButton = dialog.findViewById(R.id.double_flip_image);
                    flipButton.setOnClickListener(activity.new FlipClickListener(dialog, o));
                    filterButton.setOnClickListener(activity.new FilterClickListener(dialog, o));
                    replaceButton.setOnClickListener(activity.new ReplaceImageClickListener(dialog));
                    return;
                }
            }
            // Диалог подтверждения для остальных элементов
            Dialog dialog = new Dialog(activity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.d1724);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Outside taps do not close it; only the buttons or back do.
            dialog.setCanceledOnTouchOutside(false);
            Button yesButton = dialog.findViewById(R.id.dialogYes);
            Button noButton = dialog.findViewById(R.id.dialogNo);
            yesButton.setOnClickListener(new Collage3DeleteItemClickListener(activity, o, dialog));
            noButton.setOnClickListener(new DismissDialogClickListener(dialog));
            dialog.show();
        }
    }



    /**
     * Paint order: the background alone when there is no main image, then the first pass of shapes
     * and non-on-top stickers. Next come the main image with background and overlay over it and
     * the control points, then on-top stickers and every shape again. Finished strokes, the live
     * stroke and the touch guides are painted last.
     */
    @SuppressLint("DrawAllocation")
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);


        // Starts as the whole view. When a background exists it becomes the fitted background
        // area, which ShapeItem.draw receives.
        Rect rect = new Rect(0, 0, getWidth(), getHeight());

        if(baseBitmap == null){
            if(backgroundBitmap != null){
                Bitmap background = backgroundBitmap;
                int w = background.getWidth();
                int h = background.getHeight();
                // Fits to the view width first and falls back to the height. In a 1080x1920 view,
                // a 1000x500 bitmap has aspect 2.0, so H is 540, top is 690 and rect is (0, 690,
                // 1080, 1230). A 500x1000 bitmap gives H 2160, which is over 1920, so H becomes
                // 1920, W 960 and left 60.
                float aspectRatio = 1.0f * w / h * 1.0f;

                // Рассчитываем размеры перед использованием
                float calculatedH = 1 * getWidth() / aspectRatio;
                float calculatedW = getWidth();

                imageBounds.top = imageBounds.bottom = (getHeight() - calculatedH)/2;
                imageBounds.left = 0;
                if (calculatedH > getHeight()) {
                    calculatedH = getHeight();
                    calculatedW = getHeight() * aspectRatio;
                    imageBounds.right = imageBounds.left = (getWidth() - calculatedW)/2;
                    imageBounds.bottom = imageBounds.top = 0;
                }

                // Используем рассчитанные значения
                rect.set((int) imageBounds.left, (int) imageBounds.top,
                        (int) (imageBounds.left + calculatedW),
                        (int) (imageBounds.top + calculatedH));

                canvas.drawBitmap(backgroundBitmap, null, rect, null);

            }
        }


        // Repeats the same fit whenever a background exists, so rect matches the background even
        // when a main image is also present.
        if(backgroundBitmap != null){
            Bitmap background = backgroundBitmap;
            int w = background.getWidth();
            int h = background.getHeight();
            float aspectRatio = 1.0f * w / h * 1.0f;

            // Рассчитываем размеры перед использованием
            float calculatedH = 1 * getWidth() / aspectRatio;
            float calculatedW = getWidth();

            imageBounds.top = imageBounds.bottom = (getHeight() - calculatedH)/2;
            imageBounds.left = 0;
            if (calculatedH > getHeight()) {
                calculatedH = getHeight();
                calculatedW = getHeight() * aspectRatio;
                imageBounds.right = imageBounds.left = (getWidth() - calculatedW)/2;
                imageBounds.bottom = imageBounds.top = 0;
            }

            // Используем рассчитанные значения
            rect.set((int) imageBounds.left, (int) imageBounds.top,
                    (int) (imageBounds.left + calculatedW),
                    (int) (imageBounds.top + calculatedH));
        }
        // The size is read once and reused by the second item pass as well.
        int n = items.size();
        for (int i=0;i<n;i++) {
            if (items.get(i) instanceof ShapeItem) {
                ShapeItem item = (ShapeItem) items.get(i);
                item.draw(canvas, rect);
            } else if (items.get(i) instanceof BitmapSticker) {
                if (!((BitmapSticker) items.get(i)).onTop) {
                    BitmapSticker item = (BitmapSticker) items.get(i);
                    item.draw(canvas);
                }
            }
        }


        // The main image's fit overwrites imageBounds, which mapPointToView then relies on below.
        if(baseBitmap != null) {
            Bitmap base = baseBitmap;
            int w2 = base.getWidth();
            int h2 = base.getHeight();
            float aspectRatio2 = 1.0f * w2 / h2 * 1.0f;

            // Рассчитываем размеры перед использованием
            float calculatedH2 = 1 * getWidth() / aspectRatio2;
            float calculatedW2 = getWidth();

            imageBounds.top = imageBounds.bottom = (getHeight() - calculatedH2)/2;
            imageBounds.left = 0;
            if (calculatedH2 > getHeight()) {
                calculatedH2 = getHeight();
                calculatedW2 = getHeight() * aspectRatio2;
                imageBounds.right = imageBounds.left = (getWidth() - calculatedW2)/2;
                imageBounds.bottom = imageBounds.top = 0;
            }


            // The clip is never restored within this method. Control points, on-top items, strokes
            // and guides drawn after this point are all confined to the main image area.
            canvas.clipRect(imageRect = new Rect(
                    (int) imageBounds.left,
                    (int) imageBounds.top,
                    (int) (imageBounds.left + calculatedW2),
                    (int) (imageBounds.top + calculatedH2)
            ));

            canvas.drawBitmap(baseBitmap, null, imageRect, null);

            // Рисуем backgroundBitmap, если он есть
            if (backgroundBitmap != null) {
                canvas.drawBitmap(backgroundBitmap, null, imageRect, null);
            }

            // Рисуем overlayBitmap, если он есть
            if (overlayBitmap != null) {
                canvas.drawBitmap(overlayBitmap, null, imageRect, null);
            }


            // Each anchor pair becomes the factors for mapPointToView, applied to anchorPoint,
            // which must be non-null. The first marker gets index 1.
            if(!pointsLoaded) {
                float[][] points = pointProvider.getAnchors(pointSetIndex);

                if(points != null) {
                    for (int j = 0; j < points.length; j++) {
                        float anchorX = points[j][0];
                        float anchorY = points[j][1];
                        PointF pos = mapPointToView(anchorPoint, anchorX, anchorY);

                        StickerItem item = new StickerItem(
                                pointIcon,
                                pos.x,
                                pos.y
                        );
                        item.index = j + 1;
                        controlPoints.add(item);
                    }

                    pointsLoaded = true;
                }
            }

            // Hidden points stay in the list but are neither drawn nor tappable.
            for (StickerItem item : controlPoints) {
                if(!item.hidden)
                    item.draw(canvas);
            }
        }

        // Second pass: on-top stickers and all shapes are painted over the main image, inside its
        // clip.
        for (int i=0;i<n;i++) {
            if (items.get(i) instanceof ShapeItem) {
                ShapeItem item = (ShapeItem) items.get(i);
                item.draw(canvas, rect);
            } else if (items.get(i) instanceof BitmapSticker) {
                if (((BitmapSticker) items.get(i)).onTop) {
                    BitmapSticker item = (BitmapSticker) items.get(i);
                    item.draw(canvas);
                }
            }
        }
        // Strokes are painted after all items, so they cover every layer.
        for(PathPaint p : completedPaths) {
            canvas.drawPath(p.path, p.paint);
        }
        // Рисуем текущую линию
        canvas.drawPath(currentPath, strokePaint);


        // The circle radius is pressure * 40, so a pressure of 0.5 draws a 20 px circle. A line
        // joins the first two pointers when two are down.
        if (showTouchGuides && touchState.isDown) {
            guidePaint.setColor(Color.BLUE);
            guidePaint.setStrokeWidth(1);
            guidePaint.setStyle(Paint.Style.STROKE);
            guidePaint.setAntiAlias(true);

            float[] xTouches = touchState.xs;
            float[] yTouches = touchState.ys;
            float[] touchRadii = touchState.pressures;
            int maxShown = Math.min(touchState.pointerCount, 2);

            for (int j=0; j<maxShown; ++j) {
                canvas.drawCircle(xTouches[j], yTouches[j], touchRadii[j] * 20 * 2, guidePaint);
            }
            if (maxShown == 2) {
                guidePaint.setStrokeWidth(2);
                canvas.drawLine(xTouches[0], yTouches[0], xTouches[1], yTouches[1], guidePaint);
            }
        }

    }




    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final boolean onTouchEvent(MotionEvent event) {

        // Returning true keeps the move and up events of the stroke coming to this view.
        if (freehandMode) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:

                    currentPath.reset();
                    currentPath.moveTo(event.getX(), event.getY());
                    lastX = event.getX();
                    lastY = event.getY();

                    break;
                case MotionEvent.ACTION_MOVE:

                    // Smooths the stroke by ending each curve at the midpoint between the last and
                    // current points. Example: last (100,100), current (120,140) adds a curve with
                    // control (100,100) ending at (110,120).
                    currentPath.quadTo(lastX, lastY, (event.getX() + lastX) / 2, (event.getY() + lastY) / 2);
                    lastX = event.getX();
                    lastY = event.getY();

                    break;
                case MotionEvent.ACTION_UP:

                    currentPath.lineTo(lastX, lastY);
                    // The paint is copied so the finished stroke keeps its style. A fresh Path
                    // lets the next stroke start without altering the stored one.
                    completedPaths.add(new PathPaint(currentPath, new Paint(strokePaint)));
                    currentPath = new Path();

                    break;
            }

            invalidate();
            return true;
        } else {

            // Only a down event is tested against the control points; moves and ups always go to
            // TouchHandler.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                // Raw screen coordinates minus StickerItem.sizeScale are the space the control
                // points are tested in; hidden points are never hit.
                float x = event.getRawX();
                float y = event.getRawY() - StickerItem.sizeScale;

                for (int i = 0; i < controlPoints.size(); ++i) {
                    StickerItem point = controlPoints.get(i);
                    if (point != null && point.containsPoint(x, y)) {
                        if (!point.hidden) {
                            // Открываем галерею для выбора изображения в эту точку
                            Act_Collage3 collage = (Act_Collage3) buttonClickListener;
                            collage.selectedPointIndex = point.index;
                            collage.drawHandView.setVisibility(View.GONE);
                            collage.textureView.setVisibility(View.GONE);
                            collage.canvasView.freehandMode = false;
                            collage.startActivityForResult(new Intent(collage, Act_GAllerys.class), 100);

                            return true;
                        }

                    }
                }
            }
            // TouchHandler calls back into findItemAt, selectItem, getGeometry, setGeometry and
            // onItemTap.
            return gestureHandler.onTouchEvent(event);
        }
    }

    // Сначала фигуры, затем элементы поверх изображения, затем остальные
    @Override
    public final Object findItemAt(TouchHandler.TouchState state) {

        float x = state.x, y = state.y;



        // Each pass scans from the end of items, so among overlapping items the last one, usually
        // the one selected most recently, wins. The method returns null when nothing contains the
        // point.
        for (int i=items.size()-1;i>=0;i--) {
            Object o = items.get(i);

            if (o instanceof ShapeItem) {
                ShapeItem e = (ShapeItem) o;
                if (e.containsPoint(x, y)) {
                    return e;
                }
            }
        }


        for (int i=items.size()-1;i>=0;i--) {
            Object o = items.get(i);

            if (o instanceof BitmapSticker) {
                BitmapSticker e = (BitmapSticker) o;
                if (e.onTop && e.containsPoint(x, y)) {
                    return e;
                }
            }
        }

        for (int i=items.size()-1;i>=0;i--) {
            Object o = items.get(i);

            if (o instanceof BitmapSticker) {
                BitmapSticker e = (BitmapSticker) o;
                if ( !e.onTop && e.containsPoint(x, y)) {
                    return e;
                }
            }
        }

        return null;
    }

    /**
     * Moving the item to the end paints it last in its pass and finds it first in its hit-test
     * pass. An object not yet in items is simply appended.
     */
    @Override
    public final void selectItem(Object o, TouchHandler.TouchState state) {
        touchState.set(state);
        if (o != null) {
                items.remove(o);
                items.add(o);
        }
        invalidate();
    }


    /**
     * Does not invalidate, so the new item appears on the next redraw.
     */
    public final void addItem(Object o) {
                items.add(o);

    }
}
