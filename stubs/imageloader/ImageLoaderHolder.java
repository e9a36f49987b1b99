package imageloader;

import com.nostra13.universalimageloader.core.ImageLoader;

/* Stand-in (stubs/): a thin name over Universal Image Loader 1.9.5 (Maven Central), keeping the fields and members the app sets and calls. */
public class ImageLoaderHolder {
    /** Returns the loader that the application configured. */
    public static ImageLoader init() {
        return ImageLoader.getInstance();
    }
}
