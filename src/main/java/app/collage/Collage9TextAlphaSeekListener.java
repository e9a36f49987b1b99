/*
 * Tints Act_Collage9's textEditor background with the activity's backgroundColor RGB and uses
 * SeekBar progress as the alpha. For example, progress 0 makes the background fully transparent
 * and 255 makes it opaque. Changes made in code also apply, because fromUser is ignored.
 */
package app.collage;

import android.graphics.Color;
import android.widget.SeekBar;

import com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.Act_Collage9;

public final class Collage9TextAlphaSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final Act_Collage9 activity;

    public Collage9TextAlphaSeekListener(Act_Collage9 act_collage9) {
        this.activity = act_collage9;
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        Act_Collage9 act_collage9 = this.activity;
        act_collage9.textEditor.setBackgroundColor(Color.argb(progress, Color.red(act_collage9.backgroundColor), Color.green(this.activity.backgroundColor), Color.blue(this.activity.backgroundColor)));
    }
}
