package imageload;

import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;

/* Stand-in (stubs/): a thin name over Universal Image Loader 1.9.5 (Maven Central), keeping the fields and members the app sets and calls. */
/** The image loader under the name the share screen uses. */
public class PictureLoader {
    private static final PictureLoader INSTANCE = new PictureLoader();

    public static PictureLoader getInstance() {
        return INSTANCE;
    }

    public void display(String uri, ImageView view, DisplaySettings settings) {
        ImageLoader.getInstance().displayImage(uri, view, settings.options);
    }
}
