package imageload;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

/* Stand-in (stubs/): a thin name over Universal Image Loader 1.9.5 (Maven Central), keeping the fields and members the app sets and calls. */
/** Display options: the images shown while loading, on an error and for an empty uri. */
public class DisplaySettings {
    public final DisplayImageOptions options;

    public DisplaySettings(Builder builder) {
        options = new DisplayImageOptions.Builder()
                .showImageOnLoading(builder.loadingImage)
                .showImageOnFail(builder.errorImage)
                .showImageForEmptyUri(builder.emptyImage)
                .build();
    }

    public static class Builder {
        public int emptyImage;
        public int errorImage;
        public int loadingImage;
    }
}
