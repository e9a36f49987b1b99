package app.collage;

import java.util.ArrayList;

public final class CollageConstants {
    /**
     * Set in the static block, so other classes read it at run time instead of inlining it.
     */
    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
        new ArrayList<>();
    }
}
