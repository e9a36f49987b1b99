/*
 * Shows a saved creation decoded from the file path in the "imgPath" extra, with a delete button,
 * a share button and an optional banner. The path goes into the static imagePath, which the delete
 * handler reads later. The decoded bitmap is kept in a field so onDestroy can recycle it. Delete
 * asks for confirmation, then removes the file, asks the media scanner to rescan the path and
 * closes the screen. Share sets CollageFilters.version to 1 and opens ACt_Share_Image. The banner
 * exists only when a network is available, so the lifecycle methods check adView for null.
 */
package com.bramerel.shape.collage.maker.photo.mixer.editor.effcts;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import app.filter.CollageFilters;

import java.io.File;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class ACt_Share_Delete extends Activity {
    /**
     * Decoded once in onCreate and recycled in onDestroy; it is null when decodeFile cannot decode
     * the path.
     */
    public Bitmap bitmap;
    public ImageView deleteButton;
    public ImageView imageView;
    public FrameLayout adContainer;
    public AdView adView;
    public ImageView shareButton;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, or the framework throws.
        requestWindowFeature(1);
        setContentView(R.layout.act_share_delete);

        try {
            if (MyApplication.isNetworkAvailable(this)) {
                adContainer = findViewById(R.id.ad_view_container);
                adView = new AdView(this);
                adView.setAdUnitId(getString(R.string.New_Banner_normal));
                Display defaultDisplay = getWindowManager().getDefaultDisplay();
                DisplayMetrics displayMetrics = new DisplayMetrics();
                defaultDisplay.getMetrics(displayMetrics);
                // Density converts pixels to dp: a 1080 px width at density 2.75 gives 392.7,
                // which the int cast truncates to 392 dp.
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
            // A failure while building the banner is rethrown unchecked, so the image and buttons
            // below are never set up.
            throw new RuntimeException(e);
        }
        imageView = ((ImageView) findViewById(R.id.imageViewBitmap));
        deleteButton = ((ImageView) findViewById(R.id.img_delete));
        shareButton = ((ImageView) findViewById(R.id.img_share));
        // A static field is shared by all instances, and each launch overwrites the previous path.
        imagePath = getIntent().getStringExtra("imgPath");
        // decodeFile returns null for a missing or undecodable file, and setImageBitmap(null) then
        // leaves the view empty.
        bitmap = BitmapFactory.decodeFile(imagePath);
        imageView.setImageBitmap(bitmap);
        imageView.invalidate();

        deleteButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                final Dialog dialog = new Dialog(ACt_Share_Delete.this);
                dialog.requestWindowFeature(1);
                dialog.setContentView(R.layout.d1724);
                // Color 0 has zero alpha, so the dialog window's own background is transparent.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                // Taps outside do not close it, so the Yes and No buttons are the ways out.
                dialog.setCanceledOnTouchOutside(false);
                Button dialogButton = (Button) dialog.findViewById(R.id.dialogYes);
                Button cancelButton = (Button) dialog.findViewById(R.id.dialogNo);
                ((TextView) dialog.findViewById(R.id.textViewName)).setText("Are you sure you want to delete Your Creation?. You will lose it permanently.");

                dialogButton.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        try {
                            // The dialog is dismissed before finish(), so its window is not left
                            // attached to a finishing activity.
                            dialog.dismiss();
                            // Only a regular file is deleted, and only a file that delete()
                            // removed is announced. Otherwise it goes straight to finish().
                            if (new File(imagePath).isFile() && new File(imagePath).delete()) {
                                // Scanning the path that no longer exists lets the media store
                                // drop its entry for the deleted file.
                                sendBroadcast(new Intent(
                                        "android.intent.action.MEDIA_SCANNER_SCAN_FILE",
                                        Uri.fromFile(new File(imagePath))));
                                Toast.makeText(ACt_Share_Delete.this, "Creation deleted.", Toast.LENGTH_SHORT).show();
                            }
                            // Runs whether or not the file was deleted; only an exception from the
                            // steps above skips it.
                            finish();
                        } catch (Exception e) {
                        }
                    }
                });
                // No only closes the dialog, leaving the file and this screen as they were.
                cancelButton.setOnClickListener(new DismissDialogClickListener(dialog));
                dialog.show();
            }
        });
        shareButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                try {
                    // The intent carries no extras; the only state set here is the static
                    // CollageFilters.version.
                    CollageFilters.version = 1;
                    Intent intent = new Intent(ACt_Share_Delete.this, ACt_Share_Image.class);
                    startActivity(intent);
                } catch (Exception e) {
                }
            }
        });
    }

    @Override
    public final void onDestroy() {
        try {
            if (bitmap != null) {
                // Recycling frees the pixel memory, and nulling the field stops the recycled
                // bitmap from being used through it.
                bitmap.recycle();
                bitmap = null;
            }
            // This only asks the VM to collect; it does not wait for memory to be freed.
            System.gc();
            if (adView != null) {
                // Exceptions from cleanup are swallowed, so super.onDestroy always runs.
                adView.destroy();
            }
        } catch (Exception e) {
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
        } catch (Exception e) {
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
        } catch (Exception e) {
        }
    }

    /**
     * Set in onCreate from the "imgPath" extra and read by the delete handler; being static, it
     * holds the latest launch's path.
     */
    public static String imagePath;
}
