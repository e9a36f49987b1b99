package app.dialogs;

import android.content.Context;

import colorpicker.ColorPickerDialog;

/** The colour picker as the texture tiles of editors 2 and 7 call it. */
public class CollageTask extends ColorPickerDialog {
    public interface CollageTaskCallback extends ColorPickListener {
    }

    public CollageTask(Context context, CollageTaskCallback callback) {
        super(context, callback);
    }
}
