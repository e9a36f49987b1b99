/*
 * Confirms the text typed in Act_Collage5's text dialog and turns it into a sticker. Empty text
 * only shows a toast. Otherwise the field stops taking focus, the done tab is highlighted, the
 * keyboard is hidden and free drawing is switched off. The text field is then drawn into a bitmap,
 * and that bitmap is added to drawView as a movable, unselected BitmapSticker before the dialog is
 * dismissed.
 */
package app.collage;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.Toast;

import com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.Act_Collage5;
import com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.BitmapSticker;
import com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.R;

public final class Collage5TextConfirmClickListener implements View.OnClickListener {
    public final Act_Collage5 collage;

    public Collage5TextConfirmClickListener(Act_Collage5 collage) {
        this.collage = collage;
    }

    @Override
    public void onClick(View view) {
        // Only a length of zero is refused, so whitespace alone counts as text; on refusal the
        // dialog stays open.
        if (collage.textEditText.getText().toString().length() == 0) {
            Toast.makeText(collage, "Please Add Text", Toast.LENGTH_SHORT).show();
        } else {
            collage.textEditText.setFocusableInTouchMode(false);
            collage.textEditText.setFocusable(false);
            collage.textEditText.clearFocus();
            collage.textKeyboardButton.setBackgroundResource(R.drawable.image_text_14);
            collage.textTypefaceButton.setBackgroundResource(R.drawable.image_text_14);
            collage.textColorButton.setBackgroundResource(R.drawable.image_text_14);
            collage.textTexturesButton.setBackgroundResource(R.drawable.image_text_14);
            collage.textAlignButton.setBackgroundResource(R.drawable.image_text_14);
            collage.textDoneButton.setBackgroundResource(R.color.colors2);
            Act_Collage5.hideKeyboard(collage, collage.textEditText);
            Bitmap tileimg;
            Canvas canvas;
            collage.drawView.freeDrawMode = false;
            View v = collage.textEditText;
            // Render the text field into a bitmap, measuring it first if it has not been laid out
            if (v.getMeasuredHeight() <= 0) {
                // A field that has not been laid out has zero size, and Bitmap.createBitmap
                // rejects a zero width or height. So the field is measured and laid out at its
                // measured size before the bitmap is made.
                v.measure(-2, -2);
                tileimg = Bitmap.createBitmap(v.getMeasuredWidth(),
                        v.getMeasuredHeight(),
                        Bitmap.Config.ARGB_8888);

                canvas = new Canvas(tileimg);
                v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
                v.draw(canvas);
            } else {
                tileimg = Bitmap.createBitmap(v.getWidth(),
                        v.getHeight(),
                        Bitmap.Config.ARGB_8888);

                canvas = new Canvas(tileimg);
                // Laying the field out again at its current bounds keeps it where it already sits
                // while it is drawn into the bitmap.
                v.layout(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
                v.draw(canvas);
            }
            Resources res = collage.getResources();
            final BitmapSticker bitmapSticker2 = new BitmapSticker(tileimg, res);
            collage.drawView.addItem(bitmapSticker2);
            bitmapSticker2.selected = false;
            bitmapSticker2.movable = true;
            // Text lies above the frame, like a sticker: a tap offers delete, not the photo menu.
            bitmapSticker2.aboveFrame = true;
            collage.drawView.getImage().getWidth();
            collage.drawView.getImage().getHeight();
            collage.drawView.reloadLastItem(collage);
            collage.drawView.invalidate();
            // The dialog is dismissed only after the sticker has been added, so an exception in
            // the steps above leaves it open.
            collage.textDialog.dismiss();
        }
    }
}
