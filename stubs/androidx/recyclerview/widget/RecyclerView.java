package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/*
 * Stand-in (stubs/) for AndroidX's RecyclerView (an AAR this build cannot use): a real view group
 * that shows one row per adapter item, laid out in the layout manager's orientation.
 */
public class RecyclerView extends LinearLayout {
    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLayoutManager(LinearLayoutManager layoutManager) {
        setOrientation(layoutManager.orientation);
    }

    public void setAdapter(Adapter adapter) {
        removeAllViews();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            ViewHolder holder = adapter.onCreateViewHolder(this);
            adapter.onBindViewHolder(holder, i);
            addView(holder.itemView);
        }
    }

    /** Makes a row holder and binds an item to it. */
    public abstract static class Adapter {
        public abstract ViewHolder onCreateViewHolder(ViewGroup parent);

        public abstract int getItemCount();

        public abstract void onBindViewHolder(ViewHolder holder, int position);
    }

    /** Holds a row's view. */
    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }
}
