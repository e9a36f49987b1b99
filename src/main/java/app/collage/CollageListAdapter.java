/*
 * Supplies a list of colour swatches, one row per entry in the ids array, each row holding a
 * single ImageView. The first row shows a fixed image and every other row is filled with its entry
 * as a colour. A tap on any row passes that entry to the listener's onTextColorSelected.
 */
package app.collage;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

public final class CollageListAdapter extends BaseAdapter {
    /**
     * Receives the chosen entry; it must be non-null before any swatch is tapped, because the
     * click handler calls it directly.
     */
    public OnItemActionListener listener;
    public Context context;
    public int[] ids;

    /**
     * The ids array is kept as given and must be non-null, because getCount reads its length. The
     * builder's images are set before builder.build() is called.
     */
    public CollageListAdapter(Context activity, int[] userIds, OnItemActionListener listener) {
        context = activity;
        this.listener = listener;
        ids = userIds;
        ImageLoader.getInstance();
        DisplayImageOptions.Builder builder =
                new DisplayImageOptions.Builder();
        builder.showImageOnLoading(R.drawable.loaders_1);
        builder
                .showImageOnFail(android.R.drawable.ic_menu_gallery);
        builder.showImageForEmptyUri(android.R.drawable.ic_menu_gallery);
        builder.build();
    }

    @Override
    public int getCount() {
        return ids.length;
    }

    /**
     * Returns null for every position, so entries cannot be looked up through the adapter, and
     * getItemId likewise returns 0 for all.
     */
    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @SuppressLint("ViewHolder")
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // A fresh row is inflated on each call and convertView is never reused.
        View rowView = inflater.inflate(R.layout.d1427, parent, false);
        final ImageView imageView = (ImageView) rowView.findViewById(R.id.album_imageview);
        // The entry is stored as the view's id so the click handler can read it back; row 0 passes
        // its entry too, though it shows an image rather than that colour.
        imageView.setId(ids[position]);
        if (position == 0) {
            imageView.setImageResource(R.drawable.image_text_4);
        } else {
            // The int is read as a packed ARGB colour, so for example 0xFFFF0000 paints an opaque
            // red swatch.
            imageView.setBackgroundColor(ids[position]);
        }

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onTextColorSelected(imageView.getId());
            }
        });
        return rowView;
    }
}
