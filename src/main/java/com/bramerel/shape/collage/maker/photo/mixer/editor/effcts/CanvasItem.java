package com.bramerel.shape.collage.maker.photo.mixer.editor.effcts;

import android.content.res.Resources;
import android.graphics.Matrix;
import android.graphics.RectF;

/**
 * Geometry shared by photo/sticker items and text items: a centre, two scales and an angle in
 * degrees, turned into one Matrix that maps the item's own width x height box onto the canvas.
 */
public abstract class CanvasItem {
    public float centerX;
    public float centerY;
    public float scaleX = 1f;
    public float scaleY = 1f;
    public float angle;
    // The same centre and scales under the names some editors read them by.
    public float x;
    public float y;
    public float posX;
    public float posY;
    public float sizeMin = 1f;
    public float sizeMax = 1f;
    public final Matrix matrix = new Matrix();

    abstract float width();

    abstract float height();

    /** Point hits beyond the item's box, e.g. a photo's slot; every point by default. */
    boolean inClip(float px, float py) {
        return true;
    }

    final void place(float cx, float cy, float sx, float sy, float degrees) {
        centerX = x = posX = cx;
        centerY = y = posY = cy;
        scaleX = sizeMin = sx;
        scaleY = sizeMax = sy;
        angle = degrees;
        matrix.reset();
        matrix.postTranslate(-width() / 2f, -height() / 2f);
        matrix.postScale(sx, sy);
        matrix.postRotate(degrees);
        matrix.postTranslate(cx, cy);
    }

    /**
     * Takes the centre always, the uniform scale or the x/y scales as the flags say, and the angle
     * when rotation is on. Returns whether anything changed.
     */
    public boolean setPosition(BitmapSticker.GeometryListener g) {
        float sx = g.scaleUniform ? g.scale : g.scaleXY ? g.scaleX : scaleX;
        float sy = g.scaleUniform ? g.scale : g.scaleXY ? g.scaleY : scaleY;
        float a = g.rotate ? g.angle : angle;
        boolean changed = g.centerX != centerX || g.centerY != centerY || sx != scaleX || sy != scaleY || a != angle;
        place(g.centerX, g.centerY, sx, sy, a);
        return changed;
    }

    public boolean applyGeometry(BitmapSticker.GeometryListener g) {
        return setPosition(g);
    }

    public boolean applyTransform(BitmapSticker.GeometryListener g) {
        return setPosition(g);
    }

    public boolean setGeometry(BitmapSticker.GeometryListener g) {
        return setPosition(g);
    }

    public boolean transform(BitmapSticker.GeometryListener g) {
        return setPosition(g);
    }

    public boolean update(BitmapSticker.GeometryListener g) {
        return setPosition(g);
    }

    /** Hit test in the item's rotated, scaled frame. */
    public boolean containsPoint(float px, float py) {
        Matrix inverse = new Matrix();
        if (!matrix.invert(inverse)) {
            return false;
        }
        float[] p = {px, py};
        inverse.mapPoints(p);
        return p[0] >= 0 && p[1] >= 0 && p[0] <= width() && p[1] <= height() && inClip(px, py);
    }

    public boolean contains(float px, float py) {
        return containsPoint(px, py);
    }

    /** Centres the item, unscaled and unrotated, on the rect. */
    public void loadInRect(Resources res, RectF rect) {
        place(rect.centerX(), rect.centerY(), 1f, 1f, 0f);
    }

    public void applyEffect(Resources res, RectF rect) {
        loadInRect(res, rect);
    }

    public void load(Resources res, RectF rect) {
        loadInRect(res, rect);
    }

    public void loadInBounds(Resources res, RectF rect) {
        loadInRect(res, rect);
    }

    public void rebuild(Resources res, RectF rect) {
        loadInRect(res, rect);
    }

    public void placeInRect(Resources res, RectF rect) {
        loadInRect(res, rect);
    }
}
