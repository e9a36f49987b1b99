package com.bramerel.shape.collage.maker.photo.mixer.editor.effcts;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.DisplayMetrics;

/**
 * A photo or sticker on a collage canvas. A photo is loaded into a slot Path: it covers the slot's
 * bounds, is clipped to the slot when drawn and is hit only inside it. A sticker is centred on the
 * screen at its own size.
 */
public class BitmapSticker extends CanvasItem {
    public Bitmap bitmap;
    /** The slot the photo is clipped to, under the names the editors read it by. */
    public Path path;
    public Path framePath;
    public Path shapePath;
    public GeometryListener geometryListener;
    public GeometryListener transform;
    public String sourcePath;
    public String imagePath;
    // Flags each editor keeps for its own items.
    public boolean aboveFrame;
    public boolean fixed;
    public boolean flipped;
    public boolean foreground;
    public boolean framed;
    public boolean fromResource;
    public boolean hidden;
    public boolean inFront;
    public boolean interactive;
    public boolean isEditable;
    public boolean isOverlay;
    public boolean isSticker;
    public boolean locked;
    public boolean movable;
    public boolean onTop;
    public boolean selectable;
    public boolean selected;
    public boolean showBorder;
    final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

    public BitmapSticker(Bitmap bitmap, Resources res) {
        this.bitmap = bitmap;
    }

    @Override
    float width() {
        return bitmap.getWidth();
    }

    @Override
    float height() {
        return bitmap.getHeight();
    }

    @Override
    boolean inClip(float px, float py) {
        if (path == null) {
            return true;
        }
        RectF bounds = new RectF();
        path.computeBounds(bounds, true);
        Region region = new Region();
        region.setPath(path, new Region((int) bounds.left - 1, (int) bounds.top - 1, (int) bounds.right + 1, (int) bounds.bottom + 1));
        return region.contains((int) px, (int) py);
    }

    public void draw(Canvas canvas) {
        canvas.save();
        if (path != null) {
            canvas.clipPath(path);
        }
        canvas.drawBitmap(bitmap, matrix, paint);
        canvas.restore();
    }

    /** Keeps the geometry and gives it to the item, e.g. a new photo taking the old one's place. */
    public void setGeometryListener(GeometryListener g) {
        geometryListener = g;
        setPosition(g);
    }

    /** Centres the photo on the slot, scaled to cover the slot's bounds, and clips it to the slot. */
    public void loadInPath(Resources res, RectF rect, Path slot) {
        path = framePath = shapePath = slot;
        RectF bounds = new RectF();
        slot.computeBounds(bounds, true);
        float scale = Math.max(bounds.width() / width(), bounds.height() / height());
        place(bounds.centerX(), bounds.centerY(), scale, scale, 0f);
    }

    public void applyPath(Resources res, RectF rect, Path slot) {
        loadInPath(res, rect, slot);
    }

    public void applyPathEffect(Resources res, RectF rect, Path slot) {
        loadInPath(res, rect, slot);
    }

    public void loadClipped(Resources res, RectF rect, Path slot) {
        loadInPath(res, rect, slot);
    }

    public void loadWithClip(Resources res, RectF rect, Path slot) {
        loadInPath(res, rect, slot);
    }

    public void loadWithPath(Resources res, RectF rect, Path slot) {
        loadInPath(res, rect, slot);
    }

    /** Centres the sticker on the screen at its own size. */
    public void reload(Resources res) {
        DisplayMetrics metrics = res.getDisplayMetrics();
        place(metrics.widthPixels / 2f, metrics.heightPixels / 2f, 1f, 1f, 0f);
    }

    public void loadBitmap(Resources res) {
        reload(res);
    }

    public void loadImage(Resources res) {
        reload(res);
    }

    public void loadResources(Resources res) {
        reload(res);
    }

    public void refresh(Resources res) {
        reload(res);
    }

    /**
     * An item's geometry as the touch handler moves it: centre, a uniform scale (used when
     * scaleUniform), x/y scales (used when scaleXY) and an angle in degrees (used when rotate).
     */
    public static class GeometryListener {
        public float centerX;
        public float centerY;
        public boolean scaleUniform;
        public float scale;
        public boolean scaleXY;
        public float scaleX;
        public float scaleY;
        public boolean rotate;
        public float angle;

        public void set(float centerX, float centerY, boolean scaleUniform, float scale, boolean scaleXY,
                        float scaleX, float scaleY, boolean rotate, float angle) {
            this.centerX = centerX;
            this.centerY = centerY;
            this.scaleUniform = scaleUniform;
            this.scale = scale;
            this.scaleXY = scaleXY;
            this.scaleX = scaleX;
            this.scaleY = scaleY;
            this.rotate = rotate;
            this.angle = angle;
        }

        public void setGeometry(float centerX, float centerY, boolean scaleUniform, float scale, boolean scaleXY,
                                float scaleX, float scaleY, boolean rotate, float angle) {
            set(centerX, centerY, scaleUniform, scale, scaleXY, scaleX, scaleY, rotate, angle);
        }

        public void onGeometryChanged(float centerX, float centerY, boolean scaleUniform, float scale, boolean scaleXY,
                                      float scaleX, float scaleY, boolean rotate, float angle) {
            set(centerX, centerY, scaleUniform, scale, scaleXY, scaleX, scaleY, rotate, angle);
        }

        public void onItemGeometry(float centerX, float centerY, boolean scaleUniform, float scale, boolean scaleXY,
                                   float scaleX, float scaleY, boolean rotate, float angle) {
            set(centerX, centerY, scaleUniform, scale, scaleXY, scaleX, scaleY, rotate, angle);
        }
    }
}
