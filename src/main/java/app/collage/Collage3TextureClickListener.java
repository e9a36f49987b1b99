/*
 * Sets the Act_Collage3 canvas background when a texture tile is clicked. The clicked view's id
 * indexes ShapeApplication.textureIds. The image_text_4 entry opens a ColorPickerDialog, and every
 * other entry is rendered by createTextureBitmap. On both paths the bitmap is wrapped by
 * addBlurShadow before it becomes the canvasView background.
 */
package app.collage;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.Act_Collage3;
import com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.CollageCanvasView4;
import com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.R;

import colorpicker.ColorPickerDialog;

public final class Collage3TextureClickListener implements View.OnClickListener {
    public final Act_Collage3 collage;

    public Collage3TextureClickListener(Act_Collage3 act_collage3) {
        this.collage = act_collage3;
    }

    @Override 
    public void onClick(View view) {
        // view.getId() must be a valid index into textureIds, or this lookup throws
        // ArrayIndexOutOfBoundsException.
        if (ShapeApplication.textureIds[view.getId()] == R.drawable.image_text_4) {
            new ColorPickerDialog(this.collage, new ColorPickerDialog.ColorPickListener() { 
                @Override 
                public final void onColorPicked(int i) {
                    Act_Collage3 act_collage3 = Collage3TextureClickListener.this.collage;
                    CollageCanvasView4 canvasView = act_collage3.canvasView;
                    Bitmap image = canvasView.getImage();
                    Rect rect = new Rect(0, 0, image.getWidth(), image.getHeight());
                    // The colour fill has the same size as the canvas image, so the two pixel
                    // arrays line up index for index. For example, a 200×150 image gives two
                    // arrays of 30000 ints each.
                    Bitmap createBitmap = Bitmap.createBitmap(rect.width(), rect.height(), Bitmap.Config.ARGB_8888);
                    new Canvas(createBitmap).drawColor(i);
                    int[] iArr = new int[rect.width() * rect.height()];
                    int[] iArr2 = new int[rect.width() * rect.height()];
                    image.getPixels(iArr, 0, rect.width(), 0, 0, rect.width(), rect.height());
                    createBitmap.getPixels(iArr2, 0, rect.width(), 0, 0, rect.width(), rect.height());
                    // keep the color only where the source image is not fully transparent
                    for (int i2 = 0; i2 < iArr.length; i2++) {
                        // Only a pixel whose whole ARGB int is 0 is cleared. A pixel with zero
                        // alpha but non-zero colour bits keeps the picked colour.
                        if (iArr[i2] == 0) {
                            iArr2[i2] = 0;
                        }
                    }
                    createBitmap.setPixels(iArr2, 0, rect.width(), 0, 0, rect.width(), rect.height());
                    canvasView.setBackgroundBitmap(act_collage3.addBlurShadow(createBitmap));
                }

                // Cancelling leaves the current background unchanged.
                @Override 
                public final void onCancel() {
                }
            }).show();
            // Returning here keeps the texture path below from also running for the colour entry.
            return;
        }
        Act_Collage3 act_collage32 = this.collage;
        act_collage32.canvasView.setBackgroundBitmap(act_collage32.addBlurShadow(act_collage32.createTextureBitmap(ShapeApplication.textureIds[view.getId()])));
    }
}
