/*
 * Turns the text typed in Act_Collage6's text dialog into a sticker. Empty text only shows a
 * toast. Otherwise the field loses focus, the done button is highlighted, the keyboard is hidden
 * and drawMode is switched off. The text view is then drawn into a bitmap, wrapped in a
 * BitmapSticker, added to drawView and refreshed, and the dialog is dismissed.
 */
package app.collage;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.Toast;

import com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.Act_Collage6;
import com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.BitmapSticker;
import com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.R;

public final class Collage6TextConfirmClickListener implements View.OnClickListener {
    public final Act_Collage6 activity;

    public Collage6TextConfirmClickListener(Act_Collage6 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Empty text stops here with a toast and leaves the dialog open; text made only of spaces
        // still passes this check.
        if (this.activity.textEditText.getText().toString().length() == 0) {
            Toast.makeText(this.activity, "Please Add Text", Toast.LENGTH_SHORT).show();
            return;
        }
        // Focus is removed and the field made unfocusable, so it no longer takes input while it is
        // rendered into the sticker.
        this.activity.textEditText.setFocusableInTouchMode(false);
        this.activity.textEditText.setFocusable(false);
        this.activity.textEditText.clearFocus();
        this.activity.textKeyboardButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.textTypefaceButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.textColorButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.textTexturesButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.textAlignButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.textDoneButton.setBackgroundResource(R.color.colors2);
        Act_Collage6.hideKeyboard(this.activity, this.activity.textEditText);
        this.activity.drawView.drawMode = false;
        // Render the text view into a bitmap for the sticker
        View textView = this.activity.textEditText;
        Bitmap bitmap;
        Canvas canvas;
        // A view that has not been laid out reports a height of 0. It is measured first so that
        // getMeasuredWidth and getMeasuredHeight give a size for the bitmap, then laid out at the
        // origin with that size.
        if (textView.getMeasuredHeight() <= 0) {
            textView.measure(-2, -2);
            bitmap = Bitmap.createBitmap(textView.getMeasuredWidth(), textView.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            canvas = new Canvas(bitmap);
            textView.layout(0, 0, textView.getMeasuredWidth(), textView.getMeasuredHeight());
        } else {
            // Otherwise the bitmap uses the view's current size, and layout is re-run with its
            // existing bounds so its position does not change.
            bitmap = Bitmap.createBitmap(textView.getWidth(), textView.getHeight(), Bitmap.Config.ARGB_8888);
            canvas = new Canvas(bitmap);
            textView.layout(textView.getLeft(), textView.getTop(), textView.getRight(), textView.getBottom());
        }
        textView.draw(canvas);
        Resources resources = this.activity.getResources();
        BitmapSticker firstSticker = new BitmapSticker(bitmap, resources);
        // The flags are set after the sticker is added, so the view shows it as an unselected
        // sticker (locked), drawn above the frame.
        this.activity.drawView.addItem(firstSticker);
        // These flags are set after addItem, so the sticker is already in drawView's list when it
        // becomes unselected and locked.
        firstSticker.selected = false;
        firstSticker.locked = true;
        this.activity.drawView.getImage().getWidth();
        this.activity.drawView.getImage().getHeight();
        // refreshLastItem runs after the flags are set, and invalidate then requests a redraw so
        // the new sticker appears.
        this.activity.drawView.refreshLastItem(this.activity);
        this.activity.drawView.invalidate();
        // The dialog is closed only on this path; the empty-text branch returns before reaching
        // it.
        this.activity.textDialog.dismiss();
    }
}
