/*
 * Sets the background of Act_Collage9's drawView from a texture tile, whose view id indexes
 * CollageApplication2.textureResIds. The image_text_4 entry opens a ColorPickerDialog instead. The
 * picked colour fills a bitmap as large as drawView's image, with the image's fully transparent
 * pixels kept clear, and that bitmap is passed through addShadow. Other entries go through
 * createTexturedBitmap and then addShadow.
 */
package app.collage;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.Act_Collage9;
import com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.CollageView2;
import com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.R;

import colorpicker.ColorPickerDialog;

public final class Collage9TextureClickListener implements View.OnClickListener {
	public final Act_Collage9 collage;

	@Override
	public void onClick(View view) {
		int[] ids = CollageApplication2.textureResIds;
		// The clicked view's id is used directly as an index, so it must be within the bounds of
		// textureResIds, or the lookup throws.
		if (ids[view.getId()] == R.drawable.image_text_4) {
			ColorPickerDialog picker = new ColorPickerDialog(collage,
					new ColorPickerDialog.ColorPickListener() {
						@Override
						public final void onColorPicked(int color) {
							CollageView2 pv = collage.drawView;
							Bitmap src = pv.getImage();

							Rect destRect = new Rect(0, 0, src.getWidth(), src.getHeight());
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

								// Only pixels whose whole ARGB value is 0 are cleared; partly
								// transparent source pixels keep the full picked colour.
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

						@Override
						public final void onCancel() {

						}
					});


			picker.show();
		} else {
			final Bitmap imgMap = collage.createTexturedBitmap(ids[view.getId()]);
			final Bitmap deviceMap = collage.addShadow(imgMap);

			collage.drawView.setBackgroundBitmap(deviceMap);
		}
	}

	public Collage9TextureClickListener(Act_Collage9 collage) {
		this.collage = collage;
	}
}
