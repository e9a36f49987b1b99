/*
 * Holds one int constant, DEFAULT_VALUE, which the static initializer sets to 0.
 */
package app.collage;

import java.util.ArrayList;

public final class GlobalConstants {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        new ArrayList<>();
    }
}
