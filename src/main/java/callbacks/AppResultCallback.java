package callbacks;

/** What the filter screen offers its thumbnail strip and its save task. */
public interface AppResultCallback {
    /** Renders the catalog's filter at index into the preview. */
    void applyFilter(int index);

    /** Ends the screen with RESULT_OK and the saved file's path as "savepath". */
    void finishWithPath(String path);
}
