/*
 * Sets the background of Act_Collage5's drawView from a chosen texture id. One special id opens a
 * colour picker and fills the current image's non-transparent area with the picked colour. Every
 * other id is turned into a bitmap by createTexture. Both paths pass the result through addShadow
 * before setBackgroundBitmap.
 */
package app.collage;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import colorpicker.ColorPickerDialog;

import com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.Act_Collage5;
import com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.CollageDrawView;
import com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.R;

/**
 * Applies a texture chosen by the clicked view's id, which must be a valid index into
 * CollageApp3.textureIds.
 */
public final class Collage5TextureClickListener implements View.OnClickListener {
    /**
     * Holds the activity that owns drawView, addShadow and createTexture, all of which are used in
     * both branches.
     */
    public final Act_Collage5 collage;

    public Collage5TextureClickListener(Act_Collage5 collage) {
        this.collage = collage;
    }

    @Override
    public void onClick(View view) {
        // Only the entry equal to R.drawable.image_text_4 opens the picker; the comparison is
        // between resource ids, not images.
        if (CollageApp3.textureIds[view.getId()] == R.drawable.image_text_4) {
            new ColorPickerDialog(this.collage,
                    new ColorPickerDialog.ColorPickListener() {
                        @Override
                        public final void onColorPicked(int color) {
                            Act_Collage5 collage2 = Collage5TextureClickListener.this.collage;
                            CollageDrawView drawView = collage2.drawView;
                            Bitmap image = drawView.getImage();
                            int width = image.getWidth();
                            // The colour layer matches the current image's size exactly, so the
                            // two pixel arrays line up index by index.
                            Rect rect = new Rect(0, 0, width, image.getHeight());
                            Bitmap bitmap = Bitmap.createBitmap(rect.width(), rect.height(), Bitmap.Config.ARGB_8888);
                            new Canvas(bitmap).drawColor(color);
                            int rectWidth = rect.width();
                            // pixelCount is width times height; for example, a 400x300 image gives
                            // 120000 ints in each of the two arrays.
                            int pixelCount = rect.height() * rectWidth;
                            int[] imagePixels = new int[pixelCount];
                            int[] colorPixels = new int[pixelCount];
                            image.getPixels(imagePixels, 0, rect.width(), 0, 0, rect.width(), rect.height());
                            bitmap.getPixels(colorPixels, 0, rect.width(), 0, 0, rect.width(), rect.height());
                            // keep the fill color only where the image is not transparent
                            for (int p = 0; p < pixelCount; p++) {
                                // Only a pixel whose value is exactly 0 (fully transparent black)
                                // is cleared. Any other pixel, even an almost transparent one,
                                // keeps the picked colour unchanged.
                                if (imagePixels[p] == 0) {
                                    colorPixels[p] = 0;
                                }
                            }
                            bitmap.setPixels(colorPixels, 0, rect.width(), 0, 0, rect.width(), rect.height());
                            // The masked colour layer, not the original image, becomes the
                            // background after addShadow.
                            drawView.setBackgroundBitmap(collage2.addShadow(bitmap));
                        }

                        @Override
                        public final void onCancel() {
                        }
                    }).show();
        } else {
            // Non-picker textures skip the masking step; createTexture builds the bitmap straight
            // from the resource id.
            this.collage.drawView.setBackgroundBitmap(this.collage
                    .addShadow(this.collage.createTexture(CollageApp3.textureIds[view.getId()])));
        }
    }
}
