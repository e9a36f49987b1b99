/*
 * Robolectric tests run the three-area collage editor through its real activity lifecycle with
 * native graphics. Each test opens the editor with an intent naming the shape list and one frame
 * id, and renders its canvas view before any touch. Helpers write two-colour PNGs into the
 * pictures folder and tap a slot's "+" handle, which starts the gallery. They then answer that
 * request and wait until the new item appears in the canvas's item list. Each test checks one
 * feature through the view's public fields, the activities it started, its dialogs and its toasts.
 */
package com.bramerel.shape.collage.maker.photo.mixer.editor.effcts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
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
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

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

import app.collage.CollageApp;
import app.collage.CollageConstants;
import app.collage.ShapeApplication;
import app.collage.StickerItem;
import app.filter.CollageFilters;

/** Editor 3 (three-area shapes) as ACt_Grid_Style3 opens it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Act_Collage3Test {
    /**
     * Runs before each test, so every test starts with the in-place executor installed, including
     * tests that never load a photo.
     */
    @Before
    public void runTasksInPlace() {
        // The editor's AsyncTasks run inside execute(); their onPostExecute waits for idle().
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    /**
     * Kept in a field because open returns only the activity, and the flip test must still drive
     * that same activity through pause, stop and destroy.
     */
    private ActivityController<Act_Collage3> controller;

    /**
     * setup takes the activity through create, start and resume. The canvas is then rendered once,
     * so every test starts from a drawn view.
     */
    private Act_Collage3 open(int frame) {
        Intent intent = new Intent().putExtra("type", ShapeApplication.bigShapeIds).putExtra("frame", frame);
        controller = Robolectric.buildActivity(Act_Collage3.class, intent).setup();
        render(controller.get().canvasView);
        return controller.get();
    }

    /** A 60x40 photo, left half one colour, right half the other. */
    private static String photo(int left, int right) throws Exception {
        // mkdirs runs on every call because createTempFile throws if the folder is missing. Unique
        // temp names keep several photos in one test from overwriting each other.
        pictures().mkdirs();
        // The returned path is what the tests hand back to the editor as the gallery's "path"
        // extra.
        return png(File.createTempFile("photo", ".png", pictures()), 60, 40, left, right);
    }

    /** Taps the "+" of slot (0-based), checks the gallery request and returns its pick. */
    private static BitmapSticker fill(Act_Collage3 editor, int slot, String path) throws Exception {
        // The slot number selects the handle, and the tap aims at its bounds centre. For example,
        // left 100, right 140, top 200 and bottom 240 give x 120 and y 220.
        StickerItem handle = editor.canvasView.controlPoints.get(slot);
        float x = (handle.bounds.left + handle.bounds.right) / 2;
        float y = (handle.bounds.top + handle.bounds.bottom) / 2;
        // The view tests raw y less StickerItem.sizeScale against the handles.
        touch(editor.canvasView, MotionEvent.ACTION_DOWN, x, y + StickerItem.sizeScale);
        // The tap must start Act_GAllerys with request code 100, the code that onActivityResult
        // also receives for a new slot.
        ShadowActivity.IntentForResult gallery = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(Act_GAllerys.class.getName(), gallery.intent.getComponent().getClassName());
        assertEquals(100, gallery.requestCode);
        // Cleared so that a later check for started activities, such as the save test's wait for
        // the share screen, does not see this gallery request first.
        shadowOf(editor).clearNextStartedActivities();
        // The item count before the result marks where the new photo will land: it is appended at
        // index before.
        int before = editor.canvasView.items.size();
        shadowOf(editor).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().putExtra("path", path));
        // The result may be applied asynchronously, so the helper polls until the list has grown
        // by exactly one.
        waitFor("the photo in its slot", () -> editor.canvasView.items.size() == before + 1);
        // The cast fails the test with ClassCastException if the appended item is not a
        // BitmapSticker.
        return (BitmapSticker) editor.canvasView.items.get(before);
    }

    /** Taps the centre of item and returns the dialog it opens. */
    private static Dialog tapItem(Act_Collage3 editor, CanvasItem item) {
        // Tapping the item's own centre opens its dialog. getLatestDialog returns whichever dialog
        // appeared most recently.
        tap(editor.canvasView, item.centerX, item.centerY);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The showing check makes sure a dialog dismissed earlier is not mistaken for the one this
        // tap opened.
        assertTrue(dialog.isShowing());
        return dialog;
    }

    /**
     * Replace, flip and filter all remove the old sticker and append a new one. The wait therefore
     * keys on the old one leaving, and then the last item is taken as its successor.
     */
    private static BitmapSticker waitForReplacement(Act_Collage3 editor, BitmapSticker old) throws InterruptedException {
        waitFor("the replacement", () -> !editor.canvasView.items.contains(old));
        return (BitmapSticker) editor.canvasView.items.get(editor.canvasView.items.size() - 1);
    }

    /**
     * Fills every slot the frame offers, each with a fresh red and blue photo, so the save and
     * sticker tests start from a complete collage.
     */
    private Act_Collage3 openAndFill() throws Exception {
        Act_Collage3 editor = open(ShapeApplication.bigShapeIds[0]);
        for (int slot = 0; slot < editor.canvasView.controlPoints.size(); slot++) {
            fill(editor, slot, photo(Color.RED, Color.BLUE));
        }
        return editor;
    }

    @Test
    public void opensTheFrameWithATextureShadowAndOnePlusPerSlot() {
        // Frame 4 must produce one handle per anchor that the point provider returns for that
        // frame.
        Act_Collage3 editor = open(ShapeApplication.bigShapeIds[4]);
        CollageCanvasView4 view = editor.canvasView;
        // The base bitmap is 600 pixels wide, and the background texture is built at that same
        // width.
        assertEquals(600, view.baseBitmap.getWidth());
        assertEquals(view.baseBitmap.getWidth(), view.backgroundBitmap.getWidth());
        // Pixel (10, 300) near the left edge lies on the opaque textured band, while the centre
        // pixel (300, 300) is fully transparent.
        assertNotEquals(0, Color.alpha(view.backgroundBitmap.getPixel(10, 300)));
        assertEquals(0, view.backgroundBitmap.getPixel(300, 300));
        assertEquals(view.pointProvider.getAnchors(ShapeApplication.bigShapeIds[4]).length, view.controlPoints.size());
        // A freshly opened frame shows every "+" handle.
        for (StickerItem handle : view.controlPoints) {
            assertFalse(handle.hidden);
        }
    }

    @Test
    public void aGalleryPickFillsTheTappedSlotClippedToItAndLocksItsPlus() throws Exception {
        Act_Collage3 editor = open(ShapeApplication.bigShapeIds[0]);
        String path = photo(Color.RED, Color.BLUE);
        // Slot 1 is filled rather than slot 0, so the test can tell that only the tapped slot's
        // handle gets hidden.
        BitmapSticker placed = fill(editor, 1, path);
        assertEquals(path, placed.sourcePath);
        // Slot photos have onTop false, unlike the stickers and text in later tests, and they
        // carry a clip path.
        assertFalse(placed.onTop);
        assertNotNull(placed.path);
        assertTrue(editor.canvasView.controlPoints.get(1).hidden);
        assertFalse(editor.canvasView.controlPoints.get(0).hidden);
        // Cancelling the gallery places nothing.
        editor.onActivityResult(100, Activity.RESULT_CANCELED, null);
        // The count stays at the single photo that fill placed.
        assertEquals(1, editor.canvasView.items.size());
    }

    @Test
    public void aDragMovesThePhoto() throws Exception {
        Act_Collage3 editor = open(ShapeApplication.bigShapeIds[0]);
        BitmapSticker placed = fill(editor, 0, photo(Color.RED, Color.BLUE));
        float x = placed.centerX;
        float y = placed.centerY;
        // Slot 0's handle is hidden after fill, so a press on the photo's centre drags it. The 20,
        // 10 move shifts the centre by exactly that delta: (150, 200) becomes (170, 210).
        touch(editor.canvasView, MotionEvent.ACTION_DOWN, x, y);
        touch(editor.canvasView, MotionEvent.ACTION_MOVE, x + 20, y + 10);
        touch(editor.canvasView, MotionEvent.ACTION_UP, x + 20, y + 10);
        assertEquals(x + 20, placed.centerX, 0.01);
        assertEquals(y + 10, placed.centerY, 0.01);
    }

    @Test
    public void replaceSwapsThePhotoKeepingItsClipAndGeometry() throws Exception {
        Act_Collage3 editor = open(ShapeApplication.bigShapeIds[0]);
        BitmapSticker old = fill(editor, 0, photo(Color.RED, Color.BLUE));
        // Replace from the item dialog starts the gallery with request code 105, not the 100 used
        // for empty slots.
        tapItem(editor, old).findViewById(R.id.double_replace_image).performClick();
        ShadowActivity.IntentForResult gallery = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(105, gallery.requestCode);
        String path = photo(Color.GREEN, Color.GREEN);
        shadowOf(editor).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().putExtra("path", path));
        BitmapSticker replaced = waitForReplacement(editor, old);
        assertEquals(path, replaced.sourcePath);
        // The replacement reuses the very same clip Path object and keeps the old centre and
        // scale.
        assertSame(old.path, replaced.path);
        assertEquals(old.centerX, replaced.centerX, 0.01);
        assertEquals(old.scaleX, replaced.scaleX, 0.01);
    }

    @Test
    public void flipMirrorsThePhotoThroughATempFileThatCloseDeletes() throws Exception {
        Act_Collage3 editor = open(ShapeApplication.bigShapeIds[0]);
        BitmapSticker old = fill(editor, 0, photo(Color.RED, Color.BLUE));
        // Flip starts no other activity: the mirrored photo replaces the old sticker directly.
        tapItem(editor, old).findViewById(R.id.double_flip_image).performClick();
        BitmapSticker flipped = waitForReplacement(editor, old);
        assertEquals("Flip Photo Successfully", ShadowToast.getTextOfLatestToast());
        File temp = new File(flipped.sourcePath);
        assertEquals(new File(pictures(), CollageFilters.folderName + "/temp"), temp.getParentFile());
        Bitmap mirrored = BitmapFactory.decodeFile(flipped.sourcePath);
        // The source is red on the left and blue on the right, so a horizontal mirror puts blue at
        // x 0 and red in the last column.
        assertEquals(Color.BLUE, mirrored.getPixel(0, 0));
        assertEquals(Color.RED, mirrored.getPixel(mirrored.getWidth() - 1, 0));
        // Destroying the activity removes the whole temp folder, not just the flipped file.
        controller.pause().stop().destroy();
        assertFalse(temp.getParentFile().exists());
    }

    @Test
    public void filterSendsThePhotoToTheFilterScreenAndPlacesItsResult() throws Exception {
        Act_Collage3 editor = open(ShapeApplication.bigShapeIds[0]);
        BitmapSticker old = fill(editor, 0, photo(Color.RED, Color.BLUE));
        tapItem(editor, old).findViewById(R.id.double_filter).performClick();
        ShadowActivity.IntentForResult filters = shadowOf(editor).getNextStartedActivityForResult();
        // Filter starts ACt_FIlters with request code 101 and passes the current photo's path as
        // "inputpath". The result comes back under "savepath", not under the gallery's "path".
        assertEquals(ACt_FIlters.class.getName(), filters.intent.getComponent().getClassName());
        assertEquals(101, filters.requestCode);
        assertEquals(old.sourcePath, filters.intent.getStringExtra("inputpath"));
        String filtered = photo(Color.BLACK, Color.BLACK);
        shadowOf(editor).receiveResult(filters.intent, Activity.RESULT_OK, new Intent().putExtra("savepath", filtered));
        assertEquals(filtered, waitForReplacement(editor, old).sourcePath);
    }

    @Test
    public void stickersComeFromTheCategoryGridAndYesDeletesThem() throws Exception {
        // Filled first, so no "+" handle lies over the sticker.
        Act_Collage3 editor = openAndFill();
        // The photos fill indices 0 to photos-1, so the sticker appended after them lands at index
        // photos.
        int photos = editor.canvasView.items.size();
        editor.findViewById(R.id.main_sticker).performClick();
        editor.stickerDialog.findViewById(R.id.imgview_sticker_love).performClick();
        // The love category button points the adapter at the thirdStickers array itself.
        assertSame(CollageConstants.thirdStickers, editor.stickerAdapter.ids);
        // Cell 2 is built with no parent view. Clicking its child that carries the matching
        // sticker id adds the sticker and closes the dialog.
        ViewGroup cell = (ViewGroup) editor.stickerAdapter.getView(2, null, null);
        cell.findViewById(CollageConstants.thirdStickers[2]).performClick();
        assertFalse(editor.stickerDialog.isShowing());
        BitmapSticker sticker = (BitmapSticker) editor.canvasView.items.get(photos);
        assertTrue(sticker.onTop);

        Dialog confirm = tapItem(editor, sticker);
        // No keeps the sticker. A second tap reopens the dialog, and Yes removes it, leaving only
        // the photos.
        assertEquals("Delete this item?", question(confirm));
        confirm.findViewById(R.id.dialogNo).performClick();
        assertTrue(editor.canvasView.items.contains(sticker));
        tapItem(editor, sticker).findViewById(R.id.dialogYes).performClick();
        assertFalse(editor.canvasView.items.contains(sticker));
        assertEquals(photos, editor.canvasView.items.size());
    }

    @Test
    public void aFrameTileSwitchesTheFrameAndRefillsTheNewSlots() throws Exception {
        Act_Collage3 editor = open(ShapeApplication.bigShapeIds[0]);
        BitmapSticker placed = fill(editor, 0, photo(Color.RED, Color.BLUE));
        editor.findViewById(R.id.main_frame).performClick();
        // Frame 7 is simply another frame. Its id is also the id of its tile view in the frame
        // panel, which is why findViewById can locate it.
        int other = ShapeApplication.bigShapeIds[7];
        editor.findViewById(other).performClick();
        // Picking the tile records the id as pointSetIndex, hides the panel and builds one handle
        // per polygon of the new frame.
        assertEquals(other, editor.canvasView.pointSetIndex);
        assertEquals(View.GONE, editor.frameView.getVisibility());
        assertEquals(ShapeApplication.getPolygons(other).length, editor.canvasView.controlPoints.size());
        // Slot 0 already holds a photo, so only its handle stays hidden. The same sticker object
        // stays at index 0.
        assertTrue(editor.canvasView.controlPoints.get(0).hidden);
        assertFalse(editor.canvasView.controlPoints.get(1).hidden);
        assertSame(placed, editor.canvasView.items.get(0));
        // The photo is clipped to the new frame's first slot.
        RectF slot = new RectF(), clip = new RectF();
        // With exact set to true, computeBounds lets the slot path and the photo's clip be
        // compared by their bounding boxes.
        editor.slotPath(0).computeBounds(slot, true);
        placed.path.computeBounds(clip, true);
        assertEquals(slot, clip);
    }

    @Test
    public void aTextureTileReskinsTheShape() {
        Act_Collage3 editor = open(ShapeApplication.bigShapeIds[0]);
        editor.findViewById(R.id.main_texture).performClick();
        // Opening the texture panel lays out its tiles at 60 dp tall, within half a dp.
        assertEquals(60, tileHeightDp(editor), 0.5);
        assertEquals(View.VISIBLE, editor.textureView.getVisibility());
        ((ViewGroup) editor.findViewById(R.id.linear_filter)).getChildAt(5).performClick();
        // Tile 5 corresponds to textureIds[5]. The rebuilt background at (10, 300) must equal that
        // texture's top-left pixel.
        int texel = BitmapFactory.decodeResource(editor.getResources(), ShapeApplication.textureIds[5]).getPixel(0, 0);
        assertEquals(texel, editor.canvasView.backgroundBitmap.getPixel(10, 300));
    }

    @Test
    public void theTextDialogAddsStyledTextAsASticker() {
        Act_Collage3 editor = open(ShapeApplication.bigShapeIds[0]);
        editor.findViewById(R.id.main_text).performClick();
        // Done with empty text only shows a toast and leaves the dialog open.
        editor.textDoneButton.performClick();
        assertEquals("Please Add Text", ShadowToast.getTextOfLatestToast());
        assertTrue(editor.textDialog.isShowing());

        editor.textEditText.setText("Hello");
        editor.onTextColorSelected(Color.YELLOW);
        editor.onTextBackgroundSelected(Color.parseColor("#123123"));
        // One press of the align button sets left horizontal gravity: the value 3 under the
        // horizontal mask 7.
        editor.textAlignButton.performClick();
        assertEquals(3, editor.textEditText.getGravity() & 7);
        editor.textDoneButton.performClick();
        assertFalse(editor.textDialog.isShowing());
        // No photos have been placed, so the text sticker is the first item.
        BitmapSticker text = (BitmapSticker) editor.canvasView.items.get(0);
        assertTrue(text.onTop);
        assertNotEquals(0, text.bitmap.getWidth());
    }

    @Test
    public void drawingRecordsStrokesWithUndoAndRedo() {
        Act_Collage3 editor = open(ShapeApplication.bigShapeIds[0]);
        editor.findViewById(R.id.main_draw).performClick();
        // Draw mode sends touches to strokes instead of to items.
        assertTrue(editor.canvasView.freehandMode);
        touch(editor.canvasView, MotionEvent.ACTION_DOWN, 50, 150);
        touch(editor.canvasView, MotionEvent.ACTION_MOVE, 120, 200);
        touch(editor.canvasView, MotionEvent.ACTION_UP, 120, 200);
        // One down-move-up gesture produces one completed path and starts no gallery request.
        assertEquals(1, editor.canvasView.completedPaths.size());
        assertNull(shadowOf(editor).getNextStartedActivityForResult());
        // Tool 5 undoes the stroke, tool 6 redoes it, and tool 7 leaves draw mode.
        editor.findViewById(R.id._draw_hand5).performClick();
        assertTrue(editor.canvasView.completedPaths.isEmpty());
        editor.findViewById(R.id._draw_hand6).performClick();
        assertEquals(1, editor.canvasView.completedPaths.size());
        editor.findViewById(R.id._draw_hand7).performClick();
        assertFalse(editor.canvasView.freehandMode);
    }

    @Test
    public void saveWritesTheTrimmedCollageThenOpensTheShareScreen() throws Exception {
        Act_Collage3 editor = openAndFill();
        // The on-screen render is the reference that the saved PNG is compared against.
        Bitmap shown = render(editor.canvasView);
        editor.findViewById(R.id.main_save).performClick();
        // Save finishes asynchronously, so the test polls until some activity has been started.
        waitFor("the share screen", () -> shadowOf(editor).peekNextStartedActivity() != null);
        assertEquals(ACt_Share_Image.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
        assertEquals(2, CollageFilters.version);
        // The file is saved under the app_name2 folder as lastPath plus ".png", and lastPath
        // begins with app_name and an underscore.
        File saved = new File(pictures(), editor.getString(R.string.app_name2) + "/" + CollageApp.lastPath + ".png");
        assertTrue(CollageApp.lastPath.startsWith(editor.getString(R.string.app_name) + "_"));
        Bitmap png = BitmapFactory.decodeFile(saved.getPath());
        // The frame's opaque band spans the whole fitted square, so that is the trimmed box.
        int side = Math.min(shown.getWidth(), shown.getHeight());
        // The PNG is a square whose side is the render's shorter dimension. For example, a 600x800
        // render gives a 600x600 PNG whose top-left pixel matches render pixel (0, 100).
        assertEquals(side, png.getWidth());
        assertEquals(side, png.getHeight());
        assertEquals(shown.getPixel(0, (shown.getHeight() - side) / 2), png.getPixel(0, 0));
    }

    @Test
    public void saveWithAnEmptySlotOnlyAsksForPhotos() throws Exception {
        Act_Collage3 editor = open(ShapeApplication.bigShapeIds[0]);
        // Only slot 0 is filled, so save stops with a toast and starts nothing.
        fill(editor, 0, photo(Color.RED, Color.BLUE));
        editor.findViewById(R.id.main_save).performClick();
        assertEquals("Please Add photo and create collage !!!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(editor).getNextStartedActivity());
    }

    @Test
    public void backClosesOpenPanelsOneAtATimeThenLeaves() {
        Act_Collage3 editor = open(ShapeApplication.bigShapeIds[0]);
        // Opening the frame panel hides the texture panel, so only one panel is open at a time.
        editor.findViewById(R.id.main_texture).performClick();
        editor.findViewById(R.id.main_frame).performClick();
        assertEquals(View.GONE, editor.textureView.getVisibility());
        // The first back closes the frame panel without finishing. The second, with no panel open,
        // finishes the activity.
        editor.onBackPressed();
        assertEquals(View.GONE, editor.frameView.getVisibility());
        assertFalse(editor.isFinishing());
        editor.onBackPressed();
        assertTrue(editor.isFinishing());
    }

    @Test
    public void drawsWithoutABackgroundAndAWideBaseAfterATallBackgroundStartsAtTheLeftEdge() {
        CollageCanvasView4 view = open(ShapeApplication.bigShapeIds[0]).canvasView;
        // The helper gets setters so it can swap in its own background and base bitmaps. The
        // colour it returns must be red.
        assertEquals(Color.RED, wideAfterTall(view, b -> view.backgroundBitmap = b, b -> view.baseBitmap = b));
    }
}
