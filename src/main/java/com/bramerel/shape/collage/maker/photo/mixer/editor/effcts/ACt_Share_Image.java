/*
 * Shows the collage the user just saved and lets them share it, rate the app or open the
 * publisher's page in the store, with a bottom banner ad when a network is available. The image
 * file is found through static state other screens leave behind: CollageFilters.version picks
 * between ACt_Share_Delete.imagePath and a path built from CollageFilters.folderName and
 * CollageApp.lastPath. Both onCreate and the share handler make that choice, so those fields must
 * not change between showing and sharing. adView stays null without a network, which is why each
 * lifecycle method checks it first.
 */
package com.bramerel.shape.collage.maker.photo.mixer.editor.effcts;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import app.collage.CollageApp;
import app.collage.CollageApp2;
import app.filter.CollageFilters;

import guy4444.smartrate.SmartRate;

import java.io.File;

public class ACt_Share_Image extends Activity {
    /**
     * Both ad fields are assigned only when onCreate finds a network; otherwise they stay null for
     * the life of the screen.
     */
    public FrameLayout adContainer;
    public AdView adView;

    public ImageView allButton;
    public ImageView shareImageView;
    /**
     * The file shown in the preview; the share handler builds its own File from the same static
     * fields instead of reading this one.
     */
    public File shareFile;
    public ImageLoader imageLoader;
    /**
     * Built in onCreate: a loader drawable while decoding, and the stock gallery icon when the
     * file fails to load or the URI is empty.
     */
    public DisplayImageOptions imageOptions;
    public ImageView rateUsView;
    public ImageView moreAppsView;

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // requestWindowFeature must run before setContentView, or Android throws when the content
        // is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.act_share);
        try {
            if (MyApplication.isNetworkAvailable(this)) {
                adContainer = (FrameLayout) findViewById(R.id.ad_view_container);
                adView = new AdView(this);

                adView.setAdUnitId(getString(R.string.New_BannerColl));
                Display display = getWindowManager().getDefaultDisplay();
                DisplayMetrics outMetrics = new DisplayMetrics();
                display.getMetrics(outMetrics);
                float density = outMetrics.density;
                // Banner width in dp: the container's width, or the screen width before layout
                float adWidthPixels = adContainer.getWidth();
                if (adWidthPixels == 0.0F) {
                    adWidthPixels = outMetrics.widthPixels;
                }
                // For example, a 1080 px wide screen at density 2.75 gives 392.7, and the int cast
                // makes it a 392 dp banner.
                AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (adWidthPixels / density));
                adView.setAdSize(adSize);
                Bundle extras = new Bundle();
                // This extra asks AdMob for a collapsible banner anchored to the bottom edge.
                extras.putString("collapsible", "bottom");
                AdRequest.Builder requestBuilder = new AdRequest.Builder();
                requestBuilder.addNetworkExtrasBundle(extras);
                AdRequest adRequest = new AdRequest(requestBuilder);
                adView.loadAd(adRequest);
                adContainer.addView(adView);
            }
        } catch (Exception e) {
            // Any failure while setting up the banner is rethrown unchecked, which ends onCreate
            // instead of showing the screen without an ad.
            throw new RuntimeException(e);

        }
        shareImageView = (ImageView) findViewById(R.id.imageView_share);
        rateUsView = (ImageView) findViewById(R.id.img_rate_us);
        moreAppsView = (ImageView) findViewById(R.id.img_more_apps);

        imageLoader = ImageLoader.getInstance();
        DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();
        builder.showImageOnLoading(R.drawable.loaders_1);
        builder.showImageOnFail(android.R.drawable.ic_menu_gallery);
        builder.showImageForEmptyUri(android.R.drawable.ic_menu_gallery);
        imageOptions = builder.build();
        allButton = (ImageView) findViewById(R.id.img_all);

        // Version 1 uses the path saved in ACt_Share_Delete.imagePath. Otherwise the path is
        // rebuilt as Pictures/<folderName>/<lastPath>.png, so folderName and lastPath must still
        // name the saved file. The share handler below makes the same choice.
        if (CollageFilters.version == 1) {
            shareFile = new File(ACt_Share_Delete.imagePath);
            imageLoader.displayImage(new StringBuilder().append("file://").append(shareFile).toString(), this.shareImageView, imageOptions);
            BitmapFactory.decodeFile(ACt_Share_Delete.imagePath);
        } else {
            shareFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString() + "/" +
                    CollageFilters.folderName + "/" + CollageApp.lastPath + ".png");
            imageLoader.displayImage(new StringBuilder().append("file://").append(shareFile).toString(), this.shareImageView, imageOptions);
            BitmapFactory.decodeFile(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString() + "/" +
                    CollageFilters.folderName + "/" + CollageApp.lastPath + ".png");
        }
        allButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                try {
                    File file;
                    // Same version test as in onCreate, so the shared file is the one the preview
                    // shows.
                    if (CollageFilters.version == 1) {

                        file = new File(ACt_Share_Delete.imagePath);
                    } else {
                        file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString() + "/" +
                                CollageFilters.folderName + "/" + CollageApp.lastPath + ".png");
                    }
                    Intent i = new Intent(Intent.ACTION_SEND);
                    i.setType("image/*");
                    i.putExtra(Intent.EXTRA_SUBJECT, "Subject Here");
                    i.putExtra(Intent.EXTRA_TEXT, "Develop by: " + getResources().getString(R.string.app_name) + "\n" + "https://play.google.com/store/apps/details?id=" + getPackageName());
                    // The file becomes a content URI under the app's file provider authority, so
                    // the receiving app can read it without a raw path; a file outside the
                    // provider's configured paths makes this throw.
                    Uri uri = FileProvider.getPathStrategy(ACt_Share_Image.this, getString(R.string.file_provider_authority)).getUriForFile(file);
                    i.putExtra(Intent.EXTRA_STREAM, uri);
                    // createChooser shows the app picker on every share rather than reusing a
                    // default target.
                    startActivity(Intent.createChooser(i, "Share via"));
                } catch (Exception e) {
                    // A failed share is only logged; the user sees no message.
                    Log.i("Exception", e.getMessage().toString());
                }
            }
        });

        rateUsView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {

                    // Opens the rating dialog with these fixed texts and a green accent colour.
                    SmartRate.Rate(ACt_Share_Image.this,
                            "Rate Us",
                            "Tell others what you think about this app",
                            "Continue",
                            "Please take a moment and rate us on Google Play",
                            "click here",
                            "Cancel",
                            "Thanks for the feedback",
                            Color.parseColor("#43A047"),
                            4);

                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
        });

        moreAppsView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (CollageApp2.isNetworkAvailable(getApplicationContext())) {
                        Uri storeSearch = Uri.parse("market://search?q=pub:Example+Studio");
                        Intent intent = new Intent(Intent.ACTION_VIEW, storeSearch);
                        try {
                            startActivity(intent);

                        } catch (ActivityNotFoundException e) {
                            // Duration 1 is Toast.LENGTH_LONG.
                            Toast.makeText(ACt_Share_Image.this, "You don't have Google Play installed OR Internet connection", 1).show();
                        }

                    } else {
                        Toast.makeText(getApplicationContext(), "Please check your data connection...", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                }
            }
        });
    }

    @Override
    public final void onPause() {
        try {
            if (adView != null) {
                // Pauses the banner while the screen is hidden; it is resumed in onResume.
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
                // Resumes only after super.onResume, the reverse of the order in onPause.
                adView.resume();
            }
        } catch (Exception e) {
        }
    }

    @Override
    public final void onDestroy() {
        try {
            if (adView != null) {
                // Releases the banner before the activity itself is destroyed.
                adView.destroy();
            }
        } catch (Exception e) {
        }
        super.onDestroy();
    }
}
