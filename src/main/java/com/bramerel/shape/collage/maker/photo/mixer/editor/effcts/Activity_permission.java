/*
 * Shows a fullscreen screen with an optional banner ad and a button that leads on to Act_SLash
 * once the app holds its storage or image-read permission. A click on go_to_app calls
 * checkAndRequestPermissions. If nothing is missing, it starts Act_SLash and finishes. Otherwise
 * the system prompt opens, and its answer arrives in onRequestPermissionsResult, which checks
 * again and either moves on or shows a dialog that points to the app's settings page. The adView
 * field is set only when a network is available, so the lifecycle methods pause, resume and
 * destroy it only after a null check.
 */
package com.bramerel.shape.collage.maker.photo.mixer.editor.effcts;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.Toast;

import java.util.ArrayList;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;

@SuppressLint("SetJavaScriptEnabled")
public class Activity_permission extends Activity {
    /**
     * Stays null when no network was available in onCreate.
     */
    public FrameLayout adContainer;
    public AdView adView;

    @SuppressLint({"NewApi", "MissingInflatedId"})
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Window features must be requested before setContentView adds content, otherwise the
        // framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_permission);
        try {

            // Without a network no AdView is created, and the banner area is collapsed to zero
            // height instead.
            if (MyApplication.isNetworkAvailable(this)) {
                adContainer = findViewById(R.id.ad_view_container);
                adView = new AdView(this);
                adView.setAdUnitId(getString(R.string.New_BannerColl));
                Display display = getWindowManager().getDefaultDisplay();
                DisplayMetrics outMetrics = new DisplayMetrics();
                display.getMetrics(outMetrics);
                float density = outMetrics.density;
                float widthPixels = adContainer.getWidth();
                // If the ad hasn't been laid out, default to the full screen width
                if (widthPixels == 0) {
                    widthPixels = outMetrics.widthPixels;
                }
                // Converts pixels to dp for the adaptive size lookup; for example, 1080 px at
                // density 3.0 gives an ad width of 360.
                int adWidth = (int) (widthPixels / density);

                AdSize adSize =
                        AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
                adView.setAdSize(adSize);

                Bundle extras = new Bundle();
                // Asks the ad network for a collapsible banner anchored at the bottom.
                extras.putString("collapsible", "bottom");
                AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
                adRequestBuilder.addNetworkExtrasBundle(extras);
                AdRequest adRequest = new AdRequest(adRequestBuilder);
                adView.loadAd(adRequest);
                adContainer.addView(adView);
            } else {
                View bannerContainer = findViewById(R.id.relBannerAds);
                // Only the layout params are changed, so the zero height takes effect at the
                // layout pass that follows onCreate.
                bannerContainer.getLayoutParams().height = 0;
            }
        } catch (Exception e) {
            // Any failure in ad setup is rethrown, so it stops the activity from being created
            // rather than being ignored.
            throw new RuntimeException(e);
        }
        findViewById(R.id.go_to_app).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                try {
                    // True means every needed permission is already held. False means a system
                    // request was just launched, and the flow continues in
                    // onRequestPermissionsResult.
                    if (checkAndRequestPermissions()) {
                        Intent intent = new Intent(Activity_permission.this, Act_SLash.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        finish();
                    }
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * Builds a fullscreen dialog that a touch outside does not close. "Later" only dismisses it
     * and leaves the user on this screen, while the other button opens this app's system detail
     * settings page.
     */
    public final void showPermissionDialog() {
        final Dialog dialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        // 1 is Window.FEATURE_NO_TITLE.
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.d1326);
        // A ColorDrawable of 0 is fully transparent, so only the inflated layout is visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.setCanceledOnTouchOutside(false);
        Button later = (Button) dialog.findViewById(R.id.btn_permition_later);
        Button settings = (Button) dialog.findViewById(R.id.btn_permition_dos);
        later.setOnClickListener(new DismissDialogClickListener(dialog));
        settings.setOnClickListener(new View.OnClickListener() {
            @Override
            @SuppressLint("InlinedApi")
            public void onClick(View v) {
                dialog.dismiss();
                Intent intent = new Intent();
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                // The "package:<name>" URI tells the settings page which app to show.
                intent.setData(Uri.fromParts("package", Activity_permission.this.getPackageName(), null));
                Activity_permission.this.startActivity(intent);
                try {
                    Activity_permission.this.runOnUiThread(new Runnable() {
                        public final void run() {
                            Toast.makeText(Activity_permission.this, "Please Give Permission First !!!", Toast.LENGTH_SHORT).show();
                        }
                    });
                } catch (Exception e) {
                }
            }
        });
        dialog.show();
    }



    @SuppressLint("NewApi")
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The request code and the result arrays are not consulted; the permission state is read
        // again directly, so any request that ends here is handled the same way.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Intent intent;
        // API 33 and later need only READ_MEDIA_IMAGES.
        if (Build.VERSION.SDK_INT >= 33) {
            if (checkSelfPermission("android.permission.READ_MEDIA_IMAGES") != PackageManager.PERMISSION_GRANTED) {
                showPermissionDialog();
                return;
            }
            intent = new Intent(Activity_permission.this, Act_SLash.class);

        } else {
            // Below API 23 there are no runtime permissions, so the user always moves on. From API
            // 23 to 32, both read and write storage must be granted.
            if (Build.VERSION.SDK_INT < 23) {
                intent = new Intent(Activity_permission.this, Act_SLash.class);
            } else if (checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED || checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
                showPermissionDialog();
                return;
            } else
                intent = new Intent(Activity_permission.this, Act_SLash.class);

        }
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    /**
     * Collects the permissions that are not yet granted for this API level. An empty list returns
     * true; otherwise they are all requested together with code 123 and false is returned. For
     * example, on API 30 with read granted and write denied, only WRITE_EXTERNAL_STORAGE is
     * requested.
     */
    @SuppressLint("NewApi")
    public final boolean checkAndRequestPermissions() {
        if (Build.VERSION.SDK_INT >= 33) {
            int read = checkSelfPermission("android.permission.READ_MEDIA_IMAGES");
            ArrayList arrayList = new ArrayList();
            if (read != PackageManager.PERMISSION_GRANTED) {
                arrayList.add("android.permission.READ_MEDIA_IMAGES");
            }
            if (arrayList.isEmpty()) {
                return true;
            }
            requestPermissions((String[]) arrayList.toArray(new String[arrayList.size()]), 123);
            return false;
        } else if (Build.VERSION.SDK_INT >= 23) {
            int read = checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE");
            int write = checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE");
            ArrayList arrayList2 = new ArrayList();
            if (read != PackageManager.PERMISSION_GRANTED) {
                arrayList2.add("android.permission.READ_EXTERNAL_STORAGE");
            }
            if (write != PackageManager.PERMISSION_GRANTED) {
                arrayList2.add("android.permission.WRITE_EXTERNAL_STORAGE");
            }
            if (arrayList2.isEmpty()) {
                return true;
            }
            requestPermissions((String[]) arrayList2.toArray(new String[arrayList2.size()]), 123);
            return false;
        } else {
            return true;
        }
    }

    /**
     * Releases the banner before the activity is torn down; errors while destroying it are
     * ignored.
     */
    @Override
    public final void onDestroy() {
        try {
            BaseAdView banner = this.adView;
            if (banner != null) {
                banner.destroy();
            }
        } catch (Exception e) {
        }
        super.onDestroy();
    }


    /**
     * The banner is paused before super.onPause, and onResume below resumes it only after
     * super.onResume.
     */
    @Override
    public final void onPause() {
        try {
            BaseAdView banner = this.adView;
            if (banner != null) {
                banner.pause();
            }
        } catch (Exception e) {
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        try {
            BaseAdView banner = this.adView;
            if (banner != null) {
                banner.resume();
            }
        } catch (Exception e) {
        }
    }
}
