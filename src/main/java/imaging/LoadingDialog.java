package imaging;

import android.app.Activity;
import android.content.Context;

import app.collage.ProgressDialog2;

/** The busy dialog the editors show while a collage is saved: prepare, then show and dismiss. */
public class LoadingDialog {
    public final Context context;
    public ProgressDialog2 dialog;

    /** context must be an Activity. */
    public LoadingDialog(Context context) {
        this.context = context;
    }

    public void prepare() {
        this.dialog = new ProgressDialog2((Activity) this.context);
    }

    public void show() {
        this.dialog.show();
    }

    public void dismiss() {
        this.dialog.hide();
    }
}
