package app.collage;

import android.graphics.Paint;
import android.graphics.Path;

/**
 * A finished freehand stroke with its own copy of the brush paint.
 */
public class PathPaint extends StrokePath {
    public PathPaint(Path path, Paint paint) {
        super(path, paint);
    }
}
