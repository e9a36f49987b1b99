package app.view;

import android.view.View;
import android.widget.ImageView;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

/* Stand-in (stubs/): a thin name over Universal Image Loader 1.9.5 (Maven Central), keeping the fields and members the app sets and calls. */
/** Holds the image view a load goes into, weakly, as the library's view wrapper does. */
public class ViewTarget {
    public final Reference<ImageView> applyItem;

    public ViewTarget(ImageView view) {
        this.applyItem = new WeakReference<>(view);
    }

    public View getView() {
        return applyItem.get();
    }
}
