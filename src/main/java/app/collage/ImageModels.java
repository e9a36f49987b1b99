package app.collage;

/** Items the image grids list. */
public final class ImageModels {
    /** A saved image: its label (the date it was saved) and its file path. */
    public static final class ImageItem {
        public final String name;
        public final String path;

        public ImageItem(String name, String path) {
            this.name = name;
            this.path = path;
        }
    }
}
