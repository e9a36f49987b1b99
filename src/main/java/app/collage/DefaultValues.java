/*
 * Holds one constant, DEFAULT_INDEX, which is set to 0 in the static initializer.
 */
package app.collage;

import java.util.ArrayList;

public final class DefaultValues {
    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
        new ArrayList<>();
    }
}
