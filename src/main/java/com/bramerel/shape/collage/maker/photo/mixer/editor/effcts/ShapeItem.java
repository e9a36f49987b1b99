package com.bramerel.shape.collage.maker.photo.mixer.editor.effcts;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

/**
 * A line of text on a collage canvas, drawn in the given pixel size and colour.
 */
public class ShapeItem extends CanvasItem {
    public final String text;
    final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ShapeItem(String text, int size, int color, Resources res, Context context) {
        this.text = text;
        paint.setTextSize(size);
        paint.setColor(color);
    }

    @Override
    float width() {
        return paint.measureText(text);
    }

    @Override
    float height() {
        return paint.descent() - paint.ascent();
    }

    /** Draws the text kept inside clip, the canvas image area. */
    public void draw(Canvas canvas, Rect clip) {
        canvas.save();
        canvas.clipRect(clip);
        canvas.concat(matrix);
        canvas.drawText(text, 0f, -paint.ascent(), paint);
        canvas.restore();
    }
}
