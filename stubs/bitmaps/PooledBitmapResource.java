package bitmaps;

/* Stand-in (stubs/): Glide internals that the copied transcoder and header-parser code names (never reached from a screen); members exist so the code compiles and loads. */
public class PooledBitmapResource {
    public static resource.ResourceHandle<android.graphics.Bitmap> wrap(android.graphics.Bitmap p0, pool.ReusableBitmapPool p1) { return null; }
}
