/*
 * Sets the Act_Collage8 canvas background from a clicked texture tile. The tile's view id picks an
 * entry in ShapeApp.textureIds. The image_text_4 entry opens a ColorPickerDialog, and any other
 * entry is rendered by createTexture. Both paths pass the bitmap through createShadow before
 * handing it to canvasView.setBackgroundBitmap.
 */
package app.collage;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.Act_Collage8;
import com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.CollageEffectView;
import com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.R;

import colorpicker.ColorPickerDialog;

public final class Collage8TextureClickListener implements View.OnClickListener {
    public final Act_Collage8 collage;

    public Collage8TextureClickListener(Act_Collage8 collage) {
        this.collage = collage;
    }

    @Override 
    public void onClick(View view) {
        // The id is used as an array index, so a tile whose id falls outside textureIds throws
        // ArrayIndexOutOfBoundsException.
        if (ShapeApp.textureIds[view.getId()] == R.drawable.image_text_4) {
            new ColorPickerDialog(this.collage, new ColorPickerDialog.ColorPickListener() { 
                @Override 
                public final void onColorPicked(int color) {
                    Act_Collage8 collage = Collage8TextureClickListener.this.collage;
                    CollageEffectView collageEffectView = collage.canvasView;
                    Bitmap image = collageEffectView.getImage();
                    Rect rect = new Rect(0, 0, image.getWidth(), image.getHeight());
                    // colorBitmap takes the canvas image's width and height, so index px refers to
                    // the same spot in both arrays. For example, a 300×300 image gives 90000
                    // entries in each array.
                    Bitmap colorBitmap = Bitmap.createBitmap(rect.width(), rect.height(), Bitmap.Config.ARGB_8888);
                    new Canvas(colorBitmap).drawColor(color);
                    int[] imagePixels = new int[rect.width() * rect.height()];
                    int[] colorPixels = new int[rect.width() * rect.height()];
                    image.getPixels(imagePixels, 0, rect.width(), 0, 0, rect.width(), rect.height());
                    colorBitmap.getPixels(colorPixels, 0, rect.width(), 0, 0, rect.width(), rect.height());
                    // keep the color only where the source image is not fully transparent
                    for (int px = 0; px < imagePixels.length; px++) {
                        // The test compares the full ARGB int, so only a pixel equal to 0 clears
                        // the fill. Every other pixel keeps the picked colour.
                        if (imagePixels[px] == 0) {
                            colorPixels[px] = 0;
                        }
                    }
                    colorBitmap.setPixels(colorPixels, 0, rect.width(), 0, 0, rect.width(), rect.height());
                    collageEffectView.setBackgroundBitmap(collage.createShadow(colorBitmap));
                }

                // Cancelling keeps the existing background.
                @Override 
                public final void onCancel() {
                }
            }).show();
            // Returning here stops the texture path from also running once the dialog is open.
            return;
        }
        this.collage.canvasView.setBackgroundBitmap(this.collage.createShadow(this.collage.createTexture(ShapeApp.textureIds[view.getId()])));
    }
}
