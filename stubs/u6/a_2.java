package u6;

import com.nostra13.universalimageloader.core.decode.BaseImageDecoder;

/* Stand-in (stubs/): a thin name over Universal Image Loader 1.9.5 (Maven Central), keeping the fields and members the app sets and calls. */
/** Decodes downloaded images; logs each decode when asked to. */
public class a_2 extends BaseImageDecoder {
    public a_2(boolean loggingEnabled) {
        super(loggingEnabled);
    }
}
