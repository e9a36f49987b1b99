package r6;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/* Stand-in (stubs/): a thin name over Universal Image Loader 1.9.5 (Maven Central), keeping the fields and members the app sets and calls. */
/** The loader engine: hands the app's configuration on to the library's loader. */
public class g_2 {
    public final e_2 config;

    public g_2(e_2 config) {
        this.config = config;
        e_2.a_2 b = config.builder;
        ImageLoaderConfiguration.Builder real = new ImageLoaderConfiguration.Builder(b.a)
                .taskExecutor(b.b)
                .taskExecutorForCachedImages(b.c)
                .memoryCache(b.j)
                .diskCache(b.k)
                .imageDownloader(b.m)
                .imageDecoder(b.n)
                .defaultDisplayImageOptions(b.o.options);
        if (b.p) {
            real.writeDebugLogs();
        }
        ImageLoader.getInstance().init(real.build());
    }
}
