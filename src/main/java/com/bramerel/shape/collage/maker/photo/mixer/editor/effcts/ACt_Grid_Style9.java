/*
 * Shows a grid of 15 shape icons from CollageApplication2.shapeResIds, and a tap starts
 * Act_Collage9 with the chosen id. onCreate adds an adaptive banner only when
 * MyApplication.isNetworkAvailable reports a connection. Offline, adView stays null, and each
 * lifecycle method checks it for null. Grid positions equal array indexes, so the click listener
 * reads the chosen id from the same array.
 */
package com.bramerel.shape.collage.maker.photo.mixer.editor.effcts;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;

import app.collage.CollageApplication2;
import app.collage.IconAdapter;

import java.util.ArrayList;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class ACt_Grid_Style9 extends Activity {
    /**
     * Created only in the online branch of onCreate; the lifecycle methods check it for null.
     */
    public AdView adView;
    public FrameLayout adContainer;
    public GridView gridView;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.act_grid_style);
        try {
            if (MyApplication.isNetworkAvailable(this)) {
                adContainer = findViewById(R.id.ad_view_container);
                adView = new AdView(this);
                adView.setAdUnitId(getString(R.string.New_Banner_normal));
                Display defaultDisplay = getWindowManager().getDefaultDisplay();
                DisplayMetrics displayMetrics = new DisplayMetrics();
                defaultDisplay.getMetrics(displayMetrics);
                // Pixels are divided by density to get dp: a 1080 px width at density 3.0 gives
                // 360 dp for the adaptive banner size.
                float density = displayMetrics.density;
                // Falls back to the screen width while the container has not been laid out yet
                final AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) ((((float) adContainer.getWidth()) == 0.0f ? (float) displayMetrics.widthPixels : (float) adContainer.getWidth()) / density));


                adView.setAdSize(adSize);
                // Requests a collapsible banner anchored at the bottom
                Bundle bundle2 = new Bundle();
                bundle2.putString("collapsible", "bottom");
                AdRequest.Builder builder = new AdRequest.Builder();
                builder.addNetworkExtrasBundle(bundle2);
                adView.loadAd(new AdRequest(builder));
                adContainer.addView(adView);
            }
        } catch (Exception e) {
            // A failure while building the banner is rethrown unchecked, so the grid below is
            // never created.
            throw new RuntimeException(e);
        }
        gridView = (GridView) findViewById(R.id.gridViewFrames);
        ArrayList arrayList = new ArrayList();
        // CollageApplication2.shapeResIds needs at least 15 entries, or this loop throws
        // ArrayIndexOutOfBoundsException.
        int[] icons = CollageApplication2.shapeResIds;
        for (int i = 0; i < 15; i++) {
            arrayList.add(Integer.valueOf(icons[i]));
        }
        gridView.setAdapter(new IconAdapter(this, arrayList));
        gridView.setOnItemClickListener(new GridStyle9ItemClickListener());
    }

    public final class GridStyle9ItemClickListener implements AdapterView.OnItemClickListener {
        @Override
        public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
            // Cells were filled in order from index 0, so position n is shapeResIds[n] and stays
            // below 15.
            int[] shapeResIds = CollageApplication2.shapeResIds;
            Intent intent = new Intent();
            // "type" carries the whole array and "frame" carries the tapped id.
            intent.putExtra("type", CollageApplication2.shapeResIds);
            intent.putExtra("frame", shapeResIds[position]);
            intent.setClass(ACt_Grid_Style9.this, Act_Collage9.class);
            ACt_Grid_Style9.this.startActivity(intent);
        }
    }

    @Override
    public final void onDestroy() {
        try {
            if (adView != null) {
                // Exceptions from the ad calls are swallowed, so super.onDestroy still runs.
                adView.destroy();
            }
        } catch (Exception unused) {
        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        try {
            if (adView != null) {
                // The banner is paused before the framework's pause.
                adView.pause();
            }
        } catch (Exception unused) {
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        // The framework resumes first, and then the banner resumes.
        super.onResume();
        try {
            if (adView != null) {
                adView.resume();
            }
        } catch (Exception unused) {
        }
    }
}
