/*
 * Sets the background of the Act_Collage4 collage from a texture tile, whose view id indexes
 * CollageShapeApp.textureIds. The tile whose entry is image_text_4 opens a ColorPickerDialog
 * instead. The chosen colour fills a bitmap the size of the current collage image, with the
 * image's fully transparent pixels kept clear, and that bitmap goes through addShadow before
 * becoming the background. Any other entry is turned into a bitmap by createTexture and passes
 * through addShadow the same way.
 */
package app.collage;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.Act_Collage4;
import com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.CollageView;
import com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.R;

import colorpicker.ColorPickerDialog;

public final class Collage4TextureClickListener implements View.OnClickListener {
    public final Act_Collage4 collage;

    @Override
    public void onClick(View view) {
        int[] ids = CollageShapeApp.textureIds;
        // The clicked view's id is used directly as an array index, so it must lie within 0 to
        // textureIds.length - 1, or an ArrayIndexOutOfBoundsException is thrown.
        if (ids[view.getId()] == R.drawable.image_text_4) {
            ColorPickerDialog picker = new ColorPickerDialog(collage,
                    new ColorPickerDialog.ColorPickListener() {
                        @Override
                        public final void onColorPicked(int color) {
                            CollageView pv = collage.collageView;
                            Bitmap src = pv.getImage();

                            Rect destRect = new Rect(0, 0, src.getWidth(), src.getHeight());
                            // Both rects cover the whole image, so the tint lines up with src
                            // pixel for pixel. For example, a 400x300 image gives len = 120000
                            // entries in each pixel array.
                            Rect srcRect = destRect;

                            Bitmap tinted = Bitmap.createBitmap(destRect.width(),
                                    destRect.height(),
                                    Bitmap.Config.ARGB_8888);

                            Canvas temp = new Canvas(tinted);
                            temp.drawColor(color);

                            final int len = srcRect.width() * srcRect.height();
                            int[] p1 = new int[len];
                            int[] p2 = new int[len];

                            src.getPixels(p1,
                                    0,
                                    srcRect.width(),
                                    0, 0, srcRect.width(), srcRect.height());

                            tinted.getPixels(p2,
                                    0,
                                    srcRect.width(),
                                    0, 0, srcRect.width(), srcRect.height());

                            // Keep the source's transparent pixels transparent in the tinted copy
                            for (int idx = 0; idx < len; idx++) {

                                // Only a pixel whose whole ARGB value is 0 is cleared; a
                                // semi-transparent source pixel still gets the full tint colour.
                                if (p1[idx] == 0) {
                                    p2[idx] = 0;
                                }
                            }

                            tinted.setPixels(p2,
                                    0,
                                    srcRect.width(),
                                    0, 0, srcRect.width(), srcRect.height());

                            Bitmap wrapper = collage.addShadow(tinted);

                            pv.setBackgroundBitmap(wrapper);
                        }

                        // Cancelling the picker leaves the current background unchanged.
                        @Override
                        public final void onCancel() {

                        }
                    });

            picker.show();
        } else {

            final Bitmap imgMap = collage.createTexture(ids[view.getId()]);
            final Bitmap deviceMap = collage.addShadow(imgMap);
            collage.collageView.setBackgroundBitmap(deviceMap);
        }
    }

    public Collage4TextureClickListener(Act_Collage4 act) {
        this.collage = act;
    }
}
