package imaging;

import android.content.Context;
import android.graphics.Bitmap;

/** BitmapLoader.decodeBitmap under the name Act_Collage7 uses. */
public final class ImageLoader {
    private ImageLoader() {
    }

    public static Bitmap loadScaled(Context context, int width, int height, String path) {
        return BitmapLoader.decodeBitmap(context, width, height, path);
    }
}
