package icons;

import app.collage.CollageApplication;

/** Grid icons of the type-6 shapes; the grid shows the shapes themselves, in the order of CollageApplication.shapeIds. */
public final class Style6Icons {
    public static final int[] icons = CollageApplication.shapeIds;
}
