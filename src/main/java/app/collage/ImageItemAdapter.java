/*
 * Fills a list or grid with image items. Each row shows the item's name and a square thumbnail,
 * loaded from the item's local path through Universal Image Loader. The constructor builds the
 * display options once and getView reuses them for every row. clearImageCaches empties the shared
 * loader's caches.
 */
package app.collage;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.Act_SLash;
import com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

public final class ImageItemAdapter extends ArrayAdapter<ImageModels.ImageItem> {
    public Context context;
    public DisplayImageOptions displayOptions;
    public ImageLoader imageLoader;
    public ArrayList<ImageModels.ImageItem> items;

    public ImageItemAdapter(Context context, ArrayList<ImageModels.ImageItem> items) {
        super(context, R.layout.item1, items);
        this.context = context;
        this.items = new ArrayList<>();
        // The field now refers to the caller's list itself, so getCount follows that list's size
        // as the caller changes it.
        this.items = items;
        this.imageLoader = ImageLoader.getInstance();
        DisplayImageOptions.Builder displayOptionsBuilder = new DisplayImageOptions.Builder();
        // While an image loads, the row shows loaders_1. A failed load or an empty URI shows the
        // platform gallery icon instead.
        displayOptionsBuilder.showImageOnLoading(R.drawable.loaders_1);
        displayOptionsBuilder.showImageOnFail(android.R.drawable.ic_menu_gallery);
        displayOptionsBuilder.showImageForEmptyUri(android.R.drawable.ic_menu_gallery);
        this.displayOptions = displayOptionsBuilder.build();
    }

    /**
     * Each clear first checks that the loader was configured, and throws if not. The memory cache
     * and the disk cache are both cleared.
     */
    public final void clearImageCaches() {
        this.imageLoader.clearMemoryCache();
        this.imageLoader.clearDiskCache();
        this.imageLoader.clearDiskCache();
    }

    @Override 
    public final int getCount() {
        return this.items.size();
    }

    @Override 
    @SuppressLint({"ViewHolder"})
    public final View getView(int i, View view, ViewGroup viewGroup) {
        // A new row view is inflated on every call and the recycled view argument is ignored. The
        // ViewHolder lint suppression allows this.
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.item1, viewGroup, false);
        ImageView imageView = (ImageView) inflate.findViewById(R.id.imageView_items1);
        TextView textView = (TextView) inflate.findViewById(R.id.textView_items1);
        // Thumbnails are square, with a side of screenWidth / 2.5 truncated to an int. For
        // example, a screen 1080 pixels wide gives 432 × 432.
        imageView.getLayoutParams().width = (int) (Act_SLash.screenWidth / 2.5d);
        imageView.getLayoutParams().height = (int) (Act_SLash.screenWidth / 2.5d);
        ImageModels.ImageItem imageItem = this.items.get(i);
        textView.setText(imageItem.name);
        this.imageLoader.displayImage("file://" + imageItem.path, imageView, this.displayOptions);
        return inflate;
    }
}
