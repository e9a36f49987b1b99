package app.collage;

import android.content.Context;

/** FontAdapter under the name editors 1, 2 and 4 use for the typeface tab. */
public class CollageGridAdapter extends FontAdapter {
    public CollageGridAdapter(Context context, String[] fonts, OnItemActionListener listener) {
        super(context, fonts, listener);
    }
}
