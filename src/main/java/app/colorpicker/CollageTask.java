package app.colorpicker;

import android.content.Context;

/** The colour picker as the texture tiles of editor 5 call it. */
public class CollageTask extends colorpicker.ColorPickerDialog {
    public interface CollageTaskCallback {
        void onColorSelected(int color);

        void onCancel();
    }

    public CollageTask(Context context, final CollageTaskCallback callback) {
        super(context, new ColorPickListener() {
            @Override
            public void onColorPicked(int color) {
                callback.onColorSelected(color);
            }

            @Override
            public void onCancel() {
                callback.onCancel();
            }
        });
    }
}
