/*
 * Start screen of the app. It loads the optional banner and stores the display size and output
 * folder name in static fields that other screens read. It wires four buttons: a new collage via
 * ACt_Grid_OPtion, a rating dialog, the publisher's store page, and saved creations, which opens
 * ACt_CReation_Fill or the Act_Creation_Null empty state depending on whether the output folder
 * has entries. Back opens Activity_Exit when online and otherwise asks for confirmation.
 * ACt_Share_Image builds its share path from CollageFilters.folderName, so that path depends on
 * the assignment here having run.
 */
package com.bramerel.shape.collage.maker.photo.mixer.editor.effcts;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import app.collage.CollageApp2;
import app.filter.CollageFilters;

import guy4444.smartrate.SmartRate;

import java.io.File;

public class Act_SLash extends Activity {
    public FrameLayout adContainer;
    public AdView adView;

    /**
     * 480 holds only until onCreate replaces it with the display width in pixels.
     */
    public static int screenWidth = 480;
    public ImageView creationView;
    public ImageView moreView;
    public ImageView rateUsView;
    public ImageView startView;

    @Override
    @SuppressLint({"NewApi", "SetJavaScriptEnabled"})
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Must be requested before setContentView.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView((int) R.layout.act_slash);
        try {
        if (MyApplication.isNetworkAvailable(this)) {
            adContainer = (FrameLayout) findViewById(R.id.ad_view_container);
            adView = new AdView(this);

            adView.setAdUnitId(getString(R.string.New_BannerColl));
            Display adDisplay = getWindowManager().getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            adDisplay.getMetrics(outMetrics);
            float density = outMetrics.density;
            // Banner width in dp: the container's width, or the screen width before layout
            float adWidthPixels = adContainer.getWidth();
            if (adWidthPixels == 0.0F) {
                adWidthPixels = outMetrics.widthPixels;
            }
            // For example, a 1080 px screen at density 3.0 gives a 360 dp banner.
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
        // A setup failure is rethrown unchecked and stops onCreate.
        throw new RuntimeException(e);

    }
        // The same app_name2 resource names the folder the creations button checks, so both point
        // at Pictures/<app_name2>.
        CollageFilters.folderName = this.getResources().getString(R.string.app_name2);

        Display display = getWindowManager().getDefaultDisplay();
        Point point = new Point();
        // getSize reports the area available to the app, which can be smaller than the physical
        // panel when system bars take space.
        display.getSize(point);
        Act_SLash.screenWidth = point.x;
        int i = point.y;
        // screenHeight receives the display height in pixels (point.y), and that is the value its
        // readers get.
        CollageApp2.screenHeight = (float) i;

        startView = (ImageView) findViewById(R.id.img_start);
        rateUsView = (ImageView) findViewById(R.id.img_rateus);
        moreView = (ImageView) findViewById(R.id.img_more);
        creationView = (ImageView) findViewById(R.id.my_craetion);

        startView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Intent intent = new Intent(Act_SLash.this, ACt_Grid_OPtion.class);
                    // This screen is not finished, so Back from the grid screen returns here.
                    startActivity(intent);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
        });

        rateUsView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {

                    SmartRate.Rate(Act_SLash.this,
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

        moreView.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                try {
                    // The store is opened only when a network is available; otherwise a short
                    // toast appears.
                    if (CollageApp2.isNetworkAvailable(getApplicationContext())) {
                        Uri storeSearch = Uri.parse("market://search?q=pub:Example+Studio");
                        Intent intent = new Intent(Intent.ACTION_VIEW, storeSearch);
                        try {
                            startActivity(intent);

                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(Act_SLash.this, "You don't have Google Play installed OR Internet connection", 1).show();
                        }

                    } else {
                        Toast.makeText(getApplicationContext(), "Please check your data connection...", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                }
            }
        });

        creationView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same folder that ACt_Share_Image builds its version-other-than-1 path in, since
                // folderName was set from app_name2 above.
                File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString() + "/" +
                        getApplicationContext().getResources().getString(R.string.app_name2) + "/");
                Intent intent;
                // Any entry in the folder counts, image or not. A folder that is missing, cannot be
                // listed (listFiles gives null) or is empty leads to the empty-state screen.
                File[] entries = file.listFiles();
                if (file.exists() && entries != null && entries.length > 0) {
                    intent = new Intent(Act_SLash.this, ACt_CReation_Fill.class);
                } else {
                    intent = new Intent(Act_SLash.this, Act_Creation_Null.class);
                }
                startActivity(intent);
            }
        });
    }

    @Override
    public final void onBackPressed() {
        try {
            if (CollageApp2.isNetworkAvailable(getApplicationContext())) {
                // When online, Back opens the exit screen with its promoted-apps list and finishes
                // this one.
                Intent exitIntent = new Intent(Act_SLash.this, Activity_Exit.class);
                exitIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                exitIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(exitIntent);
                finish();
                super.onBackPressed();
            } else {
                // When offline, a confirm dialog is shown instead, and only Yes finishes the
                // screen.
                AlertDialog.Builder b = new AlertDialog.Builder(this);

                b.setMessage("Are you sure want to Exit ?");
                // Cancelable, so Back or a tap outside the dialog dismisses it the same way No
                // does.
                b.setCancelable(true);
                b.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    @SuppressLint({"InlinedApi"})
                    public final void onClick(DialogInterface dialog, int id) {
                        try {
                            Act_SLash.this.finish();
                        } catch (Exception e) {
                        }
                    }
                });
                // No just cancels the dialog and leaves the start screen open.
                b.setNegativeButton("No", new CancelListener());
                AlertDialog d = b.create();
                d.show();
            }
        } catch (Exception e) {
        }
    }

    @Override
    public final void onPause() {
        try {
            if (adView != null) {
                // Pauses the banner while hidden.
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
                // Resumes after super.onResume.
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
