/*
 * Holds a bitmap control positioned around a centre point, with a hit rectangle and a draw
 * position derived from that point. The hit rectangle spans twice the bitmap's size around the
 * point, while the bitmap is drawn centred on it, so touches register well outside the visible
 * image.
 */
package app.collage;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;

public class Handle {
    public static float sizeScale;
    public Bitmap bitmap;
    public RectF bounds;
    public float drawX;
    public float drawY;
    public float left;
    public Matrix matrix;
    public int mode;
    public float top;
    public float right;
    public Paint paint;
    public boolean locked;

    public Handle(Bitmap bitmap, float x, float y) {
        bounds = new RectF();
        matrix = new Matrix();
        paint = new Paint();
        mode = 0;
        locked = false;
        this.bitmap = bitmap;
        // Example: a 40 by 40 bitmap at (100, 100) gives bounds from 60 to 140 on each axis and
        // draws from (80, 80).
        this.left = x - bitmap.getWidth();
        this.top = y - bitmap.getHeight();
        this.right = x + bitmap.getWidth();
        float bottom = y + bitmap.getHeight();
        this.bounds.set(this.left, this.top, this.right, bottom);
        drawX = x - ((float) bitmap.getWidth() / 2);
        drawY = y - ((float) bitmap.getHeight() / 2);
        this.matrix.reset();
        // The matrix holds only a translation to the bounds' top-left corner; draw positions the
        // bitmap by drawX and drawY instead.
        this.matrix.postTranslate(this.left, this.top);
    }

    public final Boolean contains(float x, float y) {
        return this.bounds.contains(x, y);
    }

    public final void draw(Canvas canvas) {
        this.paint.setAntiAlias(true);
        canvas.save();
        canvas.drawBitmap(this.bitmap, this.drawX, this.drawY, this.paint);
        canvas.restore();
    }
}
