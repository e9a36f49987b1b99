package icons;

import app.collage.FrameData;

/** Grid icons of the type-7 shapes; the grid shows the shapes themselves, in the order of FrameData.frameIds. */
public final class Style7Icons {
    public static final int[] icons = FrameData.frameIds;
}
