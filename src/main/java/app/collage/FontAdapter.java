/*
 * Supplies one list row per font asset path in fonts. Each row's TextView is drawn in the typeface
 * loaded from that path, and a tap passes the path to the listener's onTypefaceSelected. getItem
 * returns null and getItemId returns 0 for every position, so callers can't look rows up through
 * them.
 */
package app.collage;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

public final class FontAdapter extends BaseAdapter {
    public Context context;
    public OnItemActionListener listener;
    public String[] fonts;

    @Override
    public final Object getItem(int i) {
        return null;
    }

    @Override
    public final long getItemId(int i) {
        return 0;
    }

    public FontAdapter(Context context, String[] strArr, OnItemActionListener onItemActionListener) {
        this.context = context;
        this.listener = onItemActionListener;
        this.fonts = strArr;
        final DisplayImageOptions.Builder displayOptionsBuilder = new DisplayImageOptions.Builder();
        displayOptionsBuilder.showImageOnLoading(R.drawable.loaders_1);
        displayOptionsBuilder.showImageOnFail(android.R.drawable.ic_menu_gallery);
        displayOptionsBuilder.showImageForEmptyUri(android.R.drawable.ic_menu_gallery);
        displayOptionsBuilder.build();
    }

    @Override
    @SuppressLint({"ViewHolder"})
    public final View getView(int i, View view, ViewGroup viewGroup) {
        // A new row is inflated on every call and the passed view is ignored, so each scroll step
        // inflates a row and loads a typeface again.
        view = LayoutInflater.from(this.context).inflate(R.layout.d1217, viewGroup, false);
        final TextView textView = (TextView) view.findViewById(R.id.textView_Font);
        // The tag holds the font path, and that path is what onTypefaceSelected gets on click.
        textView.setTag(this.fonts[i]);
        // createFromAsset throws if the path does not name a font in the app's assets.
        textView.setTypeface(Typeface.createFromAsset(this.context.getAssets(), this.fonts[i]));
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tag was set to fonts[i] in getView, so the listener receives that path as an
                // Object.
                FontAdapter.this.listener.onTypefaceSelected(textView.getTag());
            }
        });
        return view;
    }

    @Override
    public final int getCount() {
        // The row count follows the array length, so an empty array gives no rows.
        return this.fonts.length;
    }
}
