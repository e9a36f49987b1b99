/*
 * Turns the text typed into the collage text dialog into a sticker. Empty input only shows a
 * toast. Otherwise the listener ends editing, resets the text tool buttons and hides the keyboard.
 * It then draws the edit field into a bitmap and adds that bitmap to the activity's canvas as a
 * layer before dismissing the dialog. Every view and the canvas it touches are reached through the
 * Act_Collage1 given to the constructor.
 */
package app.collage;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.Toast;

import com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.Act_Collage1;
import com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.BitmapSticker;
import com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.R;

public final class Collage1TextConfirmClickListener implements View.OnClickListener {

    public final Act_Collage1 activity;

    @Override
    public void onClick(View v) {
        // Empty text returns before any state changes, so the dialog stays open and the field
        // stays editable.
        if (activity.textEditText.getText().toString().length() == 0) {
            Toast.makeText(activity, "Please Add Text", Toast.LENGTH_SHORT).show();
            return;
        }
        // Editing is switched off before the field is drawn into the bitmap below.
        activity.textEditText.setFocusableInTouchMode(false);
        activity.textEditText.setFocusable(false);
        activity.textEditText.clearFocus();

        // The five tool buttons all get the same background; only the done button gets the colour
        // resource.
        activity.textKeyboardButton.setBackgroundResource(R.drawable.image_text_14);
        activity.textTypefaceButton.setBackgroundResource(R.drawable.image_text_14);
        activity.textColorButton.setBackgroundResource(R.drawable.image_text_14);
        activity.textTexturesButton.setBackgroundResource(R.drawable.image_text_14);
        activity.textAlignButton.setBackgroundResource(R.drawable.image_text_14);
        activity.textDoneButton.setBackgroundResource(R.color.colors2);

        Act_Collage1.hideKeyboard(activity, activity.textEditText);
        activity.canvasView.drawMode = false;
        // Render the text input into a bitmap and add it as a sticker
        View textView = activity.textEditText;
        Bitmap bitmap;
        Canvas canvas;
        // A field that has not been laid out reports a height of zero, and Bitmap.createBitmap
        // rejects a zero size. So the view is first measured, and then laid out from the origin at
        // its measured size.
        if (textView.getMeasuredHeight() <= 0) {
            textView.measure(-2, -2);
            bitmap = Bitmap.createBitmap(textView.getMeasuredWidth(), textView.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            canvas = new Canvas(bitmap);
            textView.layout(0, 0, textView.getMeasuredWidth(), textView.getMeasuredHeight());
        } else {
            // Otherwise the bitmap takes the on-screen size, and layout is repeated with the
            // current bounds so the view keeps its position.
            bitmap = Bitmap.createBitmap(textView.getWidth(), textView.getHeight(), Bitmap.Config.ARGB_8888);
            canvas = new Canvas(bitmap);
            textView.layout(textView.getLeft(), textView.getTop(), textView.getRight(), textView.getBottom());
        }
        textView.draw(canvas);
        Resources resources = activity.getResources();
        BitmapSticker sticker = new BitmapSticker(bitmap, resources);
        activity.canvasView.addLayer(sticker);
        // These flags are set after addLayer.
        sticker.selected = false;
        sticker.isOverlay = true;
        activity.canvasView.getImage().getWidth();
        activity.canvasView.getImage().getHeight();
        // This runs after the sticker is added and its flags are set; invalidate then queues a
        // redraw of the canvas.
        activity.canvasView.loadLastLayer(activity);
        activity.canvasView.invalidate();
        activity.textDialog.dismiss();
    }

    public Collage1TextConfirmClickListener(Act_Collage1 collage) {
        this.activity = collage;
    }
}
