package r6;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

/* Stand-in (stubs/): a thin name over Universal Image Loader 1.9.5 (Maven Central), keeping the fields and members the app sets and calls. */
/** Display options: a is shown while loading, b for an empty uri, c when loading fails. */
public class c_2 {
    public final DisplayImageOptions options;

    public c_2(a_2 builder) {
        this.options = new DisplayImageOptions.Builder()
                .showImageOnLoading(builder.a)
                .showImageForEmptyUri(builder.b)
                .showImageOnFail(builder.c)
                .build();
    }

    public static class a_2 {
        public int a;
        public int b;
        public int c;

        public c_2 a() {
            return new c_2(this);
        }
    }
}
