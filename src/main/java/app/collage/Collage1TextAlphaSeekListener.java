/*
 * Tints textEditText's background with the RGB of the activity's backgroundColor and uses SeekBar
 * progress as the alpha. For example, progress 128 with pure red gives argb(128, 255, 0, 0). The
 * bar's range is therefore the alpha range.
 */
package app.collage;

import android.graphics.Color;
import android.widget.SeekBar;

import com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.Act_Collage1;

public final class Collage1TextAlphaSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final Act_Collage1 activity;

    public Collage1TextAlphaSeekListener(Act_Collage1 act_collage1) {
        this.activity = act_collage1;
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        Act_Collage1 act_collage1 = this.activity;
        // fromUser is not checked, so a setProgress made in code also recolors the background.
        act_collage1.textEditText.setBackgroundColor(Color.argb(progress, Color.red(act_collage1.backgroundColor), Color.green(this.activity.backgroundColor), Color.blue(this.activity.backgroundColor)));
    }
}
