/*
 * Holds CANVAS_COLOR, which the static initializer sets to 0 when the class is first loaded.
 */
package app.collage;

import java.util.ArrayList;

public final class Defaults2 {
    public static final int CANVAS_COLOR;

    static {
        CANVAS_COLOR = 0;
        new ArrayList<>();
    }
}
