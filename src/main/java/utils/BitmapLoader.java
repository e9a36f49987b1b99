package utils;

import android.content.Context;
import android.graphics.Bitmap;

/** imaging.BitmapLoader.decodeBitmap under the name Act_Collage8 uses. */
public final class BitmapLoader {
    private BitmapLoader() {
    }

    public static Bitmap loadBitmap(Context context, int width, int height, String path) {
        return imaging.BitmapLoader.decodeBitmap(context, width, height, path);
    }
}
