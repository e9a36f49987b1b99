package androidx.recyclerview.widget;

import android.content.Context;

/* Stand-in (stubs/) for AndroidX's LinearLayoutManager: the orientation (0 horizontal, 1 vertical) the RecyclerView lays its rows out in. */
public class LinearLayoutManager {
    final int orientation;

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        this.orientation = orientation;
    }
}
