/*
 * Finishes text entry in Act_Collage4 by turning the typed text into a sticker on the collage. If
 * the text is empty, the click only shows a toast. Otherwise it locks the editor, moves the
 * toolbar highlight to the done button, hides the keyboard and turns off collageView's draw mode.
 * It then renders textEditor to a bitmap, adds that bitmap as a BitmapSticker and closes
 * textDialog.
 */
package app.collage;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.Toast;

import com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.Act_Collage4;
import com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.BitmapSticker;
import com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.R;

public final class Collage4TextConfirmClickListener implements View.OnClickListener {
    public final Act_Collage4 collage;

    public Collage4TextConfirmClickListener(Act_Collage4 act_collage4) {
        this.collage = act_collage4;
    }

    @Override 
    public void onClick(View view) {
        // Emptiness is judged on length alone, so text made only of spaces passes.
        if (this.collage.textEditor.getText().toString().length() == 0) {
            Toast.makeText(this.collage, "Please Add Text", Toast.LENGTH_SHORT).show();
            return;
        }
        // The editor is made unfocusable before its focus is cleared, so a touch cannot refocus it
        // afterwards.
        this.collage.textEditor.setFocusableInTouchMode(false);
        this.collage.textEditor.setFocusable(false);
        this.collage.textEditor.clearFocus();
        this.collage.keyboardButton.setBackgroundResource(R.drawable.image_text_14);
        this.collage.typefaceButton.setBackgroundResource(R.drawable.image_text_14);
        this.collage.colorButton.setBackgroundResource(R.drawable.image_text_14);
        this.collage.texturesButton.setBackgroundResource(R.drawable.image_text_14);
        this.collage.alignButton.setBackgroundResource(R.drawable.image_text_14);
        this.collage.textDoneButton.setBackgroundResource(R.color.colors2);
        Act_Collage4 act_collage4 = this.collage;
        Act_Collage4.hideKeyboard(act_collage4, act_collage4.textEditor);
        this.collage.collageView.drawMode = false;
        View view2 = this.collage.textEditor;
        Bitmap createBitmap;
        // A height of 0 or less means the editor has not been measured yet. In that case it is
        // measured, laid out at the origin at its measured size and drawn into a bitmap of that
        // size. Bitmap.createBitmap throws if either size comes out as 0.
        if (view2.getMeasuredHeight() <= 0) {
            view2.measure(-2, -2);
            createBitmap = Bitmap.createBitmap(view2.getMeasuredWidth(), view2.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(createBitmap);
            view2.layout(0, 0, view2.getMeasuredWidth(), view2.getMeasuredHeight());
            view2.draw(canvas);
        } else {
            // Otherwise the bitmap matches the editor's current width and height, and the view is
            // laid out again at its existing bounds before drawing.
            createBitmap = Bitmap.createBitmap(view2.getWidth(), view2.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas2 = new Canvas(createBitmap);
            view2.layout(view2.getLeft(), view2.getTop(), view2.getRight(), view2.getBottom());
            view2.draw(canvas2);
        }
        Resources resources = this.collage.getResources();
        BitmapSticker bitmapSticker = new BitmapSticker(createBitmap, resources);
        this.collage.collageView.addItem(bitmapSticker);
        // The sticker is marked non-interactive and in front after addItem, but before
        // refreshLastItem runs and invalidate requests a redraw.
        bitmapSticker.interactive = false;
        bitmapSticker.inFront = true;
        this.collage.collageView.getImage().getWidth();
        this.collage.collageView.getImage().getHeight();
        Act_Collage4 act_collage42 = this.collage;
        act_collage42.collageView.refreshLastItem(act_collage42);
        this.collage.collageView.invalidate();
        this.collage.textDialog.dismiss();
    }
}
