/*
 * Robolectric tests that drive the two-slot collage editor Act_Collage2 one tool at a time: slot
 * filling, dragging, replace, filter and flip, stickers, text, shape switching, textures, drawing,
 * saving and back navigation. Every test calls open() for a fresh editor, which also sets the
 * shared controller field that the flip test later uses to destroy the activity. The helpers build
 * on each other: fill() answers the gallery request for a slot, photoAt() finds the resulting
 * background photo, and tapPhoto() selects it and hands back its options dialog. Work the editor
 * finishes on the main thread after a result is delivered is awaited with waitFor rather than
 * checked at once.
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
import static com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.EditorTests.render;
import static com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.EditorTests.tap;
import static com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.EditorTests.touch;
import static com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.EditorTests.waitFor;
import static com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.EditorTests.tileHeightDp;
import static com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.EditorTests.question;
import static com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.EditorTests.wideAfterTall;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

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
import java.util.ArrayList;

import app.collage.CollageApp;
import app.collage.CollageConstants;
import app.collage.ImageGridAdapter;
import app.collage.ShapeApplication2;
import app.collage.StickerItem;
import app.filter.CollageFilters;
import colorpicker.ColorPickerDialog;

/** Editor 2 (two-slot shapes) as ACt_Grid_Style2 opens it, one tool at a time. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Act_Collage2Test {
    /**
     * Runs before each test, so the inline executor is already in place when open() starts the
     * activity and when any later result starts a task.
     */
    @Before
    public void runTasksInPlace() {
        // The editor's AsyncTasks run inside execute(); their onPostExecute waits for idle().
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    /**
     * The first entry of bigShapeIds is sent as the "frame" extra and later compared with
     * canvasView.shapeIndex; the shape-strip test switches to the second entry.
     */
    private static final int FRAME = ShapeApplication2.bigShapeIds[0];

    /**
     * Reassigned by every open(); kept so a test can drive the activity's lifecycle afterwards, as
     * the flip test does with destroy().
     */
    private ActivityController<Act_Collage2> controller;

    /**
     * Sends the whole id array as "type" and FRAME as "frame", runs setup() through to a resumed
     * activity, then renders the canvas view once before any test touches or inspects it.
     */
    private Act_Collage2 open() {
        Intent intent = new Intent().putExtra("type", ShapeApplication2.bigShapeIds).putExtra("frame", FRAME);
        controller = Robolectric.buildActivity(Act_Collage2.class, intent).setup();
        Act_Collage2 editor = controller.get();
        render(editor.canvasView);
        return editor;
    }

    /** A 60x40 PNG: left half red, right half blue. */
    private static String photo() throws Exception {
        // The red and blue halves let the flip test prove mirroring by comparing the two corner
        // pixels of the result.
        return png(File.createTempFile("photo", ".png"), 60, 40, Color.RED, Color.BLUE);
    }

    /**
     * Counts only BitmapStickers whose foreground flag is false, so stickers and text are skipped;
     * index is zero-based and seen++ compares before incrementing, e.g. index 1 skips the first
     * photo (0 == 1 fails, seen becomes 1) and returns the second (1 == 1).
     */
    private static BitmapSticker photoAt(Act_Collage2 editor, int index) {
        int seen = 0;
        for (Object item : editor.canvasView.items) {
            if (item instanceof BitmapSticker && !((BitmapSticker) item).foreground && seen++ == index) {
                return (BitmapSticker) item;
            }
        }
        throw new AssertionError("no photo " + index);
    }

    /** Taps the "+" of the 1-based slot and answers the gallery with a photo. */
    private static String fill(Act_Collage2 editor, int slot) throws Exception {
        // The slot number is 1-based while handlePoints is 0-based, so slot 2 reads entry 1; x is
        // the middle of the handle and y the middle of its bounds moved down by
        // StickerItem.sizeScale.
        StickerItem handle = editor.canvasView.handlePoints.get(slot - 1);
        float x = (handle.left + handle.right) / 2;
        float y = (handle.bounds.top + handle.bounds.bottom) / 2 + StickerItem.sizeScale;
        // A lone ACTION_DOWN on the handle is enough; the checks below expect a gallery request
        // with code 100 and selectedPointIndex holding the same 1-based slot number.
        touch(editor.canvasView, MotionEvent.ACTION_DOWN, x, y);
        ShadowActivity.IntentForResult started = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(Act_GAllerys.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(100, started.requestCode);
        assertEquals(slot, editor.selectedPointIndex);
        String path = photo();
        // Taken before the result is delivered, so the wait ends only once the photo has been
        // added and count has grown by exactly one.
        int count = editor.canvasView.count;
        shadowOf(editor).receiveResult(started.intent, Activity.RESULT_OK, new Intent().putExtra("path", path));
        waitFor("the photo in slot " + slot, () -> editor.canvasView.count == count + 1);
        return path;
    }

    /** Taps the photo inside its slot and returns the d1725 options dialog it opens. */
    private static Dialog tapPhoto(Act_Collage2 editor, BitmapSticker photo) {
        // Tapping the photo's centre must select that same sticker; the dialog returned is simply
        // the latest one, so callers look up its buttons by id.
        tap(editor.canvasView, photo.centerX, photo.centerY);
        assertSame(photo, editor.selectedSticker);
        return ShadowDialog.getLatestDialog();
    }

    /** OK in the colour picker on screen: it reports its first swatch. */
    private static int pickColour() {
        // Collects views in the latest dialog whose text matches "OK" and clicks the first; the
        // returned colour comes from the constant, so callers compare it with what the view or
        // preferences received.
        ArrayList<View> ok = new ArrayList<>();
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(ok, "OK", View.FIND_VIEWS_WITH_TEXT);
        ok.get(0).performClick();
        return ColorPickerDialog.COLORS[0];
    }

    /**
     * A fresh editor shows the requested frame, 600-pixel-wide base and overlay bitmaps, two
     * unlocked handles, and a texture other than image_text_4.
     */
    @Test
    public void opensWithTheFrameARandomTextureAndOneHandlePerSlot() {
        Act_Collage2 editor = open();
        assertEquals(FRAME, editor.canvasView.shapeIndex);
        assertEquals(600, editor.canvasView.baseBitmap.getWidth());
        assertEquals(600, editor.canvasView.overlayBitmap.getWidth());
        assertEquals(2, editor.canvasView.handlePoints.size());
        assertNotEquals(R.drawable.image_text_4, editor.textureId);
        for (StickerItem handle : editor.canvasView.handlePoints) {
            assertFalse(handle.locked);
        }
    }

    @Test
    public void aGalleryPickFillsTheTappedSlotClippedToItsOutline() throws Exception {
        Act_Collage2 editor = open();
        String path = fill(editor, 2);
        BitmapSticker photo = photoAt(editor, 0);
        assertEquals(path, photo.sourcePath);
        assertTrue(editor.canvasView.handlePoints.get(1).locked);
        assertFalse(editor.canvasView.handlePoints.get(0).locked);
        // Slot 2 is the right half of the shape: the photo is hit there, not in the left half.
        assertTrue(photo.containsPoint(photo.centerX, photo.centerY));
        // Width / 8 lies in the left quarter of the view, inside slot 1, so the slot-2 photo must
        // not report a hit there.
        assertFalse(photo.containsPoint(editor.canvasView.getWidth() / 8f, photo.centerY));
        // A cancelled pick changes nothing.
        editor.onActivityResult(100, Activity.RESULT_CANCELED, null);
        assertEquals(1, editor.canvasView.count);
    }

    @Test
    public void aDragMovesThePhoto() throws Exception {
        Act_Collage2 editor = open();
        fill(editor, 1);
        BitmapSticker photo = photoAt(editor, 0);
        float x = photo.centerX;
        float y = photo.centerY;
        touch(editor.canvasView, MotionEvent.ACTION_DOWN, x, y);
        touch(editor.canvasView, MotionEvent.ACTION_MOVE, x + 20, y + 10);
        touch(editor.canvasView, MotionEvent.ACTION_UP, x + 20, y + 10);
        assertEquals(x + 20, photo.centerX, 0.5f);
        assertEquals(y + 10, photo.centerY, 0.5f);
    }

    @Test
    public void replaceAndFilterPutANewPhotoInTheTappedSlot() throws Exception {
        Act_Collage2 editor = open();
        fill(editor, 1);
        BitmapSticker first = photoAt(editor, 0);
        tapPhoto(editor, first).findViewById(R.id.double_replace_image).performClick();
        ShadowActivity.IntentForResult gallery = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(105, gallery.requestCode);
        String replacement = photo();
        shadowOf(editor).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().putExtra("path", replacement));
        waitFor("the replacement", () -> photoAt(editor, 0) != first);
        BitmapSticker second = photoAt(editor, 0);
        assertEquals(replacement, second.sourcePath);
        assertSame(first.path, second.path);
        assertEquals(1, editor.canvasView.items.size());

        tapPhoto(editor, second).findViewById(R.id.double_filter).performClick();
        ShadowActivity.IntentForResult filters = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(ACt_FIlters.class.getName(), filters.intent.getComponent().getClassName());
        assertEquals(101, filters.requestCode);
        assertEquals(replacement, filters.intent.getStringExtra("inputpath"));
        String filtered = photo();
        shadowOf(editor).receiveResult(filters.intent, Activity.RESULT_OK, new Intent().putExtra("savepath", filtered));
        waitFor("the filtered photo", () -> filtered.equals(photoAt(editor, 0).sourcePath));
    }

    @Test
    public void flipPutsTheMirroredPhotoInItsPlace() throws Exception {
        Act_Collage2 editor = open();
        fill(editor, 1);
        BitmapSticker photo = photoAt(editor, 0);
        tapPhoto(editor, photo).findViewById(R.id.double_flip_image).performClick();
        waitFor("the flipped photo", () -> photoAt(editor, 0) != photo);
        File flipped = new File(photoAt(editor, 0).sourcePath);
        assertEquals(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), CollageFilters.folderName + "/temp"), flipped.getParentFile());
        Bitmap mirror = BitmapFactory.decodeFile(flipped.getPath());
        assertEquals(Color.BLUE, mirror.getPixel(0, 0));
        assertEquals(Color.RED, mirror.getPixel(mirror.getWidth() - 1, 0));
        // The toast follows once the task's result reaches the main thread.
        waitFor("the toast", () -> "Flip Photo Successfully".equals(ShadowToast.getTextOfLatestToast()));
        // Leaving the editor empties the temp folder.
        controller.destroy();
        // Checked after destroy(), since leaving the editor is what empties the temp folder.
        assertFalse(flipped.exists());
    }

    @Test
    public void stickersComeFromTheChosenCategoryAndCanBeDeleted() {
        Act_Collage2 editor = open();
        editor.findViewById(R.id.main_sticker).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        GridView grid = dialog.findViewById(R.id.gridViewSticker);
        dialog.findViewById(R.id.imgview_sticker_flower).performClick();
        assertSame(CollageConstants.flip, ((ImageGridAdapter) grid.getAdapter()).ids);
        editor.onStickerSelected(CollageConstants.flip[0]);
        assertFalse(dialog.isShowing());
        BitmapSticker sticker = (BitmapSticker) editor.canvasView.items.get(0);
        assertTrue(sticker.foreground);

        // Above the centre, clear of the "+" handles' hit boxes.
        tap(editor.canvasView, sticker.centerX, sticker.centerY - 55);
        // Each tap on the sticker asks for confirmation: "No" keeps the single item, and a second
        // tap answered "Yes" empties the list.
        assertEquals("Delete this item?", question(ShadowDialog.getLatestDialog()));
        ShadowDialog.getLatestDialog().findViewById(R.id.dialogNo).performClick();
        assertEquals(1, editor.canvasView.items.size());
        tap(editor.canvasView, sticker.centerX, sticker.centerY - 55);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialogYes).performClick();
        assertTrue(editor.canvasView.items.isEmpty());
    }

    @Test
    public void theTextDialogAddsTheTypedTextAsASticker() {
        Act_Collage2 editor = open();
        editor.findViewById(R.id.main_text).performClick();
        editor.textDoneButton.performClick();
        assertEquals("Please Add Text", ShadowToast.getTextOfLatestToast());
        assertTrue(editor.textDialog.isShowing());
        editor.textEdit.setText("Hello");
        editor.alignButton.performClick();
        assertEquals(2, editor.alignState);
        // Colour tab: a swatch colours the text; background tab: a swatch fills behind it.
        editor.colorButton.performClick();
        assertTrue(editor.colorGrid.isShown());
        ((ViewGroup) editor.colorAdapter.getView(5, null, editor.colorGrid)).getChildAt(0).performClick();
        assertEquals(CollageConstants.colors[5], editor.textEdit.getCurrentTextColor());
        editor.texturesButton.performClick();
        assertTrue(editor.colorGrid2.isShown());
        ((ViewGroup) editor.textureAdapter.getView(5, null, editor.colorGrid2)).getChildAt(0).performClick();
        assertEquals(CollageConstants.colors[5], editor.backgroundColor);
        editor.typefaceButton.performClick();
        assertTrue(editor.fontGrid.isShown());
        // With text present, Done closes the dialog and adds the text as a foreground sticker that
        // hit-tests at its own centre.
        editor.textDoneButton.performClick();
        assertFalse(editor.textDialog.isShowing());
        BitmapSticker text = (BitmapSticker) editor.canvasView.items.get(0);
        assertTrue(text.foreground);
        assertTrue(text.containsPoint(text.centerX, text.centerY));
    }

    @Test
    public void anotherShapeFromTheStripKeepsThePhotosInItsSlots() throws Exception {
        Act_Collage2 editor = open();
        fill(editor, 1);
        editor.findViewById(R.id.main_frame).performClick();
        assertTrue(editor.frameView.isShown());
        int other = ShapeApplication2.bigShapeIds[1];
        editor.findViewById(other).performClick();
        assertEquals(other, editor.canvasView.shapeIndex);
        assertFalse(editor.frameView.isShown());
        assertEquals(2, editor.canvasView.handlePoints.size());
        assertTrue(editor.canvasView.handlePoints.get(0).locked);
        assertFalse(editor.canvasView.handlePoints.get(1).locked);
        assertEquals(1, editor.canvasView.count);
        assertEquals(1, editor.canvasView.items.size());
    }

    @Test
    public void aTextureTileOrAPickedColourReskinsTheShape() {
        Act_Collage2 editor = open();
        Bitmap before = editor.canvasView.overlayBitmap;
        editor.findViewById(R.id.main_texture).performClick();
        // Texture tiles are expected to be 60 dp tall; the view with id 5 is one of the tiles and
        // must replace the overlay bitmap.
        assertEquals(60, tileHeightDp(editor), 0.5);
        editor.findViewById(5).performClick();
        assertNotSame(before, editor.canvasView.overlayBitmap);
        // Texture only where the frame is opaque.
        Bitmap frame = editor.canvasView.baseBitmap;
        Bitmap skin = editor.canvasView.overlayBitmap;
        // Samples row 300 every 37 pixels, at x = 0, 37, ..., 592 (17 points); only points where
        // the frame is non-transparent are checked.
        for (int x = 0; x < 600; x += 37) {
            if (frame.getPixel(x, 300) != 0) {
                assertNotEquals(0, skin.getPixel(x, 300));
            }
        }
        // Tile 0 is the custom colour: the picked colour fills the same area.
        editor.findViewById(0).performClick();
        int colour = pickColour();
        for (int x = 0; x < 600; x += 37) {
            if (frame.getPixel(x, 300) != 0) {
                assertEquals(colour, editor.canvasView.overlayBitmap.getPixel(x, 300));
            }
        }
    }

    @Test
    public void drawingRecordsStrokesWithUndoAndRedo() {
        Act_Collage2 editor = open();
        editor.findViewById(R.id.main_draw).performClick();
        assertTrue(editor.canvasView.drawing);
        touch(editor.canvasView, MotionEvent.ACTION_DOWN, 50, 100);
        touch(editor.canvasView, MotionEvent.ACTION_MOVE, 80, 120);
        touch(editor.canvasView, MotionEvent.ACTION_UP, 90, 130);
        assertEquals(1, editor.canvasView.paths.size());
        editor.findViewById(R.id._draw_hand5).performClick();
        assertEquals(0, editor.canvasView.paths.size());
        editor.findViewById(R.id._draw_hand6).performClick();
        assertEquals(1, editor.canvasView.paths.size());
        editor.findViewById(R.id._draw_hand4).performClick();
        int colour = pickColour();
        assertEquals(colour, editor.canvasView.strokePaint.getColor());
        assertEquals(colour, PreferenceManager.getDefaultSharedPreferences(editor).getInt("color_1", 0));
        editor.findViewById(R.id._draw_hand7).performClick();
        assertFalse(editor.canvasView.drawing);
    }

    @Test
    public void saveWritesTheTrimmedCollageAndOpensSharing() throws Exception {
        Act_Collage2 editor = open();
        fill(editor, 1);
        editor.findViewById(R.id.main_save).performClick();
        // With only one slot filled, save shows this toast and writes nothing.
        assertEquals("Please Add photo and create collage !!!", ShadowToast.getTextOfLatestToast());
        fill(editor, 2);
        Bitmap capture = render(editor.canvasView);
        // The bounds start inverted (left at the width, right at -1) so the first non-transparent
        // pixel sets all four; they give the expected size of the trimmed PNG, e.g. opaque columns
        // 10 to 589 mean a width of 580.
        int left = capture.getWidth(), top = capture.getHeight(), right = -1, bottom = -1;
        for (int x = 0; x < capture.getWidth(); x++) {
            for (int y = 0; y < capture.getHeight(); y++) {
                if (capture.getPixel(x, y) != 0) {
                    left = Math.min(left, x);
                    top = Math.min(top, y);
                    right = Math.max(right, x);
                    bottom = Math.max(bottom, y);
                }
            }
        }
        // Clears the earlier gallery launches so the wait below ends only when save itself starts
        // an activity.
        shadowOf(editor).clearNextStartedActivities();
        editor.findViewById(R.id.main_save).performClick();
        waitFor("the share screen", () -> shadowOf(editor).peekNextStartedActivity() != null);
        assertEquals(ACt_Share_Image.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
        assertEquals(2, CollageFilters.version);
        // The PNG is read from the app_name2 folder under Pictures, using the name held in
        // CollageApp.lastPath, which starts with app_name and an underscore.
        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                editor.getString(R.string.app_name2) + "/" + CollageApp.lastPath + ".png");
        assertTrue(CollageApp.lastPath.startsWith(editor.getString(R.string.app_name) + "_"));
        Bitmap png = BitmapFactory.decodeFile(saved.getPath());
        assertEquals(right - left + 1, png.getWidth());
        assertEquals(bottom - top + 1, png.getHeight());
    }

    @Test
    public void backClosesTheOpenPanelThenLeaves() {
        Act_Collage2 editor = open();
        editor.findViewById(R.id.main_texture).performClick();
        editor.findViewById(R.id.main_draw).performClick();
        assertFalse(editor.textureView.isShown());
        editor.onBackPressed();
        assertFalse(editor.drawHandView.isShown());
        assertFalse(editor.isFinishing());
        editor.onClickBack(null);
        assertTrue(editor.isFinishing());
    }

    @Test
    public void drawsWithoutAnOverlayAndAWideBaseAfterATallOverlayStartsAtTheLeftEdge() {
        // Passes wideAfterTall setters for the view's overlay and base bitmaps and expects red as
        // the result.
        CollageCanvasView2 view = open().canvasView;
        assertEquals(Color.RED, wideAfterTall(view, b -> view.overlayBitmap = b, b -> view.baseBitmap = b));
    }
}
