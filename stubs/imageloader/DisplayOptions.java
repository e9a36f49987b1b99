package imageloader;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

/* Stand-in (stubs/): a thin name over Universal Image Loader 1.9.5 (Maven Central), keeping the fields and members the app sets and calls. */
public class DisplayOptions {
    /** Display options: the images shown while loading, for an empty uri and on failure. */
    public static class Builder {
        public int emptyResId;
        public int failedResId;
        public int loadingResId;

        public DisplayImageOptions build() {
            return new DisplayImageOptions.Builder().showImageOnLoading(loadingResId)
                    .showImageForEmptyUri(emptyResId).showImageOnFail(failedResId).build();
        }
    }
}
