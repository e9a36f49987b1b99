package options;

/* Stand-in (stubs/): the image-request pieces of Glide (an AAR this build cannot use), as the more-apps list calls them; the request hands the address on to Universal Image Loader 1.9.5. */
/** Request options: flags, whether a scale transform may be added, and whether it only scales. */
public class LoadOptions implements Cloneable {
    public int flags;
    public boolean transformAllowed = true;
    public boolean scaleOnly;
    public Object strategy;
    public Object transform;

    public static boolean hasFlag(int flags, int flag) {
        return (flags & flag) != 0;
    }

    @Override
    public LoadOptions clone() {
        try {
            return (LoadOptions) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    public LoadOptions withTransform(Object strategy, Object transform) {
        this.strategy = strategy;
        this.transform = transform;
        return this;
    }
}
