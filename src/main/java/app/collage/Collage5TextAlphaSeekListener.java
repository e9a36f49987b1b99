package app.collage;

import android.graphics.Color;
import android.widget.SeekBar;

import com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.Act_Collage5;

public final class Collage5TextAlphaSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final Act_Collage5 activity;

    public Collage5TextAlphaSeekListener(Act_Collage5 activity) {
        this.activity = activity;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int seekBarProgress, boolean isFromTouch) {
        // Progress is used directly as the alpha channel, so it must stay within 0..255. For
        // example, 128 gives roughly half opacity. The RGB comes from backgroundColor, and its own
        // alpha is ignored.
        this.activity.textEditText.setBackgroundColor(Color.argb(seekBarProgress, Color.red(this.activity.backgroundColor), Color.green(this.activity.backgroundColor), Color.blue(this.activity.backgroundColor)));
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
