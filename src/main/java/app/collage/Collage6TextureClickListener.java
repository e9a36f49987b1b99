package app.collage;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.Act_Collage6;
import com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.DrawingView;
import com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.R;

import colorpicker.ColorPickerDialog;

/**
 * Texture tab handler for the drawing view: applies a texture or a picked solid color, with a
 * shadow.
 */
public final class Collage6TextureClickListener implements View.OnClickListener {
    public final Act_Collage6 activity;

    public Collage6TextureClickListener(Act_Collage6 act_collage6) {
        this.activity = act_collage6;
    }

    @Override
    public void onClick(View view) {
        // The view id indexes textureIds, so it must be within the array's bounds or the lookup
        // throws.
        int i = CollageApplication.textureIds[view.getId()];
        // This drawable opens the color picker. Every other entry is applied straight as a
        // texture.
        if (i == R.drawable.image_text_4) {
            new ColorPickerDialog(this.activity, new ColorPickerDialog.ColorPickListener() {
                @Override
                public final void onColorPicked(int i) {
                    Act_Collage6 act_collage6 = Collage6TextureClickListener.this.activity;
                    DrawingView drawingView = act_collage6.drawView;
                    Bitmap image = drawingView.getImage();
                    int width = image.getWidth();
                    Rect rect = new Rect(0, 0, width, image.getHeight());
                    Bitmap createBitmap = Bitmap.createBitmap(rect.width(), rect.height(), Bitmap.Config.ARGB_8888);
                    new Canvas(createBitmap).drawColor(i);
                    // i now holds width times height. A 300x300 image gives 90000 pixels per
                    // array.
                    i = rect.width() * rect.height();
                    int[] iArr = new int[i];
                    int[] iArr2 = new int[i];
                    image.getPixels(iArr, 0, rect.width(), 0, 0, rect.width(), rect.height());
                    createBitmap.getPixels(iArr2, 0, rect.width(), 0, 0, rect.width(), rect.height());
                    // Keep the picked color only where the current image is not transparent
                    for (int i2 = 0; i2 < i; i2++) {
                        // Only pixels equal to exactly 0 are cleared. Transparent pixels with
                        // nonzero RGB keep the color.
                        if (iArr[i2] == 0) {
                            iArr2[i2] = 0;
                        }
                    }
                    createBitmap.setPixels(iArr2, 0, rect.width(), 0, 0, rect.width(), rect.height());
                    // If the pick is cancelled, the drawing view is not changed.
                    drawingView.setBackgroundBitmap(act_collage6.createShadow(createBitmap));
                }

                @Override
                public final void onCancel() {
                }
            }).show();
        } else {
            Act_Collage6 act_collage6 = this.activity;
            act_collage6.drawView.setBackgroundBitmap(act_collage6.createShadow(act_collage6.createTexture(i)));
        }
    }
}
