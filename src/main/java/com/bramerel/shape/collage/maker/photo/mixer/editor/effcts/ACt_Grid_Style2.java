/*
 * Lets the user pick a shape from ShapeApplication2.bigShapeIds and passes it to the collage
 * editor, with a banner ad loaded only when a connection is present. onCreate first builds the
 * banner, then copies the first 35 ids into the list shown through IconAdapter. It then installs
 * FrameItemClickListener, which reads the same array at the tapped position. adView is the state
 * shared with onPause, onResume and onDestroy, and it stays null when the banner was skipped.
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


import app.collage.ShapeApplication2;
import app.collage.IconAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

/**
 * Grid of 35 icons taken from ShapeApplication2.bigShapeIds. Tapping one opens Act_Collage2 with
 * the large shape at the same position.
 */
public class ACt_Grid_Style2 extends Activity {
    /**
     * Looked up and filled only when the network check passes; otherwise never assigned.
     */
    public FrameLayout adContainer;
    /**
     * Null unless onCreate found a connection; each lifecycle callback tests it first.
     */
    public AdView adView;
    public GridView frameGrid;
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
                DisplayMetrics metrics = new DisplayMetrics();
                defaultDisplay.getMetrics(metrics);
                float density = metrics.density;
                // Width in pixels; zero before the first layout pass, which has not happened yet
                // inside onCreate.
                float adWidthPixels = adContainer.getWidth();
                // fall back to the screen width while the container has no width yet
                if (adWidthPixels == 0.0F) {
                    adWidthPixels = metrics.widthPixels;
                }
                // Converts pixels to dp for the adaptive size call, e.g. 720 px at density 2.0
                // gives 360 dp.
                AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (adWidthPixels / density));
                adView.setAdSize(adSize);
                Bundle extras = new Bundle();
                extras.putString("collapsible", "bottom");
                AdRequest.Builder requestBuilder = new AdRequest.Builder();
                requestBuilder.addNetworkExtrasBundle(extras);
                AdRequest adRequest = new AdRequest(requestBuilder);
                adView.loadAd(adRequest);
                adContainer.addView(adView);
            }
        }catch (Exception e) {
            // The wrapped exception escapes onCreate, so the grid below is never populated.
            throw new RuntimeException(e);
        }
        frameGrid = findViewById(R.id.gridViewFrames);
        // ShapeApplication2.bigShapeIds must hold at least 35 entries, or this loop throws
        // ArrayIndexOutOfBoundsException.
        ArrayList arrayList = new ArrayList();
        int[] iconIds = ShapeApplication2.bigShapeIds;
        for (int i = 0; i < 35; i++) {
            arrayList.add(iconIds[i]);
        }
        // Grid order equals array order, which is what lets the listener index the array directly
        // by position.
        frameGrid.setAdapter(new IconAdapter(this, arrayList));
        frameGrid.setOnItemClickListener(new FrameItemClickListener());
    }
    /**
     * Positions range over the 35 copied cells, 0 to 34, so shapeIds[position] stays inside the
     * array the grid was built from; "frame" carries that one id and "type" the whole array.
     */
    public final class FrameItemClickListener implements AdapterView.OnItemClickListener {

        @Override
        public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
            int[] shapeIds = ShapeApplication2.bigShapeIds;
            Intent intent = new Intent();
            intent.putExtra("type", ShapeApplication2.bigShapeIds);
            intent.putExtra("frame", shapeIds[position]);
            intent.setClass(ACt_Grid_Style2.this, Act_Collage2.class);
            startActivity(intent);
        }
    }

    @Override
    public final void onDestroy() {
        try {
            if (adView != null) {
                adView.destroy();
            }
        }catch (Exception e){

        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        try {
            if (adView != null) {
                adView.pause();
            }
        }catch (Exception e){

        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        try {
            if (adView != null) {
                adView.resume();
            }
        }catch (Exception e){

        }
    }
}
