/*
 * Typeface tab handler for Act_Collage4. It highlights typefaceButton, resets the other tab
 * buttons and hides the keyboard. It shows only fontGrid, bound to a new FontAdapter over the
 * activity's fontPaths.
 */
package app.collage;

import android.view.View;

import com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.Act_Collage4;
import com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.R;

public final class Collage4TypefaceTabClickListener implements View.OnClickListener {
    public final Act_Collage4 activity;

    @Override
    public void onClick(View view) {
        activity.keyboardButton.setBackgroundResource(R.drawable.image_text_14);
        activity.typefaceButton.setBackgroundResource(R.color.colors2);
        activity.colorButton.setBackgroundResource(R.drawable.image_text_14);
        activity.texturesButton.setBackgroundResource(R.drawable.image_text_14);
        activity.alignButton.setBackgroundResource(R.drawable.image_text_14);
        activity.textDoneButton.setBackgroundResource(R.drawable.image_text_14);
        Act_Collage4.hideKeyboard(activity, activity.textEditor);
        // fontGrid is the one panel left visible; both colour grids and colorsLayout are hidden so
        // panels from other tabs do not stay on screen.
        activity.fontGrid.setVisibility(View.VISIBLE);
        activity.colorGrid.setVisibility(View.GONE);
        activity.secondColorGrid.setVisibility(View.GONE);
        activity.colorsLayout.setVisibility(View.GONE);
        // The adapter is recreated on every click from the current fontPaths, so changes to that
        // list show the next time the tab opens.
        activity.fontAdapter = new FontAdapter(activity, activity.fontPaths, activity);
        activity.fontGrid.setAdapter(activity.fontAdapter);
    }

    public Collage4TypefaceTabClickListener(Act_Collage4 activity) {
        this.activity = activity;
    }
}
