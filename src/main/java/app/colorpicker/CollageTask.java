package app.colorpicker;

import android.content.Context;

/** The colour picker as the texture tiles of editor 5 call it. */
public class CollageTask extends colorpicker.CollageTask {
    public interface CollageTaskCallback extends colorpicker.CollageTask.CollageTaskCallback {
        void onCancel();

        @Override
        default void onCancelled() {
            onCancel();
        }
    }

    public CollageTask(Context context, CollageTaskCallback callback) {
        super(context, callback);
    }
}
