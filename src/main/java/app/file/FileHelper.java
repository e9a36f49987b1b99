package app.file;

/** FileUtils.delete under the name Act_Collage9 uses. */
public class FileHelper extends files.FileUtils {
}
