package app.collage;

/**
 * Callbacks for frame, sticker, text background, text colour and font picks. Selections arrive as
 * plain ints; the font arrives as its asset path.
 */
public interface OnItemActionListener {
    void onFrameSelected(int frameId);

    void onStickerSelected(int stickerId);

    void onTextBackgroundSelected(int color);

    void onTextColorSelected(int color);

    void onTypefaceSelected(Object fontPath);
}
