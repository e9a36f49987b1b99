package androidx.lifecycle;

import app.collage.CollageApplication2;

/** Tables the minifier merged under this name. */
public final class e0_2 {
    /** Grid icons of the type-9 shapes: the shapes themselves, in the order of CollageApplication2.shapeResIds. */
    public static final int[] b = CollageApplication2.shapeResIds;
}
