/*
 * Confirms text entry in the Act_Collage8 text dialog. Empty text is rejected with a toast.
 * Otherwise the EditText is frozen, drawn into an ARGB_8888 bitmap and added to canvasView as a
 * BitmapSticker layer. The sticker is marked unselected and fixed, the top layer is reloaded, the
 * canvas is redrawn, and the dialog closes.
 */
package app.collage;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.Toast;

import com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.Act_Collage8;
import com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.BitmapSticker;
import com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.R;

public final class Collage8TextConfirmClickListener implements View.OnClickListener {
    public final Act_Collage8 activity;

    @Override
    public void onClick(View view) {
        // Empty text returns here before any state changes, so the dialog stays open and editable.
        // Text made only of spaces passes this check.
        if (this.activity.textEditText.getText().toString().length() == 0) {
            Toast.makeText(this.activity, "Please Add Text", Toast.LENGTH_SHORT).show();
            return;
        }
        // Focus is removed before drawing. The EditText stays unfocusable after this until
        // something sets it focusable again.
        this.activity.textEditText.setFocusableInTouchMode(false);
        this.activity.textEditText.setFocusable(false);
        this.activity.textEditText.clearFocus();
        this.activity.textKeyboardButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.textTypefaceButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.textColorButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.textTexturesButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.textAlignButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.textDoneButton.setBackgroundResource(R.color.colors2);
        // This uses the same highlight pattern as the other tabs, with the done button marked
        // active.
        Act_Collage8.hideKeyboard(this.activity, this.activity.textEditText);
        // Drawing mode is cleared before the sticker is added to canvasView.
        this.activity.canvasView.drawingEnabled = false;
        View textView = this.activity.textEditText;
        Bitmap textBitmap;
        Canvas canvas;
        // Render the text view into a bitmap, measuring it first if it has not been laid out
        if (textView.getMeasuredHeight() <= 0) {
            // The view has no measured size yet, so it is measured with -2 for both specs and laid
            // out at the origin with that size before it is drawn.
            textView.measure(-2, -2);
            // createBitmap throws IllegalArgumentException when the width or height is zero.
            textBitmap = Bitmap.createBitmap(textView.getMeasuredWidth(), textView.getMeasuredHeight(),
                    Bitmap.Config.ARGB_8888);
            canvas = new Canvas(textBitmap);
            textView.layout(0, 0, textView.getMeasuredWidth(), textView.getMeasuredHeight());
        } else {
            // The view is already measured, so the bitmap uses its current width and height.
            // Layout is re-applied at its present bounds so that drawing fills that same box.
            Bitmap bitmap = Bitmap.createBitmap(textView.getWidth(), textView.getHeight(),
                    Bitmap.Config.ARGB_8888);
            canvas = new Canvas(bitmap);
            textView.layout(textView.getLeft(), textView.getTop(), textView.getRight(), textView.getBottom());
            textBitmap = bitmap;
        }
        textView.draw(canvas);
        // The sticker is built from the rendered bitmap and the activity's Resources. selected and
        // fixed are set on the object after it has been passed to addLayer.
        BitmapSticker bitmapSticker = new BitmapSticker(textBitmap, activity.getResources());
        activity.canvasView.addLayer(bitmapSticker);
        bitmapSticker.selected = false;
        bitmapSticker.fixed = true;
        activity.canvasView.getImage().getWidth();
        activity.canvasView.getImage().getHeight();
        // reloadTopLayer receives the activity, and invalidate schedules a redraw that includes
        // the new layer. The dialog is dismissed only after that.
        activity.canvasView.reloadTopLayer(activity);
        activity.canvasView.invalidate();
        activity.textDialog.dismiss();
    }

    public Collage8TextConfirmClickListener(Act_Collage8 activity) {
        this.activity = activity;
    }
}
