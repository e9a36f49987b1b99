package w6;

import android.content.Context;

import com.nostra13.universalimageloader.core.download.BaseImageDownloader;

/* Stand-in (stubs/): a thin name over Universal Image Loader 1.9.5 (Maven Central), keeping the fields and members the app sets and calls. */
/** Opens image streams for file, content, drawable, assets and http uris. */
public class a_2 extends BaseImageDownloader {
    public a_2(Context context) {
        super(context);
    }
}
