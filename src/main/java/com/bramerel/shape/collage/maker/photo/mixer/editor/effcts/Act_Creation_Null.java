/*
 * Empty-state screen for saved creations: Act_SLash opens it when the output folder has no
 * entries, and its only button sends the user to ACt_Grid_OPtion and closes this screen. onCreate
 * loads a bottom adaptive banner when a network is available. The lifecycle methods pause, resume
 * and destroy that banner, and skip it when none was created.
 */
package com.bramerel.shape.collage.maker.photo.mixer.editor.effcts;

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

public class Act_Creation_Null extends Activity {
    public AdView adView;
    /**
     * Stays null when onCreate finds no network, so every use below checks for null.
     */
    public FrameLayout adContainer;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.act_creation_null1);
        try {
            // The banner is built only with a network; without one the container stays empty.
            if (MyApplication.isNetworkAvailable(this)) {
                adContainer = (FrameLayout) findViewById(R.id.ad_view_container);
                adView = new AdView(this);

                adView.setAdUnitId(getString(R.string.New_Banner_normal));
                Display display = getWindowManager().getDefaultDisplay();
                DisplayMetrics outMetrics = new DisplayMetrics();
                display.getMetrics(outMetrics);
                float density = outMetrics.density;
                // Banner width in dp: the container's width, or the screen width before layout
                float adWidthPixels = adContainer.getWidth();
                if (adWidthPixels == 0.0F) {
                    adWidthPixels = outMetrics.widthPixels;
                }
                // For example, a 720 px wide container at density 2.0 gives a 360 dp banner.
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
        } catch (Exception e) {
            // A setup failure is rethrown unchecked and ends onCreate.
            throw new RuntimeException(e);

        }
        ((ImageView) findViewById(R.id.imageview_start)).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Act_Creation_Null.this, ACt_Grid_OPtion.class);
                startActivity(intent);
                // Finishing here means Back from the grid screen does not return to this empty
                // state.
                finish();
            }
        });
    }

    @Override
    public final void onPause() {
        try {
            if (adView != null) {
                // Pauses the banner while the screen is hidden.
                adView.pause();
            }
        } catch (Exception e) {
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        try {
            if (adView != null) {
                // Resumes after super.onResume, the reverse of the order in onPause.
                adView.resume();
            }
        } catch (Exception e) {
        }
    }

    @Override
    public final void onDestroy() {
        try {
            if (adView != null) {
                // Frees the banner before the activity is torn down.
                adView.destroy();
            }
        } catch (Exception e) {
        }
        super.onDestroy();
    }
}
