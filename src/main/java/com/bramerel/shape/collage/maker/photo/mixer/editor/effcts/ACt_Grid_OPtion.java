/*
 * Shows a menu of nine shape images, and tapping one starts its grid-style screen, ACt_Grid_Style1
 * through ACt_Grid_Style9. It also places an adaptive banner ad in ad_view_container. onCreate
 * inflates act_option and builds and loads the banner only when MyApplication.isNetworkAvailable
 * reports a connection. It then looks up the nine images and attaches one click listener to each.
 * The banner is the only state the lifecycle callbacks share: adView stays null when no connection
 * was found at creation. onPause, onResume and onDestroy each test it before forwarding the call,
 * so they do nothing on a screen that never got an ad.
 */
package com.bramerel.shape.collage.maker.photo.mixer.editor.effcts;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class ACt_Grid_OPtion extends Activity {
    /**
     * Assigned only inside the network branch of onCreate, so it stays null on an offline start;
     * it becomes the parent of the banner view.
     */
    public FrameLayout adContainer;
    /**
     * Created once in onCreate and never later, so a connection that appears after creation does
     * not bring an ad to this screen; null means the lifecycle callbacks skip their ad step.
     */
    public AdView adView;
    /**
     * The nine fields are filled from ids shape_1 to shape_9 of act_option, so that layout must
     * hold ImageViews with those ids or the setOnClickListener calls throw NullPointerException.
     */
    public ImageView shapeImage1;
    public ImageView shapeImage2;
    public ImageView shapeImage3;
    public ImageView shapeImage4;
    public ImageView shapeImage5;
    public ImageView shapeImage6;
    public ImageView shapeImage7;
    public ImageView shapeImage8;
    public ImageView shapeImage9;

    @Override
    @SuppressLint({"NewApi"})
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.act_option);

        // Any exception from the ad setup is wrapped and rethrown, which ends onCreate before the
        // shape images are looked up, so no listener gets attached.
        try {
            if (MyApplication.isNetworkAvailable(this)) {
                adContainer = findViewById(R.id.ad_view_container);
                adView = new AdView(this);
                adView.setAdUnitId(getString(R.string.New_Banner_normal));

                Display defaultDisplay = getWindowManager().getDefaultDisplay();
                DisplayMetrics metrics = new DisplayMetrics();
                defaultDisplay.getMetrics(metrics);
                float density = metrics.density;
                // getWidth reports the measured width in pixels, and during onCreate the container
                // has not been laid out yet.
                float adWidthPixels = adContainer.getWidth();
                // fall back to the screen width while the container has no width yet
                if (adWidthPixels == 0.0F) {
                    adWidthPixels = metrics.widthPixels;
                }
                // The adaptive size call takes a width in dp, so pixels are divided by density and
                // truncated: a 1080 px screen at density 2.75 gives 392.7, passed as 392.
                AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (adWidthPixels / density));
                adView.setAdSize(adSize);
                Bundle extras = new Bundle();
                // Network extra that asks for a collapsible banner anchored at the bottom edge.
                extras.putString("collapsible", "bottom");
                AdRequest.Builder requestBuilder = new AdRequest.Builder();
                requestBuilder.addNetworkExtrasBundle(extras);
                AdRequest adRequest = new AdRequest(requestBuilder);
                adView.loadAd(adRequest);
                adContainer.addView(adView);
            }
        }catch (Exception e) {
            throw new RuntimeException(e);
        }

        shapeImage1 = (ImageView) findViewById(R.id.shape_1);
        shapeImage2 = (ImageView) findViewById(R.id.shape_2);
        shapeImage3 = (ImageView) findViewById(R.id.shape_3);
        shapeImage4 = (ImageView) findViewById(R.id.shape_4);
        shapeImage5 = (ImageView) findViewById(R.id.shape_5);
        shapeImage6 = (ImageView) findViewById(R.id.shape_6);
        shapeImage7 = (ImageView) findViewById(R.id.shape_7);
        shapeImage8 = (ImageView) findViewById(R.id.shape_8);
        shapeImage9 = (ImageView) findViewById(R.id.shape_9);


        // Each listener starts its style screen with a plain explicit intent and no extras; this
        // activity is not finished, so pressing back on a style screen returns here.
        shapeImage1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Intent intent=new Intent(ACt_Grid_OPtion.this,ACt_Grid_Style1.class);
                startActivity(intent);
            }

        });


        shapeImage2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Intent intent=new Intent(ACt_Grid_OPtion.this,ACt_Grid_Style2.class);
                startActivity(intent);
            }

        });


        shapeImage3.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Intent intent=new Intent(ACt_Grid_OPtion.this,ACt_Grid_Style3.class);
                startActivity(intent);
            }

        });

        shapeImage4.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Intent intent=new Intent(ACt_Grid_OPtion.this,ACt_Grid_Style4.class);
                startActivity(intent);
            }

        });

        shapeImage5.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Intent intent=new Intent(ACt_Grid_OPtion.this,ACt_Grid_Style5.class);
                startActivity(intent);
            }

        });

        shapeImage6.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Intent intent=new Intent(ACt_Grid_OPtion.this,ACt_Grid_Style6.class);
                startActivity(intent);
            }

        });


        shapeImage7.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Intent intent=new Intent(ACt_Grid_OPtion.this,ACt_Grid_Style7.class);
                startActivity(intent);
            }

        });

        shapeImage8.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Intent intent=new Intent(ACt_Grid_OPtion.this,ACt_Grid_Style8.class);
                startActivity(intent);
            }

        });

        shapeImage9.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Intent intent=new Intent(ACt_Grid_OPtion.this,ACt_Grid_Style9.class);
                startActivity(intent);
            }

        });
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
