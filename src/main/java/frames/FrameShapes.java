package frames;

import app.collage.CollageShapeApp;

/** Grid icons of the type-4 shapes; the grid shows the shapes themselves, in the order of CollageShapeApp.bigShapeIds. */
public final class FrameShapes {
    public static final int[] shapeDrawableIds = CollageShapeApp.bigShapeIds;
}
