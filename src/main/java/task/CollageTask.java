package task;

import android.content.Context;

import colorpicker.ColorPickerDialog;

/** The colour picker as the texture tiles of editors 1 and 6 call it: execute() opens it. */
public class CollageTask extends ColorPickerDialog {
    public interface CollageTaskCallback {
        void onColorPicked(int color);

        void onCancelled();
    }

    public CollageTask(Context context, final CollageTaskCallback callback) {
        super(context, new ColorPickListener() {
            @Override
            public void onColorPicked(int color) {
                callback.onColorPicked(color);
            }

            @Override
            public void onCancel() {
                callback.onCancelled();
            }
        });
    }

    public void execute() {
        show();
    }
}
