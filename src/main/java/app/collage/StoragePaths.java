/*
 * Builds two directory path strings under the public Pictures directory, computed once when the
 * class is first loaded. cacheDir ends with a separator, so a file name can be appended directly;
 * effectsDir has no trailing separator.
 */
package app.collage;

import android.os.Environment;

import java.io.File;

public final class StoragePaths {

    public static final String effectsDir =
            Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_PICTURES) + "/ShapeSpcm/Effects";

    public static final String cacheDir =
            Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_PICTURES)
                    + "/ShapeSpcm/selfiephotocollagemaker"
                    + File.separator
                    + "photoshapecollages"
                    + File.separator
                    + "cache"
                    + File.separator;
}
