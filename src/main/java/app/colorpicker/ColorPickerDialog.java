package app.colorpicker;

import android.content.Context;

/** The colour picker under the name Act_Collage9 uses; its listener is ColorPickListener. */
public class ColorPickerDialog extends colorpicker.ColorPickerDialog {
    public ColorPickerDialog(Context context, ColorPickListener listener) {
        super(context, listener);
    }
}
