package task;

import android.content.Context;

/** The colour picker as the texture tiles of editors 1 and 6 call it: execute() opens it. */
public class CollageTask extends colorpicker.CollageTask {
    public interface CollageTaskCallback extends colorpicker.CollageTask.CollageTaskCallback {
        void onColorPicked(int color);

        @Override
        default void onColorSelected(int color) {
            onColorPicked(color);
        }
    }

    public CollageTask(Context context, CollageTaskCallback callback) {
        super(context, callback);
    }
}
