/*
 * Turns the Act_Collage2 text dialog's entry into a sticker when confirm is tapped. For non-empty
 * text it ends editing, restyles the tab buttons, hides the keyboard and draws the field into an
 * ARGB_8888 bitmap. It then wraps that bitmap in a BitmapSticker, adds it to the activity's
 * canvasView, redraws the view and dismisses the dialog.
 */
package app.collage;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.Toast;

import com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.Act_Collage2;
import com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.BitmapSticker;
import com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.R;

public final class Collage2TextConfirmClickListener implements View.OnClickListener {
    /**
     * Editor whose text field, buttons, canvasView and textDialog are read and changed on each
     * tap; it is fixed at construction.
     */
    public final Act_Collage2 activity;

    public Collage2TextConfirmClickListener(Act_Collage2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Empty text only shows a short toast. No sticker is made and the
        // dialog stays open.
        if (this.activity.textEdit.getText().toString().length() == 0) {
            Toast.makeText(this.activity, "Please Add Text", Toast.LENGTH_SHORT).show();
        } else {
            // Focus is removed in both ways so the field stops taking input once its text has
            // become a sticker.
            this.activity.textEdit.setFocusableInTouchMode(false);
            this.activity.textEdit.setFocusable(false);
            this.activity.textEdit.clearFocus();
            this.activity.keyboardButton.setBackgroundResource(R.drawable.image_text_14);
            this.activity.typefaceButton.setBackgroundResource(R.drawable.image_text_14);
            this.activity.colorButton.setBackgroundResource(R.drawable.image_text_14);
            this.activity.texturesButton.setBackgroundResource(R.drawable.image_text_14);
            this.activity.alignButton.setBackgroundResource(R.drawable.image_text_14);
            // Only the done button gets the colors2 highlight; every tab button returns to
            // image_text_14.
            this.activity.textDoneButton.setBackgroundResource(R.color.colors2);
            Act_Collage2.hideKeyboard(this.activity, this.activity.textEdit);
            this.activity.canvasView.drawing = false;
            // Render the text field into a bitmap that becomes a sticker
            Bitmap bitmap;
            Canvas canvas;
            // With no measured height yet, the field is measured and laid out at the origin at
            // that size, since Bitmap.createBitmap throws on a zero size and draw needs bounds.
            if (this.activity.textEdit.getMeasuredHeight() <= 0) {
                this.activity.textEdit.measure(-2, -2);
                bitmap = Bitmap.createBitmap(this.activity.textEdit.getMeasuredWidth(), this.activity.textEdit.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
                canvas = new Canvas(bitmap);
                this.activity.textEdit.layout(0, 0, this.activity.textEdit.getMeasuredWidth(), this.activity.textEdit.getMeasuredHeight());
            } else {
                // For a field that is already measured, the bitmap uses its current width and
                // height, and layout repeats the field's present bounds.
                bitmap = Bitmap.createBitmap(this.activity.textEdit.getWidth(), this.activity.textEdit.getHeight(), Bitmap.Config.ARGB_8888);
                canvas = new Canvas(bitmap);
                this.activity.textEdit.layout(this.activity.textEdit.getLeft(), this.activity.textEdit.getTop(), this.activity.textEdit.getRight(), this.activity.textEdit.getBottom());
            }
            this.activity.textEdit.draw(canvas);
            Resources resources = this.activity.getResources();
            BitmapSticker sticker = new BitmapSticker(bitmap, resources);
            this.activity.canvasView.addItem(sticker);
            sticker.selected = false;
            sticker.foreground = true;
            this.activity.canvasView.getImage().getWidth();
            this.activity.canvasView.getImage().getHeight();
            // After the sticker is added and flagged, the canvas view loads its resources for the
            // activity, and invalidate schedules a redraw before the dialog closes.
            this.activity.canvasView.loadResources(this.activity);
            this.activity.canvasView.invalidate();
            this.activity.textDialog.dismiss();
        }
    }
}
