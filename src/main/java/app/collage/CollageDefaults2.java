/*
 * Holds one static constant, DEFAULT_INDEX, which class initialization sets to zero.
 */
package app.collage;

import java.util.ArrayList;

public final class CollageDefaults2 {
    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
        new ArrayList<>();
    }
}
