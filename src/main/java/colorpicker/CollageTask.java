package colorpicker;

import android.content.Context;

/** The colour picker as the texture tiles of editors 4 and 9 call it: execute() opens it. */
public class CollageTask extends ColorPickerDialog {
    public interface CollageTaskCallback {
        void onColorSelected(int color);

        void onCancelled();
    }

    public CollageTask(Context context, final CollageTaskCallback callback) {
        super(context, new ColorPickListener() {
            @Override
            public void onColorPicked(int color) {
                callback.onColorSelected(color);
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
