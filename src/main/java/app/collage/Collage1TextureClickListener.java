/*
 * Sets the collage canvas background from a tapped texture button, and the button's view id serves
 * as the index into CollageApp.textureIds. The image_text_4 entry opens a color picker and fills
 * the non-transparent area of the canvas image with the picked color. Every other entry is built
 * by createTexture. Both paths pass the bitmap through createShadow before setBackgroundBitmap.
 */
package app.collage;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.Act_Collage1;
import com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.CollageCanvasView3;
import com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.R;

import colorpicker.ColorPickerDialog;

public final class Collage1TextureClickListener implements View.OnClickListener {
    public final Act_Collage1 activity;

    public Collage1TextureClickListener(Act_Collage1 act_collage1) {
        this.activity = act_collage1;
    }

    @Override
    public void onClick(View view) {
        // The view id must lie within the bounds of textureIds, or this index throws.
        int drawable = CollageApp.textureIds[view.getId()];
        if (drawable == R.drawable.image_text_4) {
            new ColorPickerDialog(this.activity, new ColorPickerDialog.ColorPickListener() {
                @Override
                public final void onColorPicked(int i) {
                    Act_Collage1 act_collage1 = Collage1TextureClickListener.this.activity;
                    CollageCanvasView3 canvasView = act_collage1.canvasView;
                    Bitmap image = canvasView.getImage();
                    int width = image.getWidth();
                    Rect rect = new Rect(0, 0, width, image.getHeight());
                    // A new ARGB_8888 bitmap the same size as the current canvas image, filled
                    // solid with the picked color.
                    Bitmap createBitmap = Bitmap.createBitmap(rect.width(), rect.height(), Bitmap.Config.ARGB_8888);
                    new Canvas(createBitmap).drawColor(i);
                    // i now holds the pixel count, so a 100x50 image gives two arrays of 5000
                    // pixels each.
                    i = rect.width() * rect.height();
                    int[] iArr = new int[i];
                    int[] iArr2 = new int[i];
                    image.getPixels(iArr, 0, rect.width(), 0, 0, rect.width(), rect.height());
                    createBitmap.getPixels(iArr2, 0, rect.width(), 0, 0, rect.width(), rect.height());
                    // Keep the picked color only where the current image is not transparent
                    for (int i2 = 0; i2 < i; i2++) {
                        // Only a pixel equal to 0 (transparent with zero RGB) clears the fill. A
                        // transparent pixel with non-zero RGB keeps the picked color.
                        if (iArr[i2] == 0) {
                            iArr2[i2] = 0;
                        }
                    }
                    createBitmap.setPixels(iArr2, 0, rect.width(), 0, 0, rect.width(), rect.height());
                    canvasView.setBackgroundBitmap(act_collage1.createShadow(createBitmap));
                }

                @Override
                public final void onCancel() {
                }
            }).show();
        } else {
            Act_Collage1 act_collage12 = this.activity;
            act_collage12.canvasView.setBackgroundBitmap(act_collage12.createShadow(act_collage12.createTexture(drawable)));
        }
    }
}
