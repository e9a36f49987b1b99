package com.bramerel.shape.collage.maker.photo.mixer.editor.effcts;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.download.ImageDownloader;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The photo picker behind Act_GAllerys. It reads the device's images from MediaStore on a
 * background thread, groups them by album (bucket) and shows the albums in the given container
 * (name, count, newest photo as thumbnail). A tap on an album shows its photos; a tap on a photo
 * ends the activity with RESULT_OK and an Intent whose "path" is the photo's absolute file path,
 * the extra every editor reads in onActivityResult (requests 100 and 105).
 */
public class AlbumLoader {

    /**
     * What the hosting activity is to the picker. The picker hands its result back through the
     * activity itself (setResult and finish), so no callback is declared.
     */
    public interface Listener {
    }

    /** The extra that carries the picked photo's absolute path. */
    public static final String EXTRA_PATH = "path";

    private static final int ALBUM_COLUMNS = 2;
    private static final int PHOTO_COLUMNS = 3;

    /** One album: its bucket's name and its photos, newest first. */
    public static final class Album {
        public final String name;
        public final List<String> paths = new ArrayList<>();

        Album(String name) {
            this.name = name;
        }
    }

    private final Activity activity;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final DisplayImageOptions thumbnailOptions;

    private final TextView header;
    private final GridView grid;
    private final TextView message;

    private List<Album> albums = new ArrayList<>();

    public AlbumLoader(Activity activity, LinearLayout container, Listener listener) {
        this.activity = activity;
        this.thumbnailOptions = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .considerExifParams(true)
                .resetViewBeforeLoading(true)
                .imageScaleType(ImageScaleType.EXACTLY)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();

        container.removeAllViews();
        View page = LayoutInflater.from(activity).inflate(R.layout.gallery_page, container, false);
        container.addView(page);
        header = page.findViewById(R.id.gallery_header);
        grid = page.findViewById(R.id.gallery_grid);
        message = page.findViewById(R.id.gallery_message);
        header.setOnClickListener(v -> showAlbums());
        showMessage(R.string.gallery_loading);

        final Context appContext = activity.getApplicationContext();
        Thread reader = new Thread(() -> {
            List<Album> found = readAlbums(appContext.getContentResolver());
            mainHandler.post(() -> onAlbumsRead(found));
        }, "AlbumLoader");
        reader.setDaemon(true);
        reader.start();
    }

    /**
     * Reads the device's images, newest first, grouped by bucket in the order of their newest
     * photo. Rows without a file path are left out.
     */
    public static List<Album> readAlbums(ContentResolver resolver) {
        Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String[] projection = {
                MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.BUCKET_ID,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
        };
        String order = MediaStore.Images.Media.DATE_MODIFIED + " DESC";
        Map<String, Album> byBucket = new LinkedHashMap<>();
        try (Cursor cursor = resolver.query(uri, projection, null, null, order)) {
            if (cursor == null) {
                return new ArrayList<>();
            }
            int pathColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            int bucketColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_ID);
            int nameColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME);
            while (cursor.moveToNext()) {
                String path = cursor.getString(pathColumn);
                if (path == null) {
                    continue;
                }
                File folder = new File(path).getParentFile();
                String bucket = cursor.getString(bucketColumn);
                if (bucket == null) {
                    bucket = folder == null ? "" : folder.getPath();
                }
                String name = cursor.getString(nameColumn);
                if (name == null || name.isEmpty()) {
                    name = folder == null ? "/" : folder.getName();
                }
                Album album = byBucket.get(bucket);
                if (album == null) {
                    album = new Album(name);
                    byBucket.put(bucket, album);
                }
                album.paths.add(path);
            }
        }
        return new ArrayList<>(byBucket.values());
    }

    private void onAlbumsRead(List<Album> found) {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        albums = found;
        showAlbums();
    }

    private void showMessage(int text) {
        header.setVisibility(View.GONE);
        grid.setVisibility(View.GONE);
        grid.setAdapter(null);
        message.setText(text);
        message.setVisibility(View.VISIBLE);
    }

    /** Shows the album list; with no albums, says there are no photos. */
    public void showAlbums() {
        if (albums.isEmpty()) {
            showMessage(R.string.gallery_empty);
            return;
        }
        message.setVisibility(View.GONE);
        header.setVisibility(View.GONE);
        grid.setNumColumns(ALBUM_COLUMNS);
        grid.setAdapter(new AlbumAdapter());
        grid.setOnItemClickListener((parent, view, position, id) -> showPhotos(albums.get(position)));
        grid.setVisibility(View.VISIBLE);
    }

    /** Shows one album's photos, with a header that leads back to the albums. */
    public void showPhotos(Album album) {
        message.setVisibility(View.GONE);
        header.setText(activity.getString(R.string.gallery_album_header, album.name));
        header.setVisibility(View.VISIBLE);
        grid.setNumColumns(PHOTO_COLUMNS);
        grid.setAdapter(new PhotoAdapter(album));
        grid.setOnItemClickListener((parent, view, position, id) -> pick(album.paths.get(position)));
        grid.setVisibility(View.VISIBLE);
    }

    /** Ends the activity with the photo's path, as the editors expect it. */
    public void pick(String path) {
        Intent data = new Intent();
        data.putExtra(EXTRA_PATH, path);
        activity.setResult(Activity.RESULT_OK, data);
        activity.finish();
    }

    private void showThumbnail(String path, ImageView view) {
        ImageLoader.getInstance().displayImage(ImageDownloader.Scheme.FILE.wrap(path), view, thumbnailOptions);
    }

    private final class AlbumAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return albums.size();
        }

        @Override
        public Album getItem(int position) {
            return albums.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View item = convertView != null ? convertView
                    : LayoutInflater.from(activity).inflate(R.layout.gallery_album_item, parent, false);
            Album album = getItem(position);
            ((TextView) item.findViewById(R.id.album_name)).setText(album.name);
            int count = album.paths.size();
            ((TextView) item.findViewById(R.id.album_count)).setText(
                    activity.getResources().getQuantityString(R.plurals.gallery_photo_count, count, count));
            showThumbnail(album.paths.get(0), item.findViewById(R.id.album_thumbnail));
            return item;
        }
    }

    private final class PhotoAdapter extends BaseAdapter {
        private final Album album;

        PhotoAdapter(Album album) {
            this.album = album;
        }

        @Override
        public int getCount() {
            return album.paths.size();
        }

        @Override
        public String getItem(int position) {
            return album.paths.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ImageView item = (ImageView) (convertView != null ? convertView
                    : LayoutInflater.from(activity).inflate(R.layout.gallery_photo_item, parent, false));
            String path = getItem(position);
            item.setContentDescription(new File(path).getName());
            showThumbnail(path, item);
            return item;
        }
    }

    /** An ImageView as tall as it is wide, for the grid cells. */
    public static class SquareImageView extends ImageView {
        public SquareImageView(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            super.onMeasure(widthMeasureSpec, widthMeasureSpec);
        }
    }
}
