package scaling;

/* Stand-in (stubs/): the image-request pieces of Glide (an AAR this build cannot use), as the more-apps list calls them; the request hands the address on to Universal Image Loader 1.9.5. */
/** How an image is scaled into its view. */
public class ScaleStrategy {
    public static final InsideStrategy CENTER_INSIDE = new InsideStrategy();
    public static final InsideStrategy CENTER_OUTSIDE = new InsideStrategy();
    public static final InsideStrategy FIT_CENTER = new InsideStrategy();

    public static class InsideStrategy {
    }
}
