/*
 * Robolectric tests run the four-cell collage editor at xxhdpi with native graphics, opening it on
 * the first frame of CollageShapeApp's shape list and rendering its collageView before use.
 * Helpers write two-colour PNGs, tap a slot's "+" handle to start the gallery, answer that request
 * and poll until the view's item list grows. Photos are then read back by list position rather
 * than by slot. Each test checks one feature through the view's public state, started intents,
 * dialogs and toasts. start() also hands back the controller when a test must drive the lifecycle
 * through to destroy.
 */
package com.bramerel.shape.collage.maker.photo.mixer.editor.effcts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.EditorTests.pictures;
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
import android.view.MotionEvent;
import android.widget.GridView;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import app.collage.CollageApp;
import app.collage.CollageShapeApp;
import app.collage.StickerItem;
import app.filter.CollageFilters;

/** Editor 4 (four-cell shapes) as ACt_Grid_Style4 opens it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "xxhdpi")
public class Act_Collage4Test {
    /**
     * Installed before each test, so every test starts with the same in-place executor whether or
     * not it loads a photo.
     */
    @Before
    public void runTasksInPlace() {
        // The editor's AsyncTasks run inside execute(); their onPostExecute waits for idle().
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    /**
     * Unlike open(), this returns the controller, so a test can destroy the activity later.
     */
    private static ActivityController<Act_Collage4> start() {
        // Opens on frame 0 of CollageShapeApp.bigShapeIds, which yields four handles.
        Intent intent = new Intent().putExtra("type", CollageShapeApp.bigShapeIds).putExtra("frame", CollageShapeApp.bigShapeIds[0]);
        ActivityController<Act_Collage4> controller = Robolectric.buildActivity(Act_Collage4.class, intent).setup();
        render(controller.get().collageView);
        return controller;
    }

    private static Act_Collage4 open() {
        return start().get();
    }

    /** A PNG photo, left half {@code left}, right half {@code right}. */
    private static String photo(int left, int right) throws Exception {
        // createTempFile throws if the folder is missing, so it is created first. Unique temp
        // names keep photos from colliding.
        pictures().mkdirs();
        return png(File.createTempFile("photo", ".png", pictures()), 60, 40, left, right);
    }

    /** Taps slot {@code slot}'s "+", checks the gallery request and answers it with {@code path}. */
    private static void fill(Act_Collage4 editor, int slot, String path) throws InterruptedException {
        StickerItem plus = editor.collageView.points.get(slot);
        // The view tests raw coordinates lifted by the handle size.
        touch(editor.collageView, MotionEvent.ACTION_DOWN, plus.bounds.centerX(), plus.bounds.centerY() + StickerItem.sizeScale);
        // Request code 100 marks a pick for an empty slot. This helper does not clear started
        // activities, so the save test clears them itself.
        ShadowActivity.IntentForResult started = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(Act_GAllerys.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(100, started.requestCode);
        int before = editor.collageView.items.size();
        shadowOf(editor).receiveResult(started.intent, Activity.RESULT_OK, new Intent().putExtra("path", path));
        // Only growth is awaited, not an exact increase of one, and nothing is returned. photoIn
        // reads items by index afterwards.
        waitFor("the photo in slot " + slot, () -> editor.collageView.items.size() > before);
    }

    /**
     * The index is a position in the item list, not a slot number: a lone photo in slot 2 sits at
     * index 0.
     */
    private static BitmapSticker photoIn(Act_Collage4 editor, int index) {
        return (BitmapSticker) editor.collageView.items.get(index);
    }

    /** Taps slot {@code slot}'s photo where its "+" was. */
    private static Dialog tapPhoto(Act_Collage4 editor, int slot) {
        // Unlike fill, the tap point is not lifted by sizeScale. It lands on the handle's centre,
        // which the photo clipped to that slot covers.
        StickerItem plus = editor.collageView.points.get(slot);
        tap(editor.collageView, plus.bounds.centerX(), plus.bounds.centerY());
        // Returns the latest dialog without checking that it is showing.
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void opensTheFrameWithATextureAndFillsATappedSlotFromTheGallery() throws Exception {
        Act_Collage4 editor = open();
        CollageView view = editor.collageView;
        // The shape image is 600 pixels wide, a background texture exists, and there are four
        // handles. The first handle reports index 1.
        assertEquals(600, view.getImage().getWidth());
        assertNotNull(view.getBackgroundBitmap());
        assertEquals(4, view.points.size());
        assertEquals(1, view.points.get(0).index);

        // Slot 1 is filled, yet its photo becomes item 0 because it is the only item.
        fill(editor, 1, photo(Color.RED, Color.RED));

        BitmapSticker photo = photoIn(editor, 0);
        assertFalse(photo.inFront);
        assertTrue(view.points.get(1).hidden);
        assertFalse(view.points.get(0).hidden);
        StickerItem plus = view.points.get(1);
        // contains is true at slot 1's handle centre and false at slot 0's, so the photo is
        // limited to its own cell.
        assertTrue(photo.contains(plus.bounds.centerX(), plus.bounds.centerY()));
        assertFalse(photo.contains(view.points.get(0).bounds.centerX(), view.points.get(0).bounds.centerY()));
    }

    @Test
    public void dragMovesAPhoto() throws Exception {
        Act_Collage4 editor = open();
        fill(editor, 0, photo(Color.RED, Color.RED));
        BitmapSticker photo = photoIn(editor, 0);
        float x = photo.centerX, y = photo.centerY;
        touch(editor.collageView, MotionEvent.ACTION_DOWN, x, y);
        touch(editor.collageView, MotionEvent.ACTION_MOVE, x + 10, y + 5);
        touch(editor.collageView, MotionEvent.ACTION_UP, x + 10, y + 5);
        // A 10, 5 drag moves the centre by that delta within half a pixel: (100, 80) becomes (110,
        // 85).
        assertEquals(x + 10, photo.centerX, 0.5f);
        assertEquals(y + 5, photo.centerY, 0.5f);
    }

    @Test
    public void aStickerFromTheDialogIsAddedAboveTheShapeAndYesDeletesIt() {
        Act_Collage4 editor = open();
        editor.findViewById(R.id.main_sticker).performClick();
        Dialog stickers = ShadowDialog.getLatestDialog();
        // Each category button swaps the adapter's id array: emoji selects firstStickers and comic
        // selects fifthStickers.
        stickers.findViewById(R.id.imgview_sticker_emoji).performClick();
        assertSame(app.collage.CollageConstants.firstStickers, editor.stickerAdapter.ids);
        stickers.findViewById(R.id.imgview_sticker_comic).performClick();
        assertSame(app.collage.CollageConstants.fifthStickers, editor.stickerAdapter.ids);
        GridView grid = stickers.findViewById(R.id.gridViewSticker);
        // Clicking the view with the sticker's own id in the first grid cell adds an item with
        // inFront true and closes the dialog.
        grid.getAdapter().getView(0, null, grid).findViewById(app.collage.CollageConstants.fifthStickers[0]).performClick();
        assertFalse(stickers.isShowing());
        BitmapSticker sticker = photoIn(editor, 0);
        assertTrue(sticker.inFront);

        tap(editor.collageView, sticker.centerX, sticker.centerY);
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("Delete this item?", question(confirm));
        confirm.findViewById(R.id.dialogNo).performClick();
        // No leaves the single item in place. Yes then empties the list.
        assertEquals(1, editor.collageView.items.size());
        tap(editor.collageView, sticker.centerX, sticker.centerY);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialogYes).performClick();
        assertTrue(editor.collageView.items.isEmpty());
    }

    @Test
    public void theTextDialogAddsItsTextAsAnItem() {
        Act_Collage4 editor = open();
        editor.findViewById(R.id.main_text).performClick();
        Dialog text = ShadowDialog.getLatestDialog();
        // Done with no text only shows a toast and adds nothing.
        editor.textDoneButton.performClick();
        assertEquals("Please Add Text", ShadowToast.getTextOfLatestToast());
        assertTrue(editor.collageView.items.isEmpty());
        editor.textEditor.setText("Hi");
        editor.alignButton.performClick();
        // One press of align sets left horizontal gravity.
        assertEquals(android.view.Gravity.LEFT, editor.textEditor.getGravity() & android.view.Gravity.HORIZONTAL_GRAVITY_MASK);
        editor.textDoneButton.performClick();
        assertFalse(text.isShowing());
        // The text becomes item 0 and sits in front, like a sticker.
        assertTrue(photoIn(editor, 0).inFront);
    }

    @Test
    public void replaceFlipAndFilterSwapThePhotoInItsSlot() throws Exception {
        Act_Collage4 editor = open();
        fill(editor, 2, photo(Color.RED, Color.BLUE));

        // Flip: the mirrored copy goes to the temp folder and into the slot.
        tapPhoto(editor, 2).findViewById(R.id.double_flip_image).performClick();
        // The flip is detected by the image path moving into a /temp/ folder.
        waitFor("the flipped photo", () -> photoIn(editor, 0).imagePath.contains("/temp/"));
        Bitmap flipped = BitmapFactory.decodeFile(photoIn(editor, 0).imagePath);
        // Pixels one step in from the edges are checked: blue is now on the left and red on the
        // right.
        assertEquals(Color.BLUE, flipped.getPixel(1, 1));
        assertEquals(Color.RED, flipped.getPixel(flipped.getWidth() - 2, 1));
        assertEquals("Flip Photo Successfully", ShadowToast.getTextOfLatestToast());

        // Filter: ACt_FIlters gets the photo and its "savepath" replaces it.
        String flippedPath = photoIn(editor, 0).imagePath;
        tapPhoto(editor, 2).findViewById(R.id.double_filter).performClick();
        ShadowActivity.IntentForResult filter = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(101, filter.requestCode);
        // The filter screen receives the flipped path, not the original, as "inputpath".
        assertEquals(flippedPath, filter.intent.getStringExtra("inputpath"));
        String filtered = photo(Color.GREEN, Color.GREEN);
        shadowOf(editor).receiveResult(filter.intent, Activity.RESULT_OK, new Intent().putExtra("savepath", filtered));
        waitFor("the filtered photo", () -> filtered.equals(photoIn(editor, 0).imagePath));

        // Replace: a new gallery pick takes the photo's place, the slot count stays.
        tapPhoto(editor, 2).findViewById(R.id.double_replace_image).performClick();
        ShadowActivity.IntentForResult gallery = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(105, gallery.requestCode);
        String replacement = photo(Color.YELLOW, Color.YELLOW);
        shadowOf(editor).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().putExtra("path", replacement));
        waitFor("the replacement", () -> replacement.equals(photoIn(editor, 0).imagePath));
        // Each swap replaces the photo in place, so one item remains. photoCount reads 2 after one
        // fill and three swaps.
        assertEquals(1, editor.collageView.items.size());
        assertEquals(2, editor.photoCount);
    }

    @Test
    public void anotherFrameKeepsThePhotosInTheirSlotsAndATileRetexturesTheShape() throws Exception {
        Act_Collage4 editor = open();
        fill(editor, 0, photo(Color.RED, Color.RED));
        editor.findViewById(R.id.main_frame).performClick();
        assertTrue(editor.frameView.isShown());
        LinearLayout strip = editor.findViewById(R.id.linear_frame);
        // The frame strip holds 20 tiles. Tile 5 selects bigShapeIds[5], closes the panel and
        // builds a new shape image.
        assertEquals(20, strip.getChildCount());
        Bitmap oldShape = editor.collageView.getImage();
        strip.getChildAt(5).performClick();
        assertFalse(editor.frameView.isShown());
        assertEquals(CollageShapeApp.bigShapeIds[5], editor.collageView.frameId);
        assertNotSame(oldShape, editor.collageView.getImage());
        // Slot 0 keeps its photo, so its handle stays hidden and the item count stays at 1.
        assertTrue(editor.collageView.points.get(0).hidden);
        assertFalse(editor.collageView.points.get(1).hidden);
        assertEquals(1, editor.collageView.items.size());

        Bitmap texture = editor.collageView.getBackgroundBitmap();
        editor.findViewById(R.id.main_texture).performClick();
        // Texture tiles are 60 dp tall, and picking tile 7 builds a new background bitmap.
        assertEquals(60, tileHeightDp(editor), 0.5);
        ((LinearLayout) editor.findViewById(R.id.linear_filter)).getChildAt(7).performClick();
        assertNotSame(texture, editor.collageView.getBackgroundBitmap());
    }

    @Test
    public void drawingRecordsStrokesWithUndoAndRedo() {
        Act_Collage4 editor = open();
        editor.findViewById(R.id.main_draw).performClick();
        // In draw mode, one down-move-up gesture stores one finished path. Tool 5 undoes it and
        // tool 6 redoes it.
        assertTrue(editor.collageView.drawMode);
        touch(editor.collageView, MotionEvent.ACTION_DOWN, 20, 100);
        touch(editor.collageView, MotionEvent.ACTION_MOVE, 60, 140);
        touch(editor.collageView, MotionEvent.ACTION_UP, 60, 140);
        assertEquals(1, editor.collageView.finishedPaths.size());
        editor.findViewById(R.id._draw_hand5).performClick();
        assertEquals(0, editor.collageView.finishedPaths.size());
        editor.findViewById(R.id._draw_hand6).performClick();
        assertEquals(1, editor.collageView.finishedPaths.size());
    }

    @Test
    public void saveNeedsEverySlotThenWritesTheTrimmedPngAndOpensTheShareScreen() throws Exception {
        Act_Collage4 editor = open();
        // With three of the four slots filled, save must only show a toast and start nothing.
        for (int slot = 0; slot < 3; slot++) {
            fill(editor, slot, photo(Color.RED, Color.BLUE));
        }
        // Clears the gallery requests that fill left behind, so the null check sees only what save
        // starts.
        shadowOf(editor).clearNextStartedActivities();
        editor.findViewById(R.id.main_save).performClick();
        assertEquals("Please Add photo and create collage !!!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(editor).getNextStartedActivity());

        fill(editor, 3, photo(Color.RED, Color.BLUE));
        shadowOf(editor).clearNextStartedActivities();
        Bitmap capture = render(editor.collageView);
        // Finds the bounding box of every non-transparent pixel in the render. The minimums start
        // at the full size and the maximums at -1, so the first opaque pixel sets both. For
        // example, opaque x from 12 to 587 gives a width of 576.
        int left = capture.getWidth(), top = capture.getHeight(), right = -1, bottom = -1;
        for (int x = 0; x < capture.getWidth(); x++) {
            for (int y = 0; y < capture.getHeight(); y++) {
                if (capture.getPixel(x, y) != Color.TRANSPARENT) {
                    left = Math.min(left, x);
                    right = Math.max(right, x);
                    top = Math.min(top, y);
                    bottom = Math.max(bottom, y);
                }
            }
        }
        editor.findViewById(R.id.main_save).performClick();
        waitFor("the share screen", () -> shadowOf(editor).peekNextStartedActivity() != null);

        assertEquals(ACt_Share_Image.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
        assertEquals(2, CollageFilters.version);
        // Saved under the app_name2 folder as lastPath.png, and lastPath starts with app_name and
        // an underscore.
        File saved = new File(pictures(), editor.getString(R.string.app_name2) + "/" + CollageApp.lastPath + ".png");
        assertTrue(CollageApp.lastPath.startsWith(editor.getString(R.string.app_name) + "_"));
        Bitmap png = BitmapFactory.decodeFile(saved.getPath());
        // The saved PNG must match that box exactly, counting both edges. Its top-left pixel must
        // equal the render's pixel at (left, top).
        assertEquals(right - left + 1, png.getWidth());
        assertEquals(bottom - top + 1, png.getHeight());
        assertEquals(capture.getPixel(left, top), png.getPixel(0, 0));
    }

    @Test
    public void backClosesTheOpenPanelThenFinishesAndDestroyClearsTheTempFolder() throws Exception {
        ActivityController<Act_Collage4> controller = start();
        Act_Collage4 editor = controller.get();
        editor.findViewById(R.id.main_texture).performClick();
        assertTrue(editor.textureView.isShown());
        // The first back closes the open texture panel, and the second finishes the activity.
        editor.onBackPressed();
        assertFalse(editor.textureView.isShown());
        assertFalse(editor.isFinishing());
        editor.onBackPressed();
        assertTrue(editor.isFinishing());

        // The temp folder and its file are made by hand, so destroy's cleanup is tested without
        // flipping a photo. Destroy removes the folder itself.
        File temp = new File(pictures(), CollageFilters.folderName + "/temp");
        temp.mkdirs();
        new File(temp, "temp_1.png").createNewFile();
        controller.destroy();
        assertFalse(temp.exists());
    }

    @Test
    public void drawsWithoutAFrameAndAWideBaseAfterATallFrameStartsAtTheLeftEdge() {
        CollageView view = open().collageView;
        // Setters let the helper swap the view's frame and base bitmaps. The colour it returns
        // must be red.
        assertEquals(Color.RED, wideAfterTall(view, b -> view.frameBitmap = b, b -> view.baseImage = b));
    }
}
