package app.collage;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import colorpicker.ColorPickerDialog;

import com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.Act_Collage7;
import com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.CollageCanvasView;
import com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.R;

/**
 * Applies the texture chosen by the clicked view to the Act_Collage7 canvas with a blur shadow. The
 * image_text_4 entry opens a color picker instead.
 */
public final class Collage7TextureClickListener implements View.OnClickListener {
   public final Act_Collage7 activity;

   @Override
   public final void onClick(final View view) {
      // The view id indexes itemIcons, so each clickable id must be a valid position in that array.
      final int n = FrameData.itemIcons[view.getId()];
      final int image_text_4 = R.drawable.image_text_4;
      if (n == image_text_4) {
         // Cancelling the picker leaves the canvas unchanged.
         new ColorPickerDialog(this.activity, new ColorPickerDialog.ColorPickListener() {
            @Override
            public final void onCancel() {
            }

            @Override
            public final void onColorPicked(final int i) {
               final Act_Collage7 drawApp = Collage7TextureClickListener.this.activity;
               final CollageCanvasView collageCanvasView2 = drawApp.canvasView;
               final Bitmap image = collageCanvasView2.getImage();
               int width = image.getWidth();
               final Rect rect = new Rect(0, 0, width, image.getHeight());
               int width2 = rect.width();
               int height = rect.height();
               Bitmap.Config argb_8888 = Bitmap.Config.ARGB_8888;
               final Bitmap createBitmap = Bitmap.createBitmap(width2, height, argb_8888);
               new Canvas(createBitmap).drawColor(i);
               // Pixel count of the current image; for example, 500×500 gives 250000 ints in each
               // of the two arrays.
               final int i2 = rect.width() * rect.height();
               final int[] array = new int[i2];
               final int[] array2 = new int[i2];
               image.getPixels(array, 0, rect.width(), 0, 0, rect.width(), rect.height());
               createBitmap.getPixels(array2, 0, rect.width(), 0, 0, rect.width(), rect.height());
               // Keep the picked color only where the source image is not transparent
               for (int i3 = 0; i3 < i2; i3++) {
                  // Only exact zero pixels are cleared; semi-transparent pixels take the fully
                  // opaque picked color.
                  if (array[i3] == 0) {
                     array2[i3] = 0;
                  }
               }
               createBitmap.setPixels(array2, 0, rect.width(), 0, 0, rect.width(), rect.height());
               collageCanvasView2.setBackgroundBitmap(drawApp.addBlurShadow(createBitmap));
            }
         }).show();
         // Stops here so the picked color is not overwritten by the texture path.
         return;
      }
      final Act_Collage7 activity = Collage7TextureClickListener.this.activity;
      final CollageCanvasView collageCanvasView = activity.canvasView;
      collageCanvasView.setBackgroundBitmap(activity.addBlurShadow(activity.createTextureBitmap(FrameData.itemIcons[view.getId()])));
   }

   public Collage7TextureClickListener(final Act_Collage7 activity) {
      this.activity = activity;
   }
}
