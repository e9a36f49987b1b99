/*
 * Pairs a Path with the Paint used to stroke it, keeping both references as given.
 */
package app.collage;

import android.graphics.Paint;
import android.graphics.Path;

public class StrokePath {
    public Paint paint;
    public Path path;

    public StrokePath(Path path, Paint paint) {
        this.path = path;
        this.paint = paint;
    }
}
