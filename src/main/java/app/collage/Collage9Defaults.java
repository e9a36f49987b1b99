/*
 * Holds a static default index of zero, set once at class load.
 */
package app.collage;

import java.util.ArrayList;

public final class Collage9Defaults {
    public static final int defaultIndex;

    static {
        defaultIndex = 0;
        new ArrayList<>();
    }
}
