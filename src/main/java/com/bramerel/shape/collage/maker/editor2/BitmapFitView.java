/*
 * Draws the bitmap scaled to fit inside the view while keeping its aspect ratio, centred along the
 * axis with spare room. The placement is recomputed on every draw, so setBitmap only needs to
 * store the bitmap and invalidate.
 */
package com.bramerel.shape.collage.maker.editor2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class BitmapFitView extends View {

    public Bitmap bitmap;
    public RectF bounds = new RectF();

    public BitmapFitView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    /**
     * Returns the bitmap exactly as it was given to setBitmap, not the scaled copy seen on screen.
     */
    public Bitmap getResultBitmap() {
        return this.bitmap;
    }

    @Override
    @SuppressLint("DrawAllocation")
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap != null) {
            // Width over height. For example, a 400x200 bitmap gives a ratio of 2.
            float imgRatio = ((float) bitmap.getWidth()) * 1.0f / ((float) bitmap.getHeight()) * 1.0f;
            // The first try fills the view width. With a ratio of 2 in a 300x600 view, the height
            // is 150 and the top is (600-150)/2 = 225.
            float dispHeight = ((float) getWidth()) * 1.0f / imgRatio;
            float dispWidth = (float) getWidth();
            bounds.top = ((float) getHeight() - dispHeight) / 2.0f;
            bounds.bottom = ((float) getHeight() - dispHeight) / 2.0f;
            bounds.left = 0.0f;
            // If the full-width image would be too tall, fit the height instead. With a ratio of 2
            // in a 300x100 view, the height of 150 exceeds 100, so the width becomes 200 and the
            // left becomes (300-200)/2 = 50.
            if (dispHeight > ((float) getHeight()) * 1.0f) {
                dispHeight = (float) getHeight();
                dispWidth = 1.0f * ((float) getHeight()) * imgRatio;
                bounds.left = ((float) getWidth() - dispWidth) / 2.0f;
                bounds.right = ((float) getWidth() - dispWidth) / 2.0f;
                bounds.top = 0.0f;
                bounds.bottom = 0.0f;
            }

            // Only left and top from bounds are used, plus the chosen width and height. In the two
            // examples this gives (0,225,300,375) and (50,0,250,100).
            Rect imgBound = new Rect((int) bounds.left, (int) bounds.top, (int) (bounds.left + dispWidth), (int) (bounds.top + dispHeight));
            canvas.clipRect(imgBound);
            canvas.drawBitmap(bitmap, null, imgBound, null);
        }
    }

    public void setBitmap(Bitmap bmp) {
        this.bitmap = bmp;
        invalidate();
    }

}
