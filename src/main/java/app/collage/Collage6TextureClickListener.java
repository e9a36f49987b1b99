/*
 * Applies a background to the collage-6 drawing view when a texture tile is tapped. The tile's
 * view id selects an entry in CollageApplication.textureIds. The image_text_4 entry opens a colour
 * picker and fills the current image's shape with the picked colour. Any other entry becomes the
 * background as a texture. Both results pass through the activity's createShadow before
 * setBackgroundBitmap.
 */
package app.collage;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.Act_Collage6;
import com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.DrawingView;
import com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.R;

import colorpicker.ColorPickerDialog;

public final class Collage6TextureClickListener implements View.OnClickListener {
    public final Act_Collage6 activity;

    public Collage6TextureClickListener(Act_Collage6 act_collage6) {
        this.activity = act_collage6;
    }

    @Override
    public void onClick(View view) {
        // The tile's view id is used directly as the array index, so tiles must carry ids from 0
        // to textureIds.length - 1.
        int textureId = CollageApplication.textureIds[view.getId()];
        if (textureId == R.drawable.image_text_4) {
            new ColorPickerDialog(this.activity, new ColorPickerDialog.ColorPickListener() {
                @Override
                public final void onColorPicked(int color) {
                    Act_Collage6 act_collage6 = Collage6TextureClickListener.this.activity;
                    DrawingView drawingView = act_collage6.drawView;
                    Bitmap image = drawingView.getImage();
                    int width = image.getWidth();
                    Rect rect = new Rect(0, 0, width, image.getHeight());
                    // ARGB_8888 keeps an alpha channel, so the zeroed pixels below stay fully
                    // transparent.
                    Bitmap bitmap = Bitmap.createBitmap(rect.width(), rect.height(), Bitmap.Config.ARGB_8888);
                    new Canvas(bitmap).drawColor(color);
                    // A 300x300 image gives 90000 pixels per array.
                    int pixelCount = rect.width() * rect.height();
                    int[] imagePixels = new int[pixelCount];
                    int[] colorPixels = new int[pixelCount];
                    // A stride equal to the width packs the rows back to back, so index p matches
                    // the same pixel in both arrays.
                    image.getPixels(imagePixels, 0, rect.width(), 0, 0, rect.width(), rect.height());
                    bitmap.getPixels(colorPixels, 0, rect.width(), 0, 0, rect.width(), rect.height());
                    // Keep the picked color only where the current image is not transparent
                    for (int p = 0; p < pixelCount; p++) {
                        // Only pixels whose whole ARGB value is exactly 0 are cleared.
                        if (imagePixels[p] == 0) {
                            colorPixels[p] = 0;
                        }
                    }
                    bitmap.setPixels(colorPixels, 0, rect.width(), 0, 0, rect.width(), rect.height());
                    drawingView.setBackgroundBitmap(act_collage6.createShadow(bitmap));
                }

                @Override
                public final void onCancel() {
                }
            }).show();
        } else {
            Act_Collage6 act_collage6 = this.activity;
            act_collage6.drawView.setBackgroundBitmap(act_collage6.createShadow(act_collage6.createTexture(textureId)));
        }
    }
}
