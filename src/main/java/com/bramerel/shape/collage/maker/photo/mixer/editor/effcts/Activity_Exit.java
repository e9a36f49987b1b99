/*
 * Exit screen with Close, Skip back to Act_SLash, a rating dialog and a horizontal list of
 * promoted apps. When a network is available, onCreate starts AdsLoadTask, which fetches a JSON
 * feed at a path relative to packagePath off the main thread. The task shuffles the feed and fills
 * the three static ExitFeed lists side by side. Its onPostExecute then runs on the main thread and
 * attaches a new AdsAdapter to adsRecycler. Without a network no task runs and the list gets no
 * adapter.
 */
package com.bramerel.shape.collage.maker.photo.mixer.editor.effcts;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.collage.AdsAdapter;
import app.support.ExitFeed;
import app.support.SupportHelper;

import guy4444.smartrate.SmartRate;

import java.util.ArrayList;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Activity_Exit extends AppCompatActivity {

    /**
     * Base that "ads/adsfile.json" is appended to for the feed request; it is set from
     * PackageStatusReceiver.decryptDes in onCreate and stays null if that call throws.
     */
    public String packagePath;
    public final class AdsLoadTask extends AsyncTask {
        /**
         * Holds the feed's Applications array once it has been parsed.
         */
        public JSONArray applications = null;

        @Override
        public final void onPreExecute() {
        }

        @Override
        public final Object doInBackground(Object[] params) {
            try {
                SupportHelper supportHelper = new SupportHelper();
                JSONObject json = supportHelper.fetchJson(packagePath + "ads/adsfile.json");
                // The lists are replaced before parsing, so a null response or a JSON error leaves
                // them empty rather than holding an earlier feed.
                ExitFeed.iconUrls = new ArrayList<>();
                ExitFeed.names = new ArrayList<>();
                ExitFeed.storeLinks = new ArrayList<>();
                if (json != null) {
                    JSONArray jsonArray = json.getJSONArray("Applications");
                    this.applications = jsonArray;
                    Random rnd = new Random();
                    // last starts at the array length; the pre-decrement in the loop makes the
                    // first swap target the final index.
                    int last = this.applications.length();
                    // Shuffle the entries from index 2 on; the first two keep their place
                    while (--last >= 2) {
                        // other is drawn from [2, last]. With 5 entries, last runs 4, 3, 2, and the
                        // last step swaps index 2 with itself. With 2 or fewer entries nothing moves.
                        int other = rnd.nextInt((last - 2) + 1) + 2;
                        Object temp = jsonArray.get(other);
                        jsonArray.put(other, jsonArray.get(last));
                        jsonArray.put(last, temp);
                    }
                    this.applications = jsonArray;
                    // Every entry needs Icon1, Name1 and PkgName1. A missing key throws
                    // JSONException, which ends the loop and keeps only the entries added so far;
                    // all three keys are read before any is added, so the lists stay the same length.
                    for (int i = 0; i < this.applications.length(); i++) {
                        JSONObject app = this.applications.getJSONObject(i);
                        String icon = app.getString("Icon1");
                        String name = app.getString("Name1");
                        String pkgName = app.getString("PkgName1");
                        ExitFeed.iconUrls.add(icon);
                        ExitFeed.names.add(name);
                        ExitFeed.storeLinks.add(pkgName);
                    }
                }
            } catch (JSONException e) {
                // A missing Applications key also ends up here, leaving the lists empty or partly
                // filled.
                e.printStackTrace();
            }
            return null;
        }

        @Override
        public final void onPostExecute(Object result) {
            // Runs on the main thread after doInBackground whether or not the feed loaded, so the
            // adapter is always attached once the task finishes.
            Activity_Exit.this.adapter = new AdsAdapter(Activity_Exit.this);
            Activity_Exit.this.adsRecycler.setAdapter(Activity_Exit.this.adapter);
        }
    }
    public TextView skipText;
    public ImageView rateMeView;
    public TextView closeText;
    public RecyclerView adsRecycler;
    public LinearLayoutManager layoutManager;
    public AdsAdapter adapter;

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            this.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // Window flags are set before setContentView, as requestWindowFeature requires.
            this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        setContentView((int) R.layout.activity_exit);
        closeText = (TextView) findViewById(R.id.textClose1);
        skipText = (TextView) findViewById(R.id.textSkip1);
        rateMeView = (ImageView) findViewById(R.id.rateMe1);
        try {
            // Any exception here is swallowed, leaving packagePath null.
            this.packagePath = PackageStatusReceiver.decryptDes();
        } catch (Exception e) {
        }

        closeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Close only finishes this screen.
                finish();
            }
        });

        skipText.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("InlinedApi")
            @Override
            public void onClick(View v) {
                // Skip starts Act_SLash again, since the start screen finished itself before
                // opening this one.
                Intent intent = new Intent(Activity_Exit.this, Act_SLash.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
            }
        });
        rateMeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    SmartRate.Rate(Activity_Exit.this,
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

        try {
            this.adsRecycler = (RecyclerView) this.findViewById(R.id.homeAdsView);
            Context context = this.getApplicationContext();
            this.layoutManager = new LinearLayoutManager(context, 1, false);
            this.adsRecycler.setLayoutManager(this.layoutManager);
            // Orientation 0 is horizontal; this manager replaces the vertical one set just above,
            // so the list scrolls sideways.
            LinearLayoutManager horizontalManager = new LinearLayoutManager(context, 0, false);
            this.adsRecycler.setLayoutManager(horizontalManager);
            if (MyApplication.isNetworkAvailable(this.getApplicationContext())) {
                // The empty String array is passed as params, which doInBackground does not read.
                new Activity_Exit.AdsLoadTask().execute(new String[0]);
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

}
