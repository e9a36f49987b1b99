package app.collage;

/**
 * Callbacks for tool, color, style and font picks. Selections arrive as plain ints.
 */
public interface OnItemActionListener {
    void onToolSelected(int id);

    void onColorSelected(int value);

    void onStyleSelected(int value);

    void onFontSelected(int value);

    void onResultReceived(Object result);
}
