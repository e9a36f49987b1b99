/*
 * Shows the app's saved PNG images in a grid, newest first, and reloads them on every resume so
 * new or deleted files appear. Each grid cell shows the file's modification time as a label.
 * Tapping a cell opens ACt_Share_Delete with that file's path. When MyApplication.adBeforeCreation
 * is set, an interstitial is shown first and the navigation is deferred until it finishes. A
 * banner ad is loaded in onCreate when the network is available, and it is paused and destroyed
 * along with the activity.
 */
package com.bramerel.shape.collage.maker.photo.mixer.editor.effcts;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.TextView;

import app.collage.AfterInterstitial;
import app.collage.ImageItemAdapter;
import app.collage.InterstitialAdManager;

import app.collage.ImageModels;

import java.io.File;
import java.io.FilenameFilter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

@SuppressLint({"SimpleDateFormat"})
public class ACt_CReation_Fill extends Activity {
    // Built on the first resume that finds images, then reused: later resumes swap in the new list
    // and notify.
    public ImageItemAdapter adapter;
    public FrameLayout ad_View;
    public AdView adview;
    public GridView gridView;
    // Replaced with a fresh list by loadSavedImages. Grid positions index into it, so the adapter
    // must always hold this same list.
    public ArrayList<ImageModels.ImageItem> savedImages = new ArrayList<>();
    // Month abbreviation, day, and 12-hour time with an AM/PM marker, with no year. It is static,
    // so all instances share one formatter.
    public static final SimpleDateFormat sdf = new SimpleDateFormat("MMM dd hh:mm aaa");


    public final class SavedItemClickListener implements AdapterView.OnItemClickListener {

        @Override
        public final void onItemClick(AdapterView<?> adapterView, View view, final int position, long id) {
            try {
                // The flag is cleared before the ad is shown, so only one tap shows the ad until
                // something sets the flag again. The same navigation as below is stored as
                // pendingCallback for InterstitialAdManager to run.
                if (MyApplication.adBeforeCreation) {
                    MyApplication.adBeforeCreation = false;
                    InterstitialAdManager.pendingCallback = new AfterInterstitial() {
                        @Override
                        public final void proceed()
                        {
                            Intent intent = new Intent(ACt_CReation_Fill.this, ACt_Share_Delete.class);
                            // The path is passed twice: through the static
                            // ACt_Share_Delete.imagePath and through the "imgPath" extra.
                            ACt_Share_Delete.imagePath = ACt_CReation_Fill.this.savedImages.get(position).path;
                            intent.putExtra("imgPath", ACt_CReation_Fill.this.savedImages.get(position).path);
                            ACt_CReation_Fill.this.startActivity(intent);
                        }
                    };
                    InterstitialAdManager.showVideoInterstitial(ACt_CReation_Fill.this);
                    return;
                }
                Intent intent = new Intent(ACt_CReation_Fill.this, ACt_Share_Delete.class);
                ACt_Share_Delete.imagePath = ACt_CReation_Fill.this.savedImages.get(position).path;
                intent.putExtra("imgPath", ACt_CReation_Fill.this.savedImages.get(position).path);
                ACt_CReation_Fill.this.startActivity(intent);
            } catch (Exception e) {
                // Any failure here, such as an index beyond savedImages, is rethrown unchecked and
                // ends the app.
                throw new RuntimeException(e);
            }
        }
    }

    // Compares second with first, so the file with the larger lastModified sorts earlier. For
    // times 100 and 200, compare(100, 200) compares 200 with 100, which is positive, so 100 goes
    // after 200.
    public final class NewestFirstComparator implements Comparator {

        @Override
        public final int compare(Object first, Object second) {
            return Long.valueOf(((File) second).lastModified()).compareTo(Long.valueOf(((File) first).lastModified()));
        }
    }

    public final class ImageFileFilter implements FilenameFilter {

        @Override
        @SuppressLint({"DefaultLocale"})
        public final boolean accept(File dir, String name) {
            // The check ignores case, so "a.PNG" and "a.png" both pass and ".jpg" files are
            // dropped. Lowercasing uses the default locale.
            return name.toLowerCase().endsWith(".png");
        }
    }

    @Override
    public final void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        setContentView(R.layout.act_creation_fill);
        try {
            // Without a network, no AdView is created and adview stays null. The null checks in
            // onResume, onPause and onDestroy rely on this.
            if (MyApplication.isNetworkAvailable(this)) {
                this.ad_View = findViewById(R.id.ad_view_container);
                this.adview = new AdView(this);
                this.adview.setAdUnitId(getString(R.string.New_Banner_normal));
                Display defaultDisplay = getWindowManager().getDefaultDisplay();
                DisplayMetrics displayMetrics = new DisplayMetrics();
                defaultDisplay.getMetrics(displayMetrics);
                float density = displayMetrics.density;
                // A view has width 0 until its first layout, which has not happened yet in
                // onCreate. The screen width is then used instead.
                float width = (float) this.ad_View.getWidth();
                if (width == 0.0f) {
                    width = (float) displayMetrics.widthPixels;
                }
                // The adaptive size takes a width in dp. For example, 1080 px at density 2.75
                // gives 392.
                AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (width / density));
                this.adview.setAdSize(adSize);
                Bundle bundle2 = new Bundle();
                // The "collapsible" extra asks AdMob for a collapsible banner anchored at the
                // bottom.
                bundle2.putString("collapsible", "bottom");
                AdRequest.Builder builder = new AdRequest.Builder();
                builder.addNetworkExtrasBundle(bundle2);
                this.adview.loadAd(new AdRequest(builder));
                this.ad_View.addView(this.adview);
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }


    }

    @Override
    public final void onResume() {
        super.onResume();
        try {
            // The list is rebuilt on every resume, so returning from ACt_Share_Delete shows the
            // current folder.
            loadSavedImages();
            gridView = findViewById(R.id.gridViewSaved);
            TextView textViewMessage = findViewById(R.id.textViewMessage);
            if (savedImages.size() > 0) {
                textViewMessage.setVisibility(View.GONE);
                gridView.setVisibility(View.VISIBLE);
                // The first time, this attaches the adapter and click listener. After that only
                // the item list is replaced and the grid is told to redraw.
                if (adapter == null) {
                    adapter = new ImageItemAdapter(this, savedImages);
                    gridView.setAdapter(adapter);
                    gridView.setOnItemClickListener(new SavedItemClickListener());
                    return;
                }
                adapter.items = savedImages;
                adapter.notifyDataSetChanged();
                return;
            }
            // An empty list shows the message instead of the grid.
            gridView.setVisibility(View.GONE);
            textViewMessage.setVisibility(View.VISIBLE);
            if (this.adview != null) {
                this.adview.resume();
            }
        } catch (Exception e) {
        }
    }

    public final void loadSavedImages() {
        savedImages = new ArrayList<>();
        // The folder is Pictures/<app_name2>/ under the public external storage directory.
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString() + "/" + getApplicationContext().getResources().getString(R.string.app_name2) + "/");
        // A missing folder leaves savedImages empty, so onResume shows the message.
        if (file.exists()) {
            File[] listFiles = file.listFiles(new ImageFileFilter());
            // A folder that cannot be listed gives null: no images.
            if (listFiles == null) {
                return;
            }
            // The newest files come first, so index 0 is the most recent save.
            Arrays.sort(listFiles, new NewestFirstComparator());
            for (int i = 0; i < listFiles.length; i++) {
                // Each item pairs the formatted modification time, used as the label, with the
                // absolute path, used when a cell is tapped.
                savedImages.add(new ImageModels.ImageItem(sdf.format(new Date(Long.valueOf(listFiles[i].lastModified()).longValue())),
                        listFiles[i].getAbsolutePath()));

            }
        }
    }

    @Override
    public final void onDestroy() {
        // The ad and the adapter's image caches are released before super.onDestroy. Any exception
        // is ignored so that super is still reached.
        try {
            if (this.adview != null) {
                this.adview.destroy();
            }
            if (this.adapter != null) {
                this.adapter.clearImageCaches();
            }
        } catch (Exception e) {
        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        try {
            // The banner is paused while the activity is hidden. adview is null if no banner was
            // created.
            if (this.adview != null) {
                this.adview.pause();
            }
        } catch (Exception e) {
        }
        super.onPause();
    }




}
