package app.image;

import android.content.Context;
import android.graphics.Bitmap;

/** imaging.BitmapLoader.decodeBitmap under the name Act_Collage9 uses. */
public final class BitmapLoader {
    private BitmapLoader() {
    }

    public static Bitmap load(Context context, int width, int height, String path) {
        return imaging.BitmapLoader.decodeBitmap(context, width, height, path);
    }
}
