/*
 * Turns the typed text into a sticker when the text dialog is confirmed. Empty text is refused
 * with a short toast. Otherwise the field is made non-focusable, the done tab is marked as
 * selected, the keyboard is hidden and drawing mode is switched off. The text view is then drawn
 * into an ARGB bitmap, wrapped in an EditableItem and added to the draw view. Last, the view is
 * reloaded and redrawn, and the dialog is closed.
 */
package app.collage;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.Toast;

import com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.Act_Collage9;
import com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.BitmapSticker;
import com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.EditableItem;
import com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.R;

public final class Collage9TextConfirmClickListener implements View.OnClickListener {
    public final Act_Collage9 collage;

    public Collage9TextConfirmClickListener(Act_Collage9 collage) {
        this.collage = collage;
    }

    @Override
    public void onClick(View view) {
        // Only a length of zero is refused, so text made of spaces alone still becomes a sticker.
        if (this.collage.textEditor.getText().toString().length() == 0) {
            Toast.makeText(this.collage, "Please Add Text", 0).show();
            return;
        }
        // Focusability is removed before clearFocus so the field cannot take focus back once it is
        // cleared.
        this.collage.textEditor.setFocusableInTouchMode(false);
        this.collage.textEditor.setFocusable(false);
        this.collage.textEditor.clearFocus();
        this.collage.keyboardButton.setBackgroundResource(R.drawable.image_text_14);
        this.collage.typefaceButton.setBackgroundResource(R.drawable.image_text_14);
        this.collage.colorButton.setBackgroundResource(R.drawable.image_text_14);
        this.collage.texturesButton.setBackgroundResource(R.drawable.image_text_14);
        this.collage.alignButton.setBackgroundResource(R.drawable.image_text_14);
        this.collage.doneButton.setBackgroundResource(R.color.colors2);
        Act_Collage9.hideKeyboard(this.collage, this.collage.textEditor);
        this.collage.drawView.drawMode = false;
        // render the text view into a bitmap and add it to the drawing as a sticker
        View textView = this.collage.textEditor;
        Bitmap bitmap;
        Canvas canvas;
        // A view with no measured height has not been laid out yet, so it is measured first and
        // laid out at the origin to give the bitmap a size; Bitmap.createBitmap throws if either
        // measured size is still zero.
        if (textView.getMeasuredHeight() <= 0) {
            textView.measure(-2, -2);
            bitmap = Bitmap.createBitmap(textView.getMeasuredWidth(), textView.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            canvas = new Canvas(bitmap);
            textView.layout(0, 0, textView.getMeasuredWidth(), textView.getMeasuredHeight());
        } else {
            // An already laid-out view gives the bitmap its current width and height and is laid
            // out again at its present position.
            bitmap = Bitmap.createBitmap(textView.getWidth(), textView.getHeight(), Bitmap.Config.ARGB_8888);
            canvas = new Canvas(bitmap);
            textView.layout(textView.getLeft(), textView.getTop(), textView.getRight(), textView.getBottom());
        }
        textView.draw(canvas);
        Resources resources = this.collage.getResources();
        final BitmapSticker sticker = new EditableItem(bitmap, resources);
        this.collage.drawView.addItem(sticker);
        // The flags are set on the same object after addItem, so the added item ends up unselected
        // and marked as coming from a resource.
        sticker.selected = false;
        sticker.fromResource = true;
        this.collage.drawView.getImage().getWidth();
        this.collage.drawView.getImage().getHeight();
        // Reloading follows the add and flag changes, then invalidate schedules the redraw before
        // the dialog closes.
        this.collage.drawView.reloadLastItem(this.collage);
        this.collage.drawView.invalidate();
        this.collage.textDialog.dismiss();
    }
}
