/*
 * Robolectric tests that open the Act_Collage8 editor with ShapeApp shape ids and check its
 * canvas: one "+" StickerItem per slot in points, and photos and stickers in layers. All helpers
 * are static and take the activity, and touches go through the shared touch helper. answer does
 * not idle afterwards, so tests either idle the main looper themselves or call waitFor, which
 * polls a condition and idles until it holds or 30 seconds pass. Pixel checks read a fresh
 * renderCollage bitmap, and anchor maps a slot's frame-space anchor to view coordinates, so taps
 * and pixel reads share one space.
 */
package com.bramerel.shape.collage.maker.photo.mixer.editor.effcts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.EditorTests.png;
import static com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.EditorTests.touch;
import static com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.EditorTests.tileHeightDp;
import static com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.EditorTests.question;
import static com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.EditorTests.wideAfterTall;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.Environment;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;

import app.collage.CollageApp;
import app.collage.CollageConstants;
import app.collage.ImageGridAdapter;
import app.collage.ShapeApp;
import app.collage.StickerItem;
import app.filter.CollageFilters;
import colorpicker.ColorPickerDialog;

import org.junit.Test;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.function.BooleanSupplier;

/** Editor 8 as the grid screen opens it: frame big_shape_type8_*, 8 slots, photos from the gallery. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Act_Collage8Test {
    /**
     * The override is installed before each test builds its activity, so the pick, replace, flip
     * and filter loads all run in place.
     */
    @Before
    public void runTasksInPlace() {
        // The editor's AsyncTasks run inside execute(); their onPostExecute waits for idle().
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    /**
     * Kept so the flip test can drive pause, stop and destroy.
     */
    private ActivityController<Act_Collage8> controller;

    /** Opens the editor with the frame at position i of the grid, as ACt_Grid_Style8 does, and draws it once. */
    private Act_Collage8 open(int i) {
        // The intent has no component; buildActivity supplies it. "type" carries the whole shape
        // id array and "frame" the id at position i.
        Intent intent = new Intent().putExtra("frame", ShapeApp.shapeIds[i]).putExtra("type", ShapeApp.shapeIds);
        controller = Robolectric.buildActivity(Act_Collage8.class, intent).setup();
        Act_Collage8 a = controller.get();
        // renderCollage returns the composed bitmap; the pixel helper calls it again after each
        // change.
        a.renderCollage();
        return a;
    }

    /** A 40x30 PNG: left half `left`, right half `right`. */
    private static String photo(Activity a, int left, int right) throws Exception {
        // createTempFile makes a unique name on each call, so several photos in one test do not
        // overwrite one another.
        return png(File.createTempFile("photo", ".png", a.getExternalFilesDir(null)), 40, 30, left, right);
    }

    private static void waitFor(BooleanSupplier c) throws InterruptedException {
        // Each pass fails once 30000 ms have passed, idles the main looper and sleeps 5 ms. The
        // final idle flushes anything posted by the work that made the condition true.
        long end = System.currentTimeMillis() + 30000;
        while (!c.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Down and up at one place: a tap on the canvas. */
    private static void tap(View v, PointF p) {
        touch(v, MotionEvent.ACTION_DOWN, p.x, p.y);
        touch(v, MotionEvent.ACTION_UP, p.x, p.y);
    }

    /** Slot i's anchor on the canvas. */
    private static PointF anchor(Act_Collage8 a, int i) {
        // The anchor comes from the frame helper for the current frameIndex. mapToScreen scales it
        // with screenSize into the view coordinates that touches and rendered pixels use.
        float[] p = a.frameHelper.getShapeAnchors(a.frameIndex)[i];
        return a.canvasView.mapToScreen(a.screenSize, p[0], p[1]);
    }

    /** Expects the editor to have started activity cls for result code; answers it with data. */
    private static void answer(Act_Collage8 a, Class<?> cls, int code, Intent data) {
        ShadowActivity.IntentForResult started = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(cls.getName(), started.intent.getComponent().getClassName());
        assertEquals(code, started.requestCode);
        // Draining the plain started-activity queue as well keeps this start from being mistaken
        // for the share screen that the save test waits for.
        shadowOf(a).getNextStartedActivity();
        shadowOf(a).receiveResult(started.intent, Activity.RESULT_OK, data);
    }

    /** Taps slot i's "+" (hit-tested in raw coordinates less the handle width) and picks path in the gallery. */
    private static void fill(Act_Collage8 a, int i, String path) throws Exception {
        StickerItem plus = a.canvasView.points.get(i);
        // Only a down event is sent; it is enough to start the gallery. The y offset by
        // StickerItem.sizeScale matches the hit test described above.
        touch(a.canvasView, MotionEvent.ACTION_DOWN, plus.bounds.centerX(), plus.bounds.centerY() + StickerItem.sizeScale);
        answer(a, Act_GAllerys.class, 100, new Intent().putExtra("path", path));
        // The slot's "+" locks once the photo lands on the canvas, which marks the load as
        // finished.
        waitFor(() -> plus.locked);
    }

    /** Taps the photo in slot 0 and presses one of the photo dialog's buttons. */
    private static void photoMenu(Act_Collage8 a, int button) {
        // Slot 0's anchor lies on its photo, so the tap opens the photo dialog; every button
        // tested here closes it.
        tap(a.canvasView, anchor(a, 0));
        Dialog menu = ShadowDialog.getLatestDialog();
        assertTrue(menu.isShowing());
        menu.findViewById(button).performClick();
        assertFalse(menu.isShowing());
    }

    private static BitmapSticker layer(Act_Collage8 a, int i) {
        return (BitmapSticker) a.canvasView.layers.get(i);
    }

    private static int pixel(Act_Collage8 a, PointF p) {
        return a.renderCollage().getPixel((int) p.x, (int) p.y);
    }

    /** Adapters set the cell's value as the id of the cell's image, which takes the click. */
    private static void clickCell(GridView grid, int value) {
        // For each position, a fresh cell is built and searched for a view whose id equals value.
        // The first match is clicked; if none is found, the AssertionError names the missing
        // value.
        grid.getAdapter().getView(0, null, grid);
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            View image = grid.getAdapter().getView(i, null, grid).findViewById(value);
            if (image != null) {
                image.performClick();
                return;
            }
        }
        throw new AssertionError("no cell " + value);
    }

    private static void click(Activity a, int id) {
        // Unlike the other editor test, this does not check the click's return value and does not
        // idle.
        a.findViewById(id).performClick();
    }

    /** Presses OK in the latest colour picker: its first swatch. */
    private static void pickerOk() {
        ViewGroup root = (ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        // The button row is the sixth child of the content's first child. Checking the "OK" label
        // catches a change in the picker layout before the wrong button is pressed.
        ViewGroup buttons = (ViewGroup) ((ViewGroup) root.getChildAt(0)).getChildAt(5);
        assertEquals("OK", ((Button) buttons.getChildAt(1)).getText().toString());
        buttons.getChildAt(1).performClick();
    }

    @Test
    public void opensTheFrameWithATextureAndOnePlusPerSlot() {
        Act_Collage8 a = open(0);
        // Both the frame image and its background are 600 px wide.
        assertEquals(600, a.canvasView.getImage().getWidth());
        assertEquals(600, a.canvasView.getBackgroundBitmap().getWidth());
        assertEquals(8, a.canvasView.points.size());
        for (int i = 0; i < 8; i++) {
            assertFalse(a.canvasView.points.get(i).locked);
            // Slot modes are numbered from 1, so the "+" at index 0 has mode 1.
            assertEquals(i + 1, a.canvasView.points.get(i).mode);
        }
    }

    @Test
    public void thePlusFillsItsSlotWithThePhotoClippedToTheSlot() throws Exception {
        Act_Collage8 a = open(0);
        fill(a, 0, photo(a, Color.RED, Color.RED));
        assertEquals(1, a.canvasView.layers.size());
        // photoCount becomes 2 after one photo.
        assertEquals(2, a.photoCount);
        assertEquals(Color.RED, pixel(a, anchor(a, 0)));
        assertNotEquals(Color.RED, pixel(a, anchor(a, 1)));
        assertNotEquals(Color.RED, pixel(a, anchor(a, 7)));
        // the filled slot's "+" is gone, the others stay
        assertEquals(7, a.canvasView.points.stream().filter(p -> !p.locked).count());
    }

    @Test
    public void aPhotoCoversOnlyItsOwnSlotsOutline() throws Exception {
        // In the second shape, (170, 160) lies in the empty first slot, above the third.
        Act_Collage8 a = open(1);
        fill(a, 2, photo(a, Color.RED, Color.RED));
        assertEquals(Color.RED, pixel(a, anchor(a, 2)));
        // The empty slot above shows no red at all, so the photo is clipped to its own outline.
        assertEquals(0, Color.red(pixel(a, a.canvasView.mapToScreen(a.screenSize, 170, 160))));
    }

    @Test
    public void dragMovesAPhotoInsideItsSlot() throws Exception {
        Act_Collage8 a = open(0);
        fill(a, 0, photo(a, Color.RED, Color.RED));
        BitmapSticker photo = layer(a, 0);
        PointF p = anchor(a, 0);
        float x = photo.centerX;
        touch(a.canvasView, MotionEvent.ACTION_DOWN, p.x, p.y);
        touch(a.canvasView, MotionEvent.ACTION_MOVE, p.x + 15, p.y + 5);
        touch(a.canvasView, MotionEvent.ACTION_UP, p.x + 15, p.y + 5);
        // A drag of (15, 5) moves the photo's centre by 15 in x, within 0.01.
        assertEquals(x + 15, photo.centerX, 0.01f);
        // A drag is not a tap, so no photo dialog is left showing.
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void replaceSwapsThePhotoInTheSameSlot() throws Exception {
        Act_Collage8 a = open(0);
        fill(a, 0, photo(a, Color.RED, Color.RED));
        BitmapSticker old = layer(a, 0);
        String blue = photo(a, Color.BLUE, Color.BLUE);
        photoMenu(a, R.id.double_replace_image);
        answer(a, Act_GAllerys.class, 105, new Intent().putExtra("path", blue));
        // The swap replaces the layer object, so the wait ends on an identity change.
        waitFor(() -> layer(a, 0) != old);
        assertEquals(1, a.canvasView.layers.size());
        assertEquals(blue, layer(a, 0).imagePath);
        // The new photo shares the old one's framePath object, so it stays in the same slot
        // outline.
        assertSame(old.framePath, layer(a, 0).framePath);
        assertEquals(Color.BLUE, pixel(a, anchor(a, 0)));
    }

    @Test
    public void pickAndReplaceChangeTheCanvasOnlyOnTheMainThread() throws Exception {
        Act_Collage8 a = open(0);
        StickerItem plus = a.canvasView.points.get(0);
        touch(a.canvasView, MotionEvent.ACTION_DOWN, plus.bounds.centerX(), plus.bounds.centerY() + StickerItem.sizeScale);
        // The photo is loaded in execute(); the canvas waits for the main looper.
        answer(a, Act_GAllerys.class, 100, new Intent().putExtra("path", photo(a, Color.RED, Color.RED)));
        // Before the idle, the layers are still empty and the "+" is unlocked; the load's canvas
        // change is only queued.
        assertTrue(a.canvasView.layers.isEmpty());
        assertFalse(plus.locked);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, a.canvasView.layers.size());
        assertTrue(plus.locked);

        BitmapSticker old = layer(a, 0);
        photoMenu(a, R.id.double_replace_image);
        answer(a, Act_GAllerys.class, 105, new Intent().putExtra("path", photo(a, Color.BLUE, Color.BLUE)));
        // The old layer is still in place until the queued swap runs.
        assertSame(old, layer(a, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertNotSame(old, layer(a, 0));
        assertEquals(1, a.canvasView.layers.size());
    }

    @Test
    public void flipMirrorsThePhotoThroughATempFile() throws Exception {
        Act_Collage8 a = open(0);
        // Red on the left and blue on the right make the mirror checkable in the flipped file.
        fill(a, 0, photo(a, Color.RED, Color.BLUE));
        BitmapSticker old = layer(a, 0);
        photoMenu(a, R.id.double_flip_image);
        waitFor(() -> layer(a, 0) != old);
        assertEquals("Flip Photo Successfully", ShadowToast.getTextOfLatestToast());
        File flipped = new File(layer(a, 0).imagePath);
        assertEquals(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                CollageFilters.folderName + "/temp"), flipped.getParentFile());
        // The flipped copy is a .png file directly in the temp folder, and its name contains no
        // "..".
        assertTrue(flipped.getName().endsWith(".png") && !flipped.getName().contains(".."));
        Bitmap b = BitmapFactory.decodeFile(flipped.getPath());
        assertEquals(Color.BLUE, b.getPixel(0, 0));
        assertEquals(Color.RED, b.getPixel(b.getWidth() - 1, 0));
        // leaving the editor clears the temp folder
        controller.pause().stop().destroy();
        assertFalse(flipped.getParentFile().exists());
    }

    @Test
    public void filterOpensTheFilterScreenAndItsResultReplacesThePhoto() throws Exception {
        Act_Collage8 a = open(0);
        String red = photo(a, Color.RED, Color.RED);
        fill(a, 0, red);
        BitmapSticker old = layer(a, 0);
        photoMenu(a, R.id.double_filter);
        // Peeking leaves the start queued for answer to check; the filter screen gets the photo's
        // path as "inputpath".
        ShadowActivity.IntentForResult started = shadowOf(a).peekNextStartedActivityForResult();
        assertEquals(red, started.intent.getStringExtra("inputpath"));
        String green = photo(a, Color.GREEN, Color.GREEN);
        // The filter screen answers with request code 101 and its output under "savepath".
        answer(a, ACt_FIlters.class, 101, new Intent().putExtra("savepath", green));
        waitFor(() -> layer(a, 0) != old);
        assertEquals(green, layer(a, 0).imagePath);
        assertEquals(Color.GREEN, pixel(a, anchor(a, 0)));
    }

    /** Opens the sticker dialog, shows a category and taps its first sticker. */
    private static void addSticker(Act_Collage8 a, int category) {
        click(a, R.id.main_sticker);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(category).performClick();
        GridView grid = dialog.findViewById(R.id.gridViewSticker);
        // ids[0] is the first sticker of the category shown; picking it closes the dialog.
        clickCell(grid, ((ImageGridAdapter) grid.getAdapter()).ids[0]);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void stickerCategoriesShowTheirSetAndAPickLandsOnTopOfTheFrame() {
        Act_Collage8 a = open(0);
        // The buttons and sets are paired by index: each category button must load exactly its own
        // constant array.
        int[] ids = {R.id.imgview_sticker_emoji, R.id.imgview_sticker_snap, R.id.imgview_sticker_love,
                R.id.imgview_sticker_flower, R.id.imgview_sticker_comic};
        int[][] sets = {CollageConstants.firstStickers, CollageConstants.secondStickers, CollageConstants.thirdStickers,
                CollageConstants.fourthStickers, CollageConstants.fifthStickers};
        click(a, R.id.main_sticker);
        Dialog dialog = ShadowDialog.getLatestDialog();
        for (int i = 0; i < 5; i++) {
            dialog.findViewById(ids[i]).performClick();
            assertSame(sets[i], a.stickerAdapter.ids);
        }
        // Dismissed so that addSticker works on the new dialog it opens.
        dialog.dismiss();
        addSticker(a, R.id.imgview_sticker_love);
        BitmapSticker sticker = layer(a, 0);
        // Stickers are added as fixed layers, unlike photos.
        assertTrue(sticker.fixed);
        Bitmap art = BitmapFactory.decodeResource(a.getResources(), CollageConstants.thirdStickers[0]);
        PointF centre = new PointF(sticker.centerX, sticker.centerY);
        // The sticker's centre shows the art's centre pixel, so it is drawn above the frame and
        // not hidden by it.
        assertEquals(art.getPixel(art.getWidth() / 2, art.getHeight() / 2), pixel(a, centre));
    }

    @Test
    public void aStickerTapAsksAndOnlyYesDeletesIt() {
        Act_Collage8 a = open(1);
        addSticker(a, R.id.imgview_sticker_emoji);
        // on this small screen the "+" hit zones cover the sticker's middle; this corner of it is clear of them
        PointF centre = new PointF(layer(a, 0).centerX + 45, layer(a, 0).centerY - 52);
        tap(a.canvasView, centre);
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("Delete this item?", question(confirm));
        confirm.findViewById(R.id.dialogNo).performClick();
        // No closes the question and keeps the sticker.
        assertFalse(confirm.isShowing());
        assertEquals(1, a.canvasView.layers.size());
        tap(a.canvasView, centre);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialogYes).performClick();
        assertEquals(0, a.canvasView.layers.size());
    }

    @Test
    public void anotherFrameRebuildsTheSlotsAndKeepsPhotosAndStickers() throws Exception {
        Act_Collage8 a = open(0);
        fill(a, 0, photo(a, Color.RED, Color.RED));
        fill(a, 1, photo(a, Color.BLUE, Color.BLUE));
        addSticker(a, R.id.imgview_sticker_emoji);
        click(a, R.id.main_frame);
        LinearLayout strip = a.findViewById(R.id.linear_frame);
        // The frame strip has 11 entries; index 9 picks the shape id at 9.
        assertEquals(11, strip.getChildCount());
        strip.getChildAt(9).performClick();
        assertEquals(ShapeApp.shapeIds[9], a.frameIndex);
        assertEquals(View.GONE, a.frameView.getVisibility());
        // Both photos and the sticker survive the switch, and the two photos keep slots 0 and 1,
        // locking just those "+" items.
        assertEquals(3, a.canvasView.layers.size());
        assertEquals(2, a.canvasView.points.stream().filter(p -> p.locked).count());
        assertTrue(a.canvasView.points.get(0).locked && a.canvasView.points.get(1).locked);
        assertEquals(Color.RED, pixel(a, anchor(a, 0)));
        assertEquals(Color.BLUE, pixel(a, anchor(a, 1)));
    }

    @Test
    public void textureTilesReskinTheShapeAndTileZeroPicksAColour() {
        Act_Collage8 a = open(0);
        LinearLayout tiles = a.findViewById(R.id.linear_filter);
        assertEquals(35, tiles.getChildCount());
        Bitmap before = a.canvasView.getBackgroundBitmap();
        tiles.getChildAt(5).performClick();
        // A texture tile replaces the background bitmap with a new object.
        assertNotSame(before, a.canvasView.getBackgroundBitmap());
        tiles.getChildAt(0).performClick();
        pickerOk();
        Bitmap shadow = a.canvasView.getBackgroundBitmap();
        // the picked colour fills the frame's opaque border; its clear middle stays clear
        float[][] slot = ShapeApp.getShapePolygons(ShapeApp.shapeIds[0])[0];
        // The centroid is the average of the slot polygon's vertices; a square (0,0), (100,0),
        // (100,100), (0,100) gives (50, 50).
        float x = 0, y = 0;
        for (float[] point : slot) {
            x += point[0] / slot.length;
            y += point[1] / slot.length;
        }
        assertEquals(0, a.canvasView.getImage().getPixel((int) x, (int) y));
        // At x = 5, on the frame's border, the background takes the picker's first colour.
        assertEquals(ColorPickerDialog.COLORS[0], shadow.getPixel(5, 300));
        // at most the faint edge of the frame's blurred shadow reaches a slot's middle
        assertTrue(Color.alpha(shadow.getPixel((int) x, (int) y)) < 8);
    }

    @Test
    public void theTextDialogAddsStyledTextAsASticker() {
        Act_Collage8 a = open(0);
        click(a, R.id.main_text);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // With the field empty, done only shows a toast and leaves the dialog open.
        a.textDoneButton.performClick();
        assertEquals("Please Add Text", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        a.textEditText.setText("Hi");
        a.textColorButton.performClick();
        // Colour cells use the colour value as their image's id, so clickCell can find colour 5
        // directly.
        clickCell(a.colorGrid, CollageConstants.colors[5]);
        assertEquals(CollageConstants.colors[5], a.textEditText.getCurrentTextColor());
        a.textAlignButton.performClick();
        // Masking with HORIZONTAL_GRAVITY_MASK ignores the vertical bits, so only the alignment
        // this button sets is compared.
        assertEquals(android.view.Gravity.LEFT, a.textEditText.getGravity() & android.view.Gravity.HORIZONTAL_GRAVITY_MASK);
        a.textDoneButton.performClick();
        assertFalse(dialog.isShowing());
        assertEquals(1, a.canvasView.layers.size());
        // The text becomes a single fixed layer on top.
        assertTrue(layer(a, 0).fixed);
    }

    @Test
    public void drawingRecordsStrokesWithUndoAndRedo() {
        Act_Collage8 a = open(0);
        click(a, R.id.main_draw);
        assertTrue(a.canvasView.drawingEnabled);
        // _draw_hand3 shows the stroke size bar.
        click(a, R.id._draw_hand3);
        assertTrue(a.drawSizeSeekBar.isShown());
        // One stroke runs along y = 100 from x = 50 to x = 250, so (100, 100) lies on it and takes
        // the stroke colour checked next.
        touch(a.canvasView, MotionEvent.ACTION_DOWN, 50, 100);
        touch(a.canvasView, MotionEvent.ACTION_MOVE, 150, 100);
        touch(a.canvasView, MotionEvent.ACTION_UP, 250, 100);
        assertEquals(1, a.canvasView.finishedStrokes.size());
        assertEquals(-845543, pixel(a, new PointF(100, 100)));
        // Touches in drawing mode start no gallery pick.
        assertFalse(shadowOf(a).getNextStartedActivityForResult() != null);
        // _draw_hand5 undoes the stroke, _draw_hand6 redoes it and _draw_hand7 ends drawing.
        click(a, R.id._draw_hand5);
        assertEquals(0, a.canvasView.finishedStrokes.size());
        click(a, R.id._draw_hand6);
        assertEquals(1, a.canvasView.finishedStrokes.size());
        click(a, R.id._draw_hand7);
        assertFalse(a.canvasView.drawingEnabled);
    }

    @Test
    public void saveNeedsEverySlotThenWritesTheTrimmedCollageAndOpensShare() throws Exception {
        Act_Collage8 a = open(0);
        String red = photo(a, Color.RED, Color.RED);
        // With 7 of 8 slots filled, save is refused with a toast; it proceeds only once the eighth
        // slot is filled.
        for (int i = 0; i < 7; i++) {
            fill(a, i, red);
        }
        click(a, R.id.main_save);
        assertEquals("Please Add photo and create collage !!!", ShadowToast.getTextOfLatestToast());
        fill(a, 7, red);
        click(a, R.id.main_save);
        // The save finishes off the main thread, so the test waits until the share screen has been
        // started.
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent share = shadowOf(a).getNextStartedActivity();
        assertEquals(ACt_Share_Image.class.getName(), share.getComponent().getClassName());
        assertEquals(2, CollageFilters.version);
        assertEquals("Saving photo in your Creations", ShadowToast.getTextOfLatestToast());
        // The file name starts with the app name and an underscore, and it lives in
        // Pictures/<app_name2>.
        assertTrue(CollageApp.lastPath.startsWith(a.getString(R.string.app_name) + "_"));
        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                a.getString(R.string.app_name2) + "/" + CollageApp.lastPath + ".png");
        Bitmap png = BitmapFactory.decodeFile(saved.getPath());
        // the canvas draws the frame in a centred 320x320 box; the save keeps exactly that box
        assertEquals(a.canvasView.getWidth(), png.getWidth());
        assertEquals(a.canvasView.getWidth(), png.getHeight());
        PointF p = anchor(a, 0);
        // The file starts at the box's top edge, so y is shifted up by imageRect.top while x stays
        // the same. For example, with a top of 80, a view y of 200 reads file row 120.
        assertEquals(Color.RED, png.getPixel((int) p.x, (int) (p.y - a.canvasView.imageRect.top)));
    }

    @Test
    public void aSaveThatCannotWriteSaysSoAndOpensNothing() throws Exception {
        Act_Collage8 a = open(0);
        // A plain file is created at the save folder's path, so the folder cannot be created
        // there.
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), a.getString(R.string.app_name2));
        folder.getParentFile().mkdirs();
        assertTrue(folder.createNewFile());
        Bitmap collage = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
        collage.eraseColor(Color.RED);
        // The save task runs directly on a 10x10 red bitmap, without the slot check that the save
        // button performs.
        a.new SaveCollageTask(a, collage).execute();
        waitFor(() -> "Saving Failed".equals(ShadowToast.getTextOfLatestToast()));
        // A failed save starts no share screen.
        assertEquals(null, shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void backClosesOnePanelAtATimeThenLeaves() {
        Act_Collage8 a = open(0);
        click(a, R.id.main_texture);
        // The texture panel's tiles are 60 dp tall, within 0.5.
        assertEquals(60, tileHeightDp(a), 0.5);
        assertEquals(View.VISIBLE, a.textureView.getVisibility());
        a.onBackPressed();
        assertEquals(View.GONE, a.textureView.getVisibility());
        click(a, R.id.main_draw);
        click(a, R.id.main_frame);
        // Opening the frame panel hides the drawing panel, so only one back press is needed to
        // clear it.
        assertEquals(View.GONE, a.drawHandView.getVisibility());
        a.onBackPressed();
        assertEquals(View.GONE, a.frameView.getVisibility());
        // Closing a panel does not finish the activity; only a back press with no panel open does.
        assertFalse(a.isFinishing());
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }

    @Test
    public void drawsWithoutABackgroundAndAWideImageAfterATallBackgroundStartsAtTheLeftEdge() {
        CollageEffectView view = open(0).canvasView;
        // The two lambdas give the shared helper write access to the view's background and image
        // fields.
        assertEquals(Color.RED, wideAfterTall(view, b -> view.background = b, b -> view.image = b));
    }
}
