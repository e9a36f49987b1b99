package app.collage;

import android.content.Context;

import colorpicker.ColorPickerDialog;

public final class Dialogs {
    /** The colour picker as the texture tiles of editors 3 and 8 call it: execute() opens it. */
    public static class CollageTask extends ColorPickerDialog {
        public interface CollageTaskCallback extends ColorPickListener {
        }

        public CollageTask(Context context, CollageTaskCallback callback) {
            super(context, callback);
        }

        public void execute() {
            show();
        }
    }
}
