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

public final class ImageGridAdapter extends BaseAdapter {
   public DisplayImageOptions displayOptions;
   public ImageLoader imageLoader;
   public int[] ids;
   public OnItemActionListener listener;
   public Context context;

   /**
    * The ids array is stored as given and not copied, so changes the caller makes to that array
    * show up on the next redraw.
    */
   public ImageGridAdapter(final Context context, final int[] ids, final OnItemActionListener listener) {
      this.context = context;
      this.listener = listener;
      this.ids = ids;
      this.imageLoader = ImageLoader.getInstance();
      // Loading shows loaders_1; failure and empty uri both show the system gallery icon.
      DisplayImageOptions.Builder displayOptionsBuilder = new DisplayImageOptions.Builder();
      final int loadingImageId = R.drawable.loaders_1;
      displayOptionsBuilder.showImageOnLoading(loadingImageId);
      final int ic_menu_gallery2 = android.R.drawable.ic_menu_gallery;
      displayOptionsBuilder.showImageOnFail(ic_menu_gallery2);
      displayOptionsBuilder.showImageForEmptyUri(ic_menu_gallery2);
      displayOptions = displayOptionsBuilder.build();
   }

   @Override
   public final int getCount() {
      return this.ids.length;
   }

   @Override
   public final Object getItem(final int i) {
      // Items are not exposed as objects or stable ids, so a selection reaches the caller only
      // through the listener and not through getItem or getItemId.
      return null;
   }

   @Override
   public final long getItemId(final int i) {
      return 0L;
   }

   @Override
   @SuppressLint("ViewHolder")
   public final View getView(final int n, final View view, final ViewGroup viewGroup) {
      // Inflates a new view on every call instead of reusing the recycled one; the ViewHolder lint
      // suppression covers this.
      final View inflate = LayoutInflater.from(this.context).inflate(R.layout.d1427, viewGroup, false);
      final ImageView imageView = (ImageView)inflate.findViewById(R.id.album_imageview);
      // The view id carries the drawable id of this item
      imageView.setId(this.ids[n]);
      this.imageLoader.displayImage("drawable://" + this.ids[n], imageView, this.displayOptions);
      imageView.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(final View view) {
            listener.onStickerSelected(imageView.getId());
         }
      });
      return inflate;
   }

   public final void setIds(final int[] ids) {
      this.ids = ids;
      this.notifyDataSetChanged();
   }
}
