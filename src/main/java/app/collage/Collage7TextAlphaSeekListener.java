package app.collage;

import android.graphics.Color;
import android.widget.SeekBar;

import com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.Act_Collage7;

public final class Collage7TextAlphaSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final Act_Collage7 activity;

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress is used directly as alpha, so the bar must span 0–255. For example, 128 over
        // red gives half-transparent red. The alpha of backgroundColor itself is dropped, and
        // fromUser is ignored.
        // The progress value is used as the alpha of the text background color
        this.activity.textEdit.setBackgroundColor(Color.argb(progress, Color.red(this.activity.backgroundColor),
                Color.green(this.activity.backgroundColor), Color.blue(this.activity.backgroundColor)));
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }

    public Collage7TextAlphaSeekListener(Act_Collage7 act_Collage7) {
        this.activity = act_Collage7;
    }
}
