package com.bramerel.shape.collage.maker.photo.mixer.editor.effcts;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;

import com.nostra13.universalimageloader.cache.memory.impl.FuzzyKeyMemoryCache;

import java.io.File;
import java.io.IOException;
import java.util.Date;
import java.util.concurrent.ThreadPoolExecutor;

public class MyApplication extends e1.b_2 {


    public static boolean initialized = true;


    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        e1.a_2.e(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Context context = getApplicationContext();
        r6.e_2.a_2 builder = new r6.e_2.a_2(context);
        if (builder.b != null || builder.c != null) {
            a7.c_2.h(5, null,
                    "threadPoolSize(), threadPriority() and tasksProcessingOrder() calls can overlap taskExecutor() and taskExecutorForCachedImages() calls.");
        }
        builder.f = 3;
        builder.g = true;
        a8.j_2 fileNameGenerator = new a8.j_2();
        if (builder.k != null) {
            a7.c_2.h(5, null, "diskCache() and diskCacheFileNameGenerator() calls overlap each other");
        }
        builder.l = fileNameGenerator;
        if (builder.k != null) {
            a7.c_2.h(5, null, "diskCache(), diskCacheSize() and diskCacheFileCount calls overlap each other");
        }
        // The limited disk cache below is built only when this size is positive; 50 MiB is
        // 52,428,800 bytes.
        builder.i = 50 * 1024 * 1024; // 50 Mb
        if (builder.b != null || builder.c != null) {
            a7.c_2.h(5, null,
                    "threadPoolSize(), threadPriority() and tasksProcessingOrder() calls can overlap taskExecutor() and taskExecutorForCachedImages() calls.");
        }
        builder.h = 2;
        builder.p = true;

        // Default executors are created only when none were supplied.
        if (builder.b == null) {
            builder.b = (ThreadPoolExecutor) r6.a_2.a(3, builder.f, 2);
        } else {
            builder.d = true;
        }
        if (builder.c == null) {
            builder.c = (ThreadPoolExecutor) r6.a_2.a(3, builder.f, builder.h);
        } else {
            builder.e = true;
        }

        // disk cache: limited cache in the app cache folder, unlimited one as fallback
        if (builder.k == null) {
            if (builder.l == null) {
                builder.l = new x7.a0_2();
            }
            Context builderContext = builder.a;
            o6.a_2 nameGenerator = builder.l;
            long cacheSize = builder.i;
            File cacheDir = c3.e_2.h(builderContext, false);
            File reserveDir = new File(cacheDir, "uil-images");
            // If the subfolder can't be created, the cache root itself is used as the reserve
            // directory.
            if (!reserveDir.exists() && !reserveDir.mkdir()) {
                reserveDir = cacheDir;
            }
            l6.a_2 diskCache = null;
            if (cacheSize > 0L) {
                File individualRoot = c3.e_2.h(builderContext, true);
                File individualDir = new File(individualRoot, "uil-images");
                File targetDir = !individualDir.exists() && !individualDir.mkdir() ? individualRoot : individualDir;
                try {
                    diskCache = new n6.b_2(targetDir, reserveDir, nameGenerator, cacheSize);
                } catch (IOException e) {
                    a7.c_2.g(e);
                }
            }
            if (diskCache == null) {
                File unlimitedDir = c3.e_2.h(builderContext, true);
                diskCache = new m6.b_2(unlimitedDir, reserveDir, nameGenerator);
            }
            builder.k = diskCache;
        }

        // memory cache: an eighth of the app's memory class
        if (builder.j == null) {
            Context builderContext = builder.a;
            ActivityManager activityManager = (ActivityManager) builderContext.getSystemService("activity");
            int memoryClass = activityManager.getMemoryClass();
            // 0x100000 is ApplicationInfo.FLAG_LARGE_HEAP, so apps declaring a large heap size the
            // cache from the larger memory class.
            boolean largeHeap = (builderContext.getApplicationInfo().flags & 0x100000) != 0;
            // For example, a 256 MB memory class gives 256*1048576/8 = 33,554,432 bytes. The
            // multiply stays within int for memory classes under 2048.
            int memoryCacheSize = (largeHeap ? activityManager.getLargeMemoryClass() : memoryClass) * 1048576 / 8;
            builder.j = new q6.a_2(memoryCacheSize);
        }
        if (builder.g) {
            builder.j = new FuzzyKeyMemoryCache(builder.j, new a7.d_2());
        }
        if (builder.m == null) {
            builder.m = new w6.a_2(builder.a);
        }
        if (builder.n == null) {
            builder.n = new u6.a_2(builder.p);
        }
        if (builder.o == null) {
            builder.o = new r6.c_2(new r6.c_2.a_2());
        }
        r6.e_2 config = new r6.e_2(builder);

        r6.d_2 imageLoader = r6.d_2.e();
        // Only the first configuration is applied; a second initialization only logs a warning and
        // keeps the existing one.
        synchronized (imageLoader) {
            if (imageLoader.a == null) {
                a7.c_2.c("Initialize ImageLoader with configuration");
                imageLoader.b = new r6.g_2(config);
                imageLoader.a = config;
            } else {
                a7.c_2.h(5, null,
                        "Try to initialize ImageLoader which had already been initialized before. To re-init ImageLoader with new configuration call ImageLoader.destroy() at first.");
            }
        }

        SharedPreferences preferences = f1.a_2.a(getApplicationContext());

        // Stored once as epoch milliseconds, so later launches keep the first value.
        if (!preferences.contains("FIRST_LAUNCH")) {
            Date date = new Date();
            preferences.edit().putLong("FIRST_LAUNCH", date.getTime()).apply();
        }
    }


    public static boolean isNetworkAvailable(Context context) {
        int sdk = Build.VERSION.SDK_INT;
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        if (sdk >= Build.VERSION_CODES.M) {

            Network network = connectivityManager.getActiveNetwork();
            NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(network);

            // Null when there is no active network or it has just gone away.
            if (capabilities == null) return false;

            // Requires a validated network, so a connection without working internet counts as
            // unavailable.
            return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);

        } else {

            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            // On older releases a network that is still connecting also counts as available.
            return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
        }
    }

    /** The banners are built only where they can load: on a validated network, as isNetworkAvailable says. */
    public static boolean shouldLoadAds(Context context) {
        return isNetworkAvailable(context);
    }

}
