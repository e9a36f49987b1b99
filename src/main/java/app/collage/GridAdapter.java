package app.collage;

import android.content.Context;

/** ImageTileAdapter under the name editors 1, 2 and 7 use for the text background tab. */
public class GridAdapter extends ImageTileAdapter {
    public GridAdapter(Context context, int[] tileIds, OnItemActionListener listener) {
        super(context, tileIds, listener);
    }
}
