/*
 * Updates the background of Act_Collage6's textEditText live as the seek bar moves, combining the
 * progress as alpha with the RGB of backgroundColor.
 */
package app.collage;

import android.graphics.Color;
import android.widget.SeekBar;

import com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.Act_Collage6;

public final class Collage6TextAlphaSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final Act_Collage6 activity;

    public Collage6TextAlphaSeekListener(Act_Collage6 activity) {
        this.activity = activity;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        Act_Collage6 current = this.activity;
        // Progress becomes the alpha byte. For example, 64 with an opaque red backgroundColor
        // gives roughly quarter-opaque red; the colour's own alpha is dropped.
        current.textEditText.setBackgroundColor(Color.argb(progress, Color.red(current.backgroundColor), Color.green(this.activity.backgroundColor), Color.blue(this.activity.backgroundColor)));
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
