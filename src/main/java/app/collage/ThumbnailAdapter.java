package app.collage;

import android.content.Context;

/** CollageListAdapter under the name editors 1, 3, 5, 6 and 8 use for the text colour tab. */
public class ThumbnailAdapter extends CollageListAdapter {
    public ThumbnailAdapter(Context context, int[] ids, OnItemActionListener listener) {
        super(context, ids, listener);
    }
}
