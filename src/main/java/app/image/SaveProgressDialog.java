package app.image;

import android.content.Context;

import imaging.LoadingDialog;

/** The busy dialog under the name Act_Collage9 uses. */
public class SaveProgressDialog extends LoadingDialog {
    public SaveProgressDialog(Context context) {
        super(context);
    }
}
