package com.bramerel.shape.collage.maker.photo.mixer.editor.effcts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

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
        r6.e_2 config = r6.d_2.e().a;
        assertNotNull(config);
        assertTrue(ImageLoader.getInstance().isInited());
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
        long firstLaunch = prefs.getLong("FIRST_LAUNCH", -1);
        assertTrue(firstLaunch > 0);

        app.onCreate();

        assertSame(config, r6.d_2.e().a);
        assertEquals(firstLaunch, prefs.getLong("FIRST_LAUNCH", -1));
    }
}
