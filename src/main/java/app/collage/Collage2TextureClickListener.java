/*
 * Applies the background chosen by the clicked view to the Act_Collage2 canvas, passing it through
 * the activity's addShadow before setBackgroundBitmap. The view id is used as an index into
 * ShapeApplication2.textureIds. When the entry there is image_text_4, a color picker opens
 * instead, and the picked color is cut to the shape of the canvas image.
 */
package app.collage;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import colorpicker.ColorPickerDialog;

import com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.Act_Collage2;
import com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.CollageCanvasView2;
import com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.R;

public final class Collage2TextureClickListener implements View.OnClickListener {
   public final Act_Collage2 activity;

   @Override
   public final void onClick(final View view) {
      // The view id must be a valid index into textureIds, otherwise this lookup throws.
      final int n = ShapeApplication2.textureIds[view.getId()];
      final int image_text_4 = R.drawable.image_text_4;
      if (n == image_text_4) {
         // Cancelling the picker leaves the current background untouched.
         new ColorPickerDialog(this.activity, new ColorPickerDialog.ColorPickListener() {
            @Override
            public final void onCancel() {
            }

            @Override
            public final void onColorPicked(final int i) {
               final Act_Collage2 collage = Collage2TextureClickListener.this.activity;
               final CollageCanvasView2 collageCanvasView2 = collage.canvasView;
               final Bitmap image = collageCanvasView2.getImage();
               int width = image.getWidth();
               final Rect rect = new Rect(0, 0, width, image.getHeight());
               int width2 = rect.width();
               int height = rect.height();
               Bitmap.Config argb_8888 = Bitmap.Config.ARGB_8888;
               // A solid bitmap the size of the canvas image, filled with the picked color; for
               // example a 400x300 image gives the 120000-entry pixel arrays below.
               final Bitmap createBitmap = Bitmap.createBitmap(width2, height, argb_8888);
               new Canvas(createBitmap).drawColor(i);
               final int i2 = rect.width() * rect.height();
               final int[] array = new int[i2];
               final int[] array2 = new int[i2];
               image.getPixels(array, 0, rect.width(), 0, 0, rect.width(), rect.height());
               createBitmap.getPixels(array2, 0, rect.width(), 0, 0, rect.width(), rect.height());
               // Keep the picked color only where the source image is not transparent
               for (int i3 = 0; i3 < i2; i3++) {
                  // Only a pixel whose whole ARGB value is 0 is cleared; a transparent pixel that
                  // still carries non-zero color bits keeps the picked color.
                  if (array[i3] == 0) {
                     array2[i3] = 0;
                  }
               }
               createBitmap.setPixels(array2, 0, rect.width(), 0, 0, rect.width(), rect.height());
               collageCanvasView2.setBackgroundBitmap(collage.addShadow(createBitmap));
            }
         }).show();
         // Returns so the texture path below does not also run on this click.
         return;
      }
      final Act_Collage2 activity = Collage2TextureClickListener.this.activity;
      final CollageCanvasView2 collageCanvasView = activity.canvasView;
      collageCanvasView.setBackgroundBitmap(activity.addShadow(activity.createTexturedBitmap(ShapeApplication2.textureIds[view.getId()])));
   }

   public Collage2TextureClickListener(final Act_Collage2 activity) {
      this.activity = activity;
   }
}
