/*
 * Full-screen album picker. onCreate loads the optional bottom banner and then creates an
 * AlbumLoader, passing it the album container and this activity as its listener, so the loader
 * fills that layout. Back sets result code 0 (RESULT_CANCELED) before finishing, so a caller that
 * started this screen for a result sees it cancelled.
 */
package com.bramerel.shape.collage.maker.photo.mixer.editor.effcts;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class Act_GAllerys extends Activity implements AlbumLoader.Listener {
    public AdView adView;
    /**
     * Assigned only when a network is found; otherwise it stays null, as adView does.
     */
    public FrameLayout adContainer;

    @Override
    @SuppressLint({"NewApi"})
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Must run before setContentView, which follows.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.act_gallery);
        try {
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
                // For example, a 1440 px screen at density 3.5 gives 411.4, cast down to a 411 dp
                // banner.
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
            // A failure while setting up the banner is rethrown and ends onCreate.
            throw new RuntimeException(e);

        }
        // No reference to the loader is kept; it gets the layout and this activity as its listener
        // when it is built.
        new AlbumLoader(this, (LinearLayout) findViewById(R.id.linear_album), this);
    }

    @Override
    public final void onBackPressed() {
        // 0 equals Activity.RESULT_CANCELED, so a caller waiting on this screen reads the back
        // press as a cancel.
        setResult(0);
        finish();
        super.onBackPressed();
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
                // Resumes only after super.onResume.
                adView.resume();
            }
        } catch (Exception e) {
        }
    }

    @Override
    public final void onDestroy() {
        try {
            if (adView != null) {
                // Destroys the banner before super.onDestroy.
                adView.destroy();
            }
        } catch (Exception e) {
        }
        super.onDestroy();
    }

}
