/*
 * Sets the transparency of the text field's background from a seek bar, keeping the red, green and
 * blue of the activity's backgroundColor.
 */
package app.collage;

import android.graphics.Color;
import android.widget.SeekBar;

import com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.Act_Collage8;

public final class Collage8TextAlphaSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final Act_Collage8 collage;

    public Collage8TextAlphaSeekListener(Act_Collage8 collage) {
        this.collage = collage;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress is used directly as the alpha, which Color.argb reads in 0 to 255; for example
        // progress 128 over a red background gives 0x80FF0000, a half-transparent red.
        this.collage.textEditText.setBackgroundColor(
                Color.argb(progress, Color.red(this.collage.backgroundColor),
                        Color.green(this.collage.backgroundColor),
                        Color.blue(this.collage.backgroundColor)));
    }

    /**
     * Only progress changes matter; the start and end of a drag do nothing.
     */
    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
