/*
 * Updates textEditor's background live as the seek bar moves, keeping the RGB of Act_Collage4's
 * backgroundColor and using the progress as alpha.
 */
package app.collage;

import android.graphics.Color;
import android.widget.SeekBar;

import com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.Act_Collage4;

public final class Collage4TextAlphaSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final Act_Collage4 collage;

    @Override
    public final void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
        // Only the RGB of backgroundColor is kept and its own alpha is dropped; for example,
        // progress 0 makes the background fully transparent and 255 fully opaque.
        collage.textEditor.setBackgroundColor(Color.argb(progress, Color.red(collage.backgroundColor), Color.green(collage.backgroundColor), Color.blue(collage.backgroundColor)));
    }

    @Override
    public final void onStartTrackingTouch(SeekBar bar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar bar) {
    }

    public Collage4TextAlphaSeekListener(Act_Collage4 collage) {
        this.collage = collage;
    }
}
