package imageoptions;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

/* Stand-in (stubs/): a thin name over Universal Image Loader 1.9.5 (Maven Central), keeping the fields and members the app sets and calls. */
public class DisplayOptions {
    /** Display options: the images shown while loading, for an empty uri and on failure. */
    public static class DisplayOptionsBuilder {
        public int imageResForEmptyUri;
        public int imageResOnFail;
        public int imageResOnLoading;

        public DisplayImageOptions build() {
            return new DisplayImageOptions.Builder().showImageOnLoading(imageResOnLoading)
                    .showImageForEmptyUri(imageResForEmptyUri).showImageOnFail(imageResOnFail).build();
        }
    }
}
