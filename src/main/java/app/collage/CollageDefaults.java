/*
 * Holds one integer constant, EMPTY_INDEX, which the static initializer sets to zero.
 */
package app.collage;

import java.util.ArrayList;

public final class CollageDefaults {

    public static final int EMPTY_INDEX;

    static {
        EMPTY_INDEX = 0;
        new ArrayList<>();
    }

}
