/*
 * Recolours the background of Act_Collage3's textEditText as the seek bar moves. The colour comes
 * from backgroundColor and the opacity comes from the bar.
 */
package app.collage;

import android.graphics.Color;
import android.widget.SeekBar;

import com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.Act_Collage3;

public final class Collage3TextAlphaSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final Act_Collage3 collage;

    public Collage3TextAlphaSeekListener(Act_Collage3 act_collage3) {
        this.collage = act_collage3;
    }

    @Override 
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        Act_Collage3 act_collage3 = this.collage;
        // progress is used directly as the alpha. For example, 128 with a red backgroundColor
        // gives red at about half opacity. The alpha stored in backgroundColor itself is dropped.
        act_collage3.textEditText.setBackgroundColor(Color.argb(progress, Color.red(act_collage3.backgroundColor), Color.green(this.collage.backgroundColor), Color.blue(this.collage.backgroundColor)));
    }

    @Override 
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override 
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
