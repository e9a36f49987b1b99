package callbacks;

/** What the filter screen offers its thumbnail strip and its save task. */
public interface AppResultCallback {
    /** Renders filter i of the catalog into the preview. */
    void applyFilter(int i);

    /** Ends the screen with RESULT_OK and the saved file's path as "savepath". */
    void finishWithPath(String path);
}
