package storage;

import files.FileUtils;

public final class FileCleaner {
    private FileCleaner() {
    }

    /** Deletes the folder at path with everything in it. */
    public static void clearDirectory(String path) {
        FileUtils.delete(path);
    }
}
