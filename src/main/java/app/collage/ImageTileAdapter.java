/*
 * Feeds a grid of background tiles from an int array. Each tile is a freshly inflated d1427 layout
 * whose album_imageview shows image_text_5 at position 0 and image_text_4 at position 1. From
 * position 2 on, it shows a solid colour taken from the array. Clicking a tile passes its array
 * value to tileListener.onTextBackgroundSelected.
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

public final class ImageTileAdapter extends BaseAdapter {
    public Context context;
    public OnItemActionListener tileListener;
    public int[] tileIds;

    @Override
    public final int getCount() {
        // A null tileIds throws NullPointerException here, and an empty array gives an empty grid.
        return tileIds.length;
    }

    @Override
    public final Object getItem(int position) {
        // GetItem and getItemId carry no data; callers get a tile's value only through the click
        // callback.
        return null;
    }

    @Override
    public final long getItemId(int position) {
        return 0;
    }

    public ImageTileAdapter(Context context,
                            int[] tileIds,
                            OnItemActionListener tileListener) {
        this.context = context;
        this.tileListener = tileListener;
        this.tileIds = tileIds;
        ImageLoader.getInstance();
        DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();
        builder.showImageOnLoading(R.drawable.loaders_1);
        builder.showImageForEmptyUri(android.R.drawable.ic_menu_gallery);
        builder.showImageOnFail(android.R.drawable.ic_menu_gallery);
        builder.build();
    }

    @Override
    @SuppressLint("ViewHolder") public final View getView(int position, View convertView, ViewGroup parent) {
        // ConvertView is ignored, so every call inflates a new layout.
        View layoutView =
                LayoutInflater.from(context).inflate(R.layout.d1427, parent, false);
        ImageView imageView = layoutView.findViewById(R.id.album_imageview);
        // Each entry serves as both the view id and, from position 2 on, the background colour, so
        // a click reports that same value to onTextBackgroundSelected.
        imageView.setId(tileIds[position]);
        switch (position) {
            case 0:
                imageView.setImageResource(R.drawable.image_text_5);
                break;
            case 1:
                imageView.setImageResource(R.drawable.image_text_4);
                break;
            default:
                // For example, an entry of 0xFFFF0000 at position 5 paints that tile red and
                // reports 0xFFFF0000 when the tile is clicked. The entries at positions 0 and 1
                // still become view ids, but they are not drawn as colours.
                imageView.setBackgroundColor(tileIds[position]);
        }
        imageView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                tileListener.onTextBackgroundSelected(imageView.getId());
            }
        });
        return layoutView;
    }
}
