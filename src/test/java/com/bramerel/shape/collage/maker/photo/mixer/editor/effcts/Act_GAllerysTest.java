/*
 * Drives the Act_GAllerys photo picker under Robolectric the way an editor activity does. A fake
 * media provider, registered under MediaStore's authority, serves rows of file path, bucket id and
 * bucket name. The picker is started for result from a bare Editor activity, and its result is fed
 * back to that Editor so the request code, result code and "path" extra can be checked. Each test
 * fills the provider with device before calling startFrom, which waits until the loading message
 * is gone. Every child view is read or tapped only after grid has laid the window out.
 */
package com.bramerel.shape.collage.maker.photo.mixer.editor.effcts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/** An editor starts Act_GAllerys for result and gets back the "path" of the photo tapped. */
@RunWith(RobolectricTestRunner.class)
public class Act_GAllerysTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** MediaStore's images as the device's media provider would list them, newest first. */
    public static class FakeMedia extends ContentProvider {
        /**
         * Static, so it is shared by every provider instance and every test. device clears it
         * before refilling it. Each row is {file path, bucket id, bucket name}.
         */
        static final List<Object[]> rows = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The cursor's columns are exactly the projection the picker asked for, so any column
            // it requests beyond the three known ones is present but null.
            MatrixCursor cursor = new MatrixCursor(projection);
            for (Object[] row : rows) {
                Object[] values = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) {
                    // Maps each requested column to its row slot. For example, the projection
                    // {BUCKET_DISPLAY_NAME, DATA} on the row {"/x/a.jpg", "1", "Camera"} yields
                    // {"Camera", "/x/a.jpg"}.
                    switch (projection[i]) {
                        case MediaStore.Images.Media.DATA: values[i] = row[0]; break;
                        case MediaStore.Images.Media.BUCKET_ID: values[i] = row[1]; break;
                        case MediaStore.Images.Media.BUCKET_DISPLAY_NAME: values[i] = row[2]; break;
                        default: values[i] = null;
                    }
                }
                cursor.addRow(values);
            }
            // Rows come back in list order whatever selection, args or sort order were passed, so
            // the order given to device is the order the picker sees.
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** An editor's side of the pick: it keeps what its onActivityResult got. */
    public static class Editor extends Activity {
        /**
         * request and result start at -1 so a test can tell whether onActivityResult ran.
         */
        int request = -1;
        int result = -1;
        String path;

        @Override
        protected void onActivityResult(int requestCode, int resultCode, Intent data) {
            request = requestCode;
            result = resultCode;
            // A result can arrive with no intent; path then stays null, which the back tests
            // check.
            path = data == null ? null : data.getStringExtra("path");
        }
    }

    /**
     * Writes a few bytes to folder/album/name so the path the provider reports names a real file,
     * and returns its absolute path.
     */
    private String image(String album, String name) throws IOException {
        File dir = new File(folder.getRoot(), album);
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[] {(byte) 0x89, 'P', 'N', 'G'});
        }
        return file.getAbsolutePath();
    }

    private static void device(Object[]... rows) {
        FakeMedia.rows.clear();
        for (Object[] row : rows) {
            FakeMedia.rows.add(row);
        }
        // Registers a new provider instance under the media authority; it reads the static rows
        // each time it is queried.
        Robolectric.buildContentProvider(FakeMedia.class).create(MediaStore.AUTHORITY);
    }

    /** Starts the picker the way the editors do; returns it once its albums are read. */
    private ActivityController<Act_GAllerys> startFrom(Editor editor, int request) throws InterruptedException {
        // Under Robolectric this only records the intent and request code. The picker is then
        // built from the recorded intent below.
        editor.startActivityForResult(new Intent(editor, Act_GAllerys.class), request);
        ShadowActivity.IntentForResult started = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(request, started.requestCode);
        assertEquals(Act_GAllerys.class.getName(), started.intent.getComponent().getClassName());
        ActivityController<Act_GAllerys> controller = Robolectric.buildActivity(Act_GAllerys.class, started.intent).setup();
        TextView message = controller.get().findViewById(R.id.gallery_message);
        String loading = controller.get().getString(R.string.gallery_loading);
        long end = System.currentTimeMillis() + 10_000;
        // The albums may be read on another thread, so the main looper is idled until the message
        // is hidden or shows something other than the loading text. After 10 s the loop fails
        // instead of hanging.
        while (message.getVisibility() == View.VISIBLE && loading.contentEquals(message.getText())) {
            if (System.currentTimeMillis() > end) {
                fail("the albums were never read");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        return controller;
    }

    private static GridView grid(Activity gallery) {
        GridView grid = gallery.findViewById(R.id.gallery_grid);
        View root = gallery.getWindow().getDecorView();
        // GridView creates its child views only during layout, so the decor view is measured and
        // laid out at 720 x 1280 before getChildAt is used. The tests call this again after each
        // tap that changes what the grid shows.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        return grid;
    }

    private static String text(View item, int id) {
        return ((TextView) item.findViewById(id)).getText().toString();
    }

    private static void tap(GridView grid, int position) {
        // The grid holds views only for visible items, so the child index is the adapter position
        // minus the first visible position.
        View item = grid.getChildAt(position - grid.getFirstVisiblePosition());
        // performItemClick returns true only when an item click listener ran, so the assert fails
        // if the picker set none.
        assertTrue(grid.performItemClick(item, position, grid.getItemIdAtPosition(position)));
    }

    private static void returnTo(Editor editor, Activity gallery) {
        ShadowActivity shadow = shadowOf(gallery);
        // The request intent equals the one the editor started with, which lets the shadow match
        // the pending request and its code. The picker's recorded result code and intent then
        // reach Editor.onActivityResult.
        shadowOf(editor).receiveResult(new Intent(editor, Act_GAllerys.class), shadow.getResultCode(), shadow.getResultIntent());
    }

    @Test
    public void editorPicksAPhotoFromTheSecondAlbum() throws Exception {
        String beach = image("Camera", "beach.jpg");
        String dog = image("Camera", "dog.jpg");
        String shot = image("Screenshots", "shot.png");
        // Three rows in two buckets, with the Screenshots row between Camera's two photos.
        // Grouping by bucket must give two albums, Camera first because its first row comes first.
        device(new Object[] {beach, "1", "Camera"},
                new Object[] {shot, "2", "Screenshots"},
                new Object[] {dog, "1", "Camera"});
        Editor editor = Robolectric.buildActivity(Editor.class).setup().get();
        Act_GAllerys gallery = startFrom(editor, 100).get();

        GridView albums = grid(gallery);
        assertEquals(2, albums.getCount());
        assertEquals(2, albums.getChildCount());
        assertEquals("Camera", text(albums.getChildAt(0), R.id.album_name));
        assertEquals("2 photos", text(albums.getChildAt(0), R.id.album_count));
        assertEquals("Screenshots", text(albums.getChildAt(1), R.id.album_name));
        // The count label is singular for one photo and plural for two.
        assertEquals("1 photo", text(albums.getChildAt(1), R.id.album_count));
        // The header is hidden on the album list and shown only inside an album.
        assertEquals(View.GONE, gallery.findViewById(R.id.gallery_header).getVisibility());

        // Into Camera and back to the albums by its header, then into Screenshots.
        tap(albums, 0);
        GridView photos = grid(gallery);
        assertEquals(2, photos.getCount());
        // Photos are labelled by file name and keep provider order within the album: beach comes
        // before dog even though the Screenshots row lies between them.
        assertEquals("beach.jpg", photos.getChildAt(0).getContentDescription());
        assertEquals("dog.jpg", photos.getChildAt(1).getContentDescription());
        TextView header = gallery.findViewById(R.id.gallery_header);
        assertEquals("‹ Camera", header.getText().toString());
        // Clicking the "‹ Camera" header returns to the two albums and hides the header again.
        assertTrue(header.performClick());
        assertEquals(2, grid(gallery).getCount());
        assertEquals(View.GONE, header.getVisibility());
        tap(grid(gallery), 1);
        photos = grid(gallery);
        assertEquals(1, photos.getCount());
        // Opening an album does not finish the picker; only tapping a photo does.
        assertFalse(gallery.isFinishing());

        tap(photos, 0);
        assertTrue(gallery.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(gallery).getResultCode());
        returnTo(editor, gallery);
        assertEquals(100, editor.request);
        assertEquals(Activity.RESULT_OK, editor.result);
        // The editor gets its request code 100, RESULT_OK and shot.png's absolute path, taken from
        // the provider's DATA column.
        assertEquals(shot, editor.path);
    }

    @Test
    public void aDeviceWithoutImagesSaysSo() throws InterruptedException {
        // With no rows at all, the picker stays open, shows its no-photos message and hides the
        // grid.
        device();
        Editor editor = Robolectric.buildActivity(Editor.class).setup().get();
        Act_GAllerys gallery = startFrom(editor, 100).get();

        TextView message = gallery.findViewById(R.id.gallery_message);
        assertEquals(View.VISIBLE, message.getVisibility());
        assertEquals("No photos on this device.", message.getText().toString());
        assertEquals(View.GONE, gallery.findViewById(R.id.gallery_grid).getVisibility());
        assertFalse(gallery.isFinishing());
    }

    @Test
    public void backCancelsFromTheAlbumsAndFromAnAlbum() throws Exception {
        device(new Object[] {image("Camera", "beach.jpg"), "1", "Camera"});
        Editor editor = Robolectric.buildActivity(Editor.class).setup().get();
        Act_GAllerys gallery = startFrom(editor, 100).get();
        // Back on the album list finishes with RESULT_CANCELED and no path.
        gallery.onBackPressed();
        assertTrue(gallery.isFinishing());
        returnTo(editor, gallery);
        assertEquals(Activity.RESULT_CANCELED, editor.result);
        assertNull(editor.path);

        editor = Robolectric.buildActivity(Editor.class).setup().get();
        gallery = startFrom(editor, 105).get();
        tap(grid(gallery), 0);
        // Back inside an album does not return to the album list; it cancels the whole pick. The
        // editor still gets its own request code, 105.
        gallery.onBackPressed();
        assertTrue(gallery.isFinishing());
        returnTo(editor, gallery);
        assertEquals(105, editor.request);
        assertEquals(Activity.RESULT_CANCELED, editor.result);
        assertNull(editor.path);
    }
}
