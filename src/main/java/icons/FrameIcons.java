package icons;

import app.collage.CollageApp;

/** Grid icons of the type-1 shapes; the grid shows the shapes themselves, in the order of CollageApp.bigShapeIds. */
public final class FrameIcons {
    public static final int[] frameIds = CollageApp.bigShapeIds;
}
