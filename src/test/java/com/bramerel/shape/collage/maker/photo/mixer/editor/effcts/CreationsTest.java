/*
 * Covers the "my creations" flow. PNGs written to the app's folder under the public Pictures
 * directory are listed by ACt_CReation_Fill, opened in ACt_Share_Delete by an item click, and
 * deleted there. The start screen's button opens the list, or Act_Creation_Null when the folder
 * cannot be listed. oneStorageRoot runs before each test so the files it writes land where the
 * screens look. The list is re-read when pause and resume follow a change to the folder.
 */
package com.bramerel.shape.collage.maker.photo.mixer.editor.effcts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;

import app.collage.ImageModels;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CreationsTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private File dir;

    @Before
    public void oneStorageRoot() {
        // A device has one external storage root; Robolectric gives the public folders another.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        // The folder is named after the app_name2 string resource.
        dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                app.getString(R.string.app_name2));
    }

    private File saveCreation(String name, long modified) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        dir.mkdirs();
        File file = new File(dir, name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The time is set after writing, since writing would change it; these times give the list
        // its order.
        file.setLastModified(modified);
        return file;
    }

    /** Taps "my creations" on the start screen and opens the screen it starts. */
    private Intent openCreations() {
        // Clicking my_craetion only records the started intent. It is returned for the test to
        // check and launch.
        Act_SLash start = Robolectric.buildActivity(Act_SLash.class).setup().get();
        start.findViewById(R.id.my_craetion).performClick();
        return shadowOf(start).getNextStartedActivity();
    }

    @Test
    public void listsNewestFirstOpensThroughTheInterstitialAndDeleteLeavesTheRest() throws Exception {
        // Saved in the order 1, 3, 2, with _3 the newest at 3,000,000 ms, so the list must put it
        // first.
        saveCreation("Shape Collage_1", 1_000_000L);
        File newest = saveCreation("Shape Collage_3", 3_000_000L);
        saveCreation("Shape Collage_2", 2_000_000L);
        Intent toList = openCreations();
        assertEquals(ACt_CReation_Fill.class.getName(), toList.getComponent().getClassName());
        ActivityController<ACt_CReation_Fill> list = Robolectric.buildActivity(ACt_CReation_Fill.class, toList).setup();
        GridView grid = list.get().findViewById(R.id.gridViewSaved);
        assertEquals(3, grid.getAdapter().getCount());
        ImageModels.ImageItem first = list.get().savedImages.get(0);
        assertEquals(newest.getAbsolutePath(), first.path);
        // Items are named by the file's modification time, formatted with the list's own sdf.
        assertEquals(ACt_CReation_Fill.sdf.format(newest.lastModified()), first.name);

        // A static flag shared by all tests. Opening a creation while it is set must clear it.
        MyApplication.adBeforeCreation = true;
        // The click's work may be posted, so the main looper is idled before the flag and the
        // started viewer are checked.
        grid.performItemClick(null, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(MyApplication.adBeforeCreation);
        Intent toViewer = shadowOf(list.get()).getNextStartedActivity();
        // The viewer is told which file to show through the "imgPath" extra.
        assertEquals(newest.getPath(), toViewer.getStringExtra("imgPath"));

        ACt_Share_Delete viewer = Robolectric.buildActivity(ACt_Share_Delete.class, toViewer).setup().get();
        viewer.findViewById(R.id.img_delete).performClick();
        // Confirming the dialog deletes the file. The list shows the change only after pause and
        // resume re-read the folder.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialogYes).performClick();

        list.pause().resume();
        assertEquals(2, grid.getAdapter().getCount());
    }

    @Test
    public void anEmptyFolderShowsTheMessage() {
        dir.mkdirs();
        ACt_CReation_Fill list = Robolectric.buildActivity(ACt_CReation_Fill.class).setup().get();
        assertEquals(View.VISIBLE, list.findViewById(R.id.textViewMessage).getVisibility());
        // An existing but empty folder shows the message and hides the grid.
        assertEquals(View.GONE, list.findViewById(R.id.gridViewSaved).getVisibility());
    }

    @Test
    public void anImageSavedAfterTheEmptyMessageShowsTheGridAgain() throws Exception {
        dir.mkdirs();
        ActivityController<ACt_CReation_Fill> list = Robolectric.buildActivity(ACt_CReation_Fill.class).setup();
        GridView grid = list.get().findViewById(R.id.gridViewSaved);
        assertEquals(View.GONE, grid.getVisibility());
        saveCreation("Shape Collage_1", 1_000_000L);
        list.pause().resume();
        // A file saved while the empty message was up brings the grid back on resume and hides the
        // message.
        assertEquals(View.VISIBLE, grid.getVisibility());
        assertEquals(View.GONE, list.get().findViewById(R.id.textViewMessage).getVisibility());
        assertEquals(1, grid.getAdapter().getCount());
    }

    @Test
    public void aCreationsFolderThatCannotBeListedOpensTheEmptyScreen() throws Exception {
        // A plain file where the folder goes: it exists, but listing it gives null.
        dir.getParentFile().mkdirs();
        dir.createNewFile();
        // In that case the start screen opens Act_Creation_Null rather than the list.
        assertEquals(Act_Creation_Null.class.getName(), openCreations().getComponent().getClassName());
    }
}
