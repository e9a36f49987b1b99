/*
 * Drives the filter screen end to end under Robolectric with native graphics. A generated
 * four-colour PNG goes in through the "inputpath" extra, thumbnails are tapped, Done is pressed,
 * and the file named by the result's "savepath" is decoded and checked pixel by pixel. The helpers
 * build on one another: startFromEditor launches the screen and waits for its first preview,
 * thumbnail finds a strip item by its label, and tap clicks it and waits for the preview bitmap to
 * change. Rendering runs off the main thread, so every wait pumps the main looper while it polls.
 */
package com.bramerel.shape.collage.maker.photo.mixer.editor.effcts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.EditorTests.leftMiddle;
import static com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.EditorTests.render;
import static com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.EditorTests.solid;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;

import app.filter.CollageFilters;

/** The filter screen as an editor runs it: photo in, one filter tapped, Done, the filtered file back. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FilterScreenTest {
    /**
     * Quadrant colours in reading order: 0 top-left, 1 top-right, 2 bottom-left, 3 bottom-right.
     * photo() paints in this order and the invert check samples in it.
     */
    private static final int[] QUADRANTS = {Color.rgb(200, 40, 40), Color.rgb(30, 160, 60), Color.rgb(20, 60, 220), Color.rgb(240, 230, 200)};

    /** A 40x30 photo of four coloured quarters, written as a PNG. */
    private static String photo() throws Exception {
        // ARGB_8888 keeps 8 bits per channel, so exact colour values survive into the file.
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 30; y++) {
            for (int x = 0; x < 40; x++) {
                // The index is the row half (0 or 2) plus the column half (0 or 1). For example,
                // pixel (25, 20) has y of at least 15, giving 2, and x of at least 20, giving 1,
                // so it takes QUADRANTS[3].
                bitmap.setPixel(x, y, QUADRANTS[(y < 15 ? 0 : 2) + (x < 20 ? 0 : 1)]);
            }
        }
        File file = File.createTempFile("photo", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless and ignores the quality argument, so the screen reads back exactly
            // the QUADRANTS values.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsolutePath();
    }

    /**
     * Checks the condition, runs pending main-looper work and sleeps 5 ms, repeating until the
     * condition holds. It fails the test once 30 seconds have passed.
     */
    private static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 30000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            // Robolectric's main looper runs posted work only when idled. Without this, results
            // posted back from worker threads would never arrive and every wait would time out.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
    }

    /** Starts the screen the way the editors do: startActivityForResult(…, 101) with "inputpath". */
    private static ActivityController<ACt_FIlters> startFromEditor(String path) throws Exception {
        // A bare Activity takes the editor's part so the outgoing request can be recorded and
        // inspected.
        Activity editor = Robolectric.buildActivity(Activity.class).setup().get();
        editor.startActivityForResult(new Intent(editor, ACt_FIlters.class).putExtra("inputpath", path), 101);
        // Robolectric records the started intent instead of launching it. The recorded intent is
        // then used to build the filter screen with the same extras.
        ShadowActivity.IntentForResult started = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(101, started.requestCode);
        ActivityController<ACt_FIlters> controller = Robolectric.buildActivity(ACt_FIlters.class, started.intent).setup();
        ACt_FIlters screen = controller.get();
        // A non-null preview bitmap means the input path was read and a first render was delivered
        // to the main thread.
        waitFor("the first preview", () -> screen.previewView.getResultBitmap() != null);
        return controller;
    }

    private static ViewGroup strip(ACt_FIlters screen) {
        // The strip is the first child of filterScroll and holds one item per filter.
        return (ViewGroup) screen.filterScroll.getChildAt(0);
    }

    /**
     * Scans strip items in order and matches the text of each item's filter_name label. It throws
     * an AssertionError when no label matches, so a renamed filter fails at lookup rather than
     * later.
     */
    private static View thumbnail(ACt_FIlters screen, String name) {
        ViewGroup strip = strip(screen);
        for (int i = 0; i < strip.getChildCount(); i++) {
            View item = strip.getChildAt(i);
            if (((TextView) item.findViewById(R.id.filter_name)).getText().toString().equals(name)) {
                return item.findViewById(i);
            }
        }
        throw new AssertionError("no thumbnail named " + name);
    }

    private static void tap(ACt_FIlters screen, String name) throws InterruptedException {
        // The bitmap object, not its pixels, is remembered. The wait below ends only when the
        // preview holds a different Bitmap instance.
        Bitmap before = screen.previewView.getResultBitmap();
        // performClick returns true only when the view has a click listener, so this also checks
        // the thumbnail is wired.
        assertTrue(thumbnail(screen, name).performClick());
        waitFor(name + " in the preview", () -> screen.previewView.getResultBitmap() != before);
    }

    @Test
    public void theTappedFilterComesBackAsTheSavedFile() throws Exception {
        String input = photo();
        ACt_FIlters screen = startFromEditor(input).get();
        Bitmap original = screen.previewView.getResultBitmap();
        // A width of 40 shows the preview holds the photo at its full size.
        assertEquals(40, original.getWidth());

        tap(screen, "Sepia");
        tap(screen, "Invert");
        screen.findViewById(R.id.filterDone).performClick();
        // Finishing comes after the save, which runs asynchronously, so it has to be waited for.
        waitFor("the screen to finish", screen::isFinishing);

        ShadowActivity shadow = shadowOf(screen);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        // Read back as Act_Collage7/8/9.onActivityResult read it.
        String savepath = shadow.getResultIntent().getExtras().getString("savepath");
        File saved = new File(savepath);
        // The saved file must sit directly in Pictures/<folderName>/temp, the folder the editors
        // read from.
        assertEquals(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                CollageFilters.folderName + "/temp"), saved.getParentFile());
        Bitmap result = BitmapFactory.decodeFile(savepath);
        assertNotNull(result);
        assertEquals(40, result.getWidth());
        assertEquals(30, result.getHeight());
        // Invert of the photo itself, not of the sepia tapped before it.
        for (int q = 0; q < 4; q++) {
            int c = QUADRANTS[q];
            // Samples sit 5 px inside each quadrant, away from the split at x 20 and y 15. For
            // example, q = 3 reads (35, 25), the bottom-right quarter.
            int p = result.getPixel(q % 2 == 0 ? 5 : 35, q < 2 ? 5 : 25);
            // For example, quadrant 0, rgb(200, 40, 40), must read back as rgb(55, 215, 215).
            assertEquals(Color.rgb(255 - Color.red(c), 255 - Color.green(c), 255 - Color.blue(c)), p);
        }
    }

    @Test
    public void doneWithNoFilterChosenClosesWithoutAResult() throws Exception {
        File temp = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                CollageFilters.folderName + "/temp");
        // list() returns null when the folder does not exist; both counts treat that as zero.
        String[] before = temp.list();
        ACt_FIlters screen = startFromEditor(photo()).get();
        // No filter render is in progress before Done is tapped.
        assertFalse(screen.applying);

        screen.findViewById(R.id.filterDone).performClick();

        // No wait here: with no filter chosen, Done finishes the screen synchronously.
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).getResultCode());
        String[] after = temp.list();
        // An equal file count shows nothing was written to the temp folder on this path.
        assertEquals(before == null ? 0 : before.length, after == null ? 0 : after.length);
    }

    @Test
    public void theStripShowsSixtyEightNamedThumbnailsRenderedOffTheMainThread() throws Exception {
        ActivityController<ACt_FIlters> controller = startFromEditor(photo());
        ACt_FIlters screen = controller.get();
        ViewGroup strip = strip(screen);
        // 68 items, from "Original" at index 0 to "FX 39" at index 67.
        assertEquals(68, strip.getChildCount());
        assertEquals("Original", ((TextView) strip.getChildAt(0).findViewById(R.id.filter_name)).getText().toString());
        assertEquals("FX 39", ((TextView) strip.getChildAt(67).findViewById(R.id.filter_name)).getText().toString());
        waitFor("every thumbnail", () -> {
            for (int i = 0; i < strip.getChildCount(); i++) {
                // Each item's progressBar9 becomes GONE once its thumbnail is drawn. The wait ends
                // only when every item has reached that state.
                if (strip.getChildAt(i).findViewById(R.id.progressBar9).getVisibility() != View.GONE) {
                    return false;
                }
            }
            return true;
        });
        Bitmap sepiaThumb = ((BitmapDrawable) ((ImageButton) thumbnail(screen, "Sepia")).getDrawable()).getBitmap();
        Bitmap originalThumb = ((BitmapDrawable) ((ImageButton) thumbnail(screen, "Original")).getDrawable()).getBitmap();
        // Distinct bitmap objects show Sepia got its own rendered thumbnail.
        assertNotSame(originalThumb, sepiaThumb);
        // Thumbnails are rendered 100 px wide, whatever the source size.
        assertEquals(100, sepiaThumb.getWidth());

        // Running the screen through destroy must stop the thumbnail worker. The join allows it up
        // to 5 seconds before isAlive is checked.
        controller.pause().stop().destroy();
        screen.thumbnailLoader.workerThread.join(5000);
        assertFalse(screen.thumbnailLoader.workerThread.isAlive());
    }

    @Test
    public void aWidePreviewAfterATallOneStartsAtTheLeftEdge() throws Exception {
        ACt_FIlters screen = startFromEditor(photo()).get();
        screen.previewView.setBitmap(solid(10, 40, Color.BLUE));
        // Drawing once makes the view lay out the tall bitmap before the swap.
        render(screen.previewView);
        screen.previewView.setBitmap(solid(40, 10, Color.RED));
        assertEquals(Color.RED, leftMiddle(screen.previewView));
    }
}
