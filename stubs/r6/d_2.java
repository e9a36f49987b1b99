package r6;

import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;

/* Stand-in (stubs/): a thin name over Universal Image Loader 1.9.5 (Maven Central), keeping the fields and members the app sets and calls. */
/** The image loader: a holds the configuration once set, b the engine. */
public class d_2 {
    private static d_2 instance;
    public e_2 a;
    public g_2 b;

    public static synchronized d_2 e() {
        if (instance == null) {
            instance = new d_2();
        }
        return instance;
    }

    /** Loads the image at the uri (file://, drawable://, http://, content://) into the view. */
    public void c(String uri, ImageView view, c_2 options) {
        ImageLoader.getInstance().displayImage(uri, view, options.options);
    }
}
