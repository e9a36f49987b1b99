/*
 * Sets the transparency of the Act_Collage2 text field's background from a seek bar. The color is
 * rebuilt from backgroundColor on every progress change, whether the user or code moved the bar.
 */
package app.collage;

import android.graphics.Color;
import android.widget.SeekBar;

import com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.Act_Collage2;

public final class Collage2TextAlphaSeekListener implements SeekBar.OnSeekBarChangeListener {
   public final Act_Collage2 activity;

   @Override
   public final void onProgressChanged(final SeekBar seekBar, final int progress, final boolean fromUser) {
      // backgroundColor's own alpha is dropped, so 0x80FF0000 at progress 255 becomes 0xFFFF0000.
      final Act_Collage2 activity = this.activity;
      // Progress is used directly as alpha from 0 to 255 while keeping backgroundColor's RGB. For
      // example, 128 over red gives half-transparent red.
      activity.textEdit.setBackgroundColor(Color.argb(progress, Color.red(activity.backgroundColor), Color.green(this.activity.backgroundColor), Color.blue(this.activity.backgroundColor)));
   }

   /**
    * Touch start and stop need no work, because each progress step already applies the alpha.
    */
   @Override
   public final void onStartTrackingTouch(final SeekBar seekBar) {
   }

   @Override
   public final void onStopTrackingTouch(final SeekBar seekBar) {
   }

   public Collage2TextAlphaSeekListener(final Act_Collage2 activity) {
      this.activity = activity;
   }
}
