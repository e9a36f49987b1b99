/*
 * Checks application start-up: by the time the test runs, Robolectric has created MyApplication,
 * which must have initialised the image loader with a memory cache and stored a positive
 * FIRST_LAUNCH time. A second onCreate on the same instance must keep the same cache object and
 * leave the stored time unchanged.
 */
package com.bramerel.shape.collage.maker.photo.mixer.editor.effcts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.nostra13.universalimageloader.cache.memory.MemoryCache;
import com.nostra13.universalimageloader.core.ImageLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {
    @Test
    public void startUpInstallsTheImageLoaderAndFirstLaunchOnce() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof MyApplication);
        // Each configuration carries the memory cache its build made, so the same cache object
        // after a second start-up shows that the first configuration was kept.
        MemoryCache memoryCache = ImageLoader.getInstance().getMemoryCache();
        assertNotNull(memoryCache);
        assertTrue(ImageLoader.getInstance().isInited());
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
        // The default of -1 marks a missing key, so the check below passes only if start-up wrote
        // a time.
        long firstLaunch = prefs.getLong("FIRST_LAUNCH", -1);
        assertTrue(firstLaunch > 0);

        // Repeats start-up on the same application instance.
        app.onCreate();

        assertSame(memoryCache, ImageLoader.getInstance().getMemoryCache());
        // An unchanged value shows the first launch time is written only once.
        assertEquals(firstLaunch, prefs.getLong("FIRST_LAUNCH", -1));
    }
}
