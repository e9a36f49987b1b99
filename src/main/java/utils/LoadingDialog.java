package utils;

import android.content.Context;

/** The busy dialog under the names Act_Collage8 uses: create, then show and dismiss. */
public class LoadingDialog extends imaging.LoadingDialog {
    public LoadingDialog(Context context) {
        super(context);
    }

    public void create() {
        prepare();
    }
}
