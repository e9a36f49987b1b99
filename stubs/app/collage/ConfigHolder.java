package app.collage;

import android.widget.ImageView;

/* Stand-in (stubs/): a thin name over Universal Image Loader 1.9.5 (Maven Central), keeping the fields and members the app sets and calls. */
public class ConfigHolder {
    /** Display options: the images shown while loading, on failure and for an empty uri. */
    public static class DisplayOptions {
        public final com.nostra13.universalimageloader.core.DisplayImageOptions options;

        public DisplayOptions(DisplayOptionsBuilder builder) {
            options = new com.nostra13.universalimageloader.core.DisplayImageOptions.Builder()
                    .showImageOnLoading(builder.loadingResId).showImageOnFail(builder.failResId)
                    .showImageForEmptyUri(builder.emptyResId).build();
        }

        public static class DisplayOptionsBuilder {
            public int emptyResId;
            public int failResId;
            public int loadingResId;
        }
    }

    /** The image loader; config is the configuration the application installed (r6.d_2.a). */
    public static class ImageLoader {
        private static final ImageLoader INSTANCE = new ImageLoader();
        public r6.e_2 config;

        public static ImageLoader getInstance() {
            return INSTANCE;
        }

        public void ensureInitialized() {
            config = r6.d_2.e().a;
            if (config == null) {
                throw new IllegalStateException("ImageLoader must be init with configuration before using");
            }
        }

        public void displayImage(String uri, ImageView view, DisplayOptions options) {
            com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(uri, view, options.options);
        }
    }
}
