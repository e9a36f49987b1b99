package app.collage;

/** Sticker categories and swatches some editors name through this class (see CollageConstants). */
public final class EditorItems {
    public static final int[] shapeItems = CollageConstants.firstStickers;
    public static final int[] stickerItems = CollageConstants.fourthStickers;
    public static final int[] frameItems = CollageConstants.fifthStickers;
    public static final int[] textureItems = CollageConstants.colors;
}
