package shapes;

import app.collage.ShapeApplication;

/** Grid icons of the type-3 shapes; the grid shows the shapes themselves, in the order of ShapeApplication.bigShapeIds. */
public final class StyleIcons {
    public static final int[] styleIds = ShapeApplication.bigShapeIds;
}
