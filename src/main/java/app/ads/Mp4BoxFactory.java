/*
 * Singleton factory that turns a box type into a box: "moov" yields a MovieBox, one other literal
 * an UnnamedBox, and anything else a GenericBox that keeps the type.
 */
package app.ads;

public final class Mp4BoxFactory
extends BoxFactory {
    public static final Mp4BoxFactory INSTANCE;

    @Override
    public Box createBox(String type) {
        if ("moov".equals(type)) {
            return new MovieBox();
        }
        if ("".equals(type)) {
            return new UnnamedBox();
        }
        return new GenericBox(type);
    }

    static {
        INSTANCE = new Mp4BoxFactory();
    }
}
