/*
 * Sets up the app process. It installs MultiDex when the base context is attached, configures the
 * Universal Image Loader singleton once at start-up, and records the time of the first launch in
 * default shared preferences. isNetworkAvailable is a static helper that reports whether the
 * active network is usable, choosing the platform API by version.
 */
package com.bramerel.shape.collage.maker.photo.mixer.editor.effcts;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.preference.PreferenceManager;

import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

import java.util.Date;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

public class MyApplication extends MultiDexApplication {


    public static boolean adBeforeCreation = true;


    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Context context = getApplicationContext();
        ImageLoaderConfiguration.Builder builder = new ImageLoaderConfiguration.Builder(context);
        // Java thread priorities run from 1 to 10 with 5 as normal, so the loader threads run
        // below normal priority.
        builder.threadPriority(3);
        // Keeps only one decoded size of each image in the memory cache.
        builder.denyCacheImageMultipleSizesInMemory();
        builder.diskCacheFileNameGenerator(new Md5FileNameGenerator());
        // With a positive size, build() makes a limited disk cache; 50 MiB is 52,428,800 bytes.
        builder.diskCacheSize(50 * 1024 * 1024); // 50 Mb
        // The most recently queued image load is processed first.
        builder.tasksProcessingOrder(QueueProcessingType.LIFO);
        builder.writeDebugLogs();

        // build() fills in what is unset: the two executors, a limited disk cache in the app's
        // cache folder (an unlimited one as fallback), and a memory cache of an eighth of the
        // app's memory class (the large one for a large heap).
        ImageLoaderConfiguration config = builder.build();

        // The singleton has to be initialized before any image is loaded through ImageLoader.
        ImageLoader.getInstance().init(config);

        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

        // Written only when missing, so it keeps the epoch milliseconds of the first launch;
        // apply() saves in the background.
        if (!preferences.contains("FIRST_LAUNCH")) {
            Date date = new Date();
            preferences.edit().putLong("FIRST_LAUNCH", date.getTime()).apply();
        }
    }


    public static boolean isNetworkAvailable(Context context) {
        int sdk = Build.VERSION.SDK_INT;
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        // From API 23, the active network must be validated by the system and missing capabilities
        // count as offline; older versions accept a network that is connected or still connecting.
        if (sdk >= Build.VERSION_CODES.M) {

            Network network = connectivityManager.getActiveNetwork();
            NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(network);

            if (capabilities == null) return false;

            return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);

        } else {

            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
        }
    }

}
