/*
 * Robolectric tests drive the nine-cell collage editor through its launch intent, simulated
 * touches, dialogs and activity results, then check the state of its drawing view, items and
 * handles. start() launches the editor with the shape id array and its first frame, and draws the
 * view once. fill() taps a slot's handle, answers the gallery request with a temporary two-colour
 * PNG and waits until a new item appears. Because background tasks run on the calling thread, the
 * results of their loading work reach the canvas only when the main looper idles. The tests that
 * check this ordering idle the looper themselves.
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
import android.os.Looper;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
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
import app.collage.CollageApplication2;
import app.collage.CollageConstants;
import app.collage.StickerItem;
import app.filter.CollageFilters;

/** Editor 9 (nine-cell shapes) as ACt_Grid_Style9 opens it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "xxhdpi")
public class Act_Collage9Test {
    /**
     * Runs before every test, so each AsyncTask's background work finishes before execute()
     * returns. This is what lets pickAndReplaceChangeTheCanvasOnlyOnTheMainThread see the canvas
     * unchanged until the looper idles.
     */
    @Before
    public void runTasksInPlace() {
        // The editor's AsyncTasks run inside execute(); their onPostExecute waits for idle().
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    /**
     * The "type" extra carries the whole shape resource array and "frame" carries its first entry.
     * setup() takes the activity through create, start and resume, and render() then draws the
     * view once, so every test begins from a drawn canvas.
     */
    private static ActivityController<Act_Collage9> start() {
        Intent intent = new Intent().putExtra("type", CollageApplication2.shapeResIds).putExtra("frame", CollageApplication2.shapeResIds[0]);
        ActivityController<Act_Collage9> controller = Robolectric.buildActivity(Act_Collage9.class, intent).setup();
        render(controller.get().drawView);
        return controller;
    }

    /**
     * For tests that need only the activity. The back/destroy test calls start() itself because it
     * needs the controller to call destroy().
     */
    private static Act_Collage9 open() {
        return start().get();
    }

    /** A PNG photo, left half {@code left}, right half {@code right}. */
    private static String photo(int left, int right) throws Exception {
        // createTempFile needs an existing directory, so the folder is created first. png() writes
        // a 60×40 image split into two colours and returns its path.
        pictures().mkdirs();
        return png(File.createTempFile("photo", ".png", pictures()), 60, 40, left, right);
    }

    /** Taps slot {@code slot}'s "+", checks the gallery request and answers it with {@code path}. */
    private static void fill(Act_Collage9 editor, int slot, String path) throws InterruptedException {
        // Handles are indexed by slot, while items are indexed by insertion order, so the slot
        // number is not an index into items.
        StickerItem plus = editor.drawView.handles.get(slot);
        // The view tests raw coordinates lifted by the handle size.
        touch(editor.drawView, MotionEvent.ACTION_DOWN, plus.bounds.centerX(), plus.bounds.centerY() + StickerItem.sizeScale);
        // Takes the pending request off the queue, so a later getNextStartedActivityForResult sees
        // only newer requests. The gallery must be Act_GAllerys with request code 100.
        ShadowActivity.IntentForResult started = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(Act_GAllerys.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(100, started.requestCode);
        // waitFor needs a strict rise above this count, so a pick that did not add a new item
        // would never satisfy it.
        int before = editor.drawView.items.size();
        // The result goes to the editor's onActivityResult with the picked file under the "path"
        // extra.
        shadowOf(editor).receiveResult(started.intent, Activity.RESULT_OK, new Intent().putExtra("path", path));
        waitFor("the photo in slot " + slot, () -> editor.drawView.items.size() > before);
    }

    /**
     * Index means position in items, not slot number. The cast fails if that item is not a
     * BitmapSticker.
     */
    private static BitmapSticker item(Act_Collage9 editor, int index) {
        return (BitmapSticker) editor.drawView.items.get(index);
    }

    /** Taps slot {@code slot}'s photo where its "+" was. */
    private static Dialog tapPhoto(Act_Collage9 editor, int slot) {
        // Unlike fill(), this taps the exact handle centre without the sizeScale lift. It returns
        // whatever dialog was shown last, which the tests expect to be the photo's menu.
        StickerItem plus = editor.drawView.handles.get(slot);
        tap(editor.drawView, plus.bounds.centerX(), plus.bounds.centerY());
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void opensTheFrameWithATextureAndFillsATappedSlotFromTheGallery() throws Exception {
        Act_Collage9 editor = open();
        CollageView2 view = editor.drawView;
        // The shape bitmap is drawn 600 pixels wide.
        assertEquals(600, view.getImage().getWidth());
        assertNotNull(view.getBackgroundBitmap());
        // One handle per cell of the nine-cell shape.
        assertEquals(9, view.handles.size());
        assertEquals(1, view.handles.get(0).mode);

        fill(editor, 4, photo(Color.RED, Color.RED));

        // The first photo is at index 0 of items even though it fills slot 4.
        BitmapSticker photo = item(editor, 0);
        assertFalse(photo.fromResource);
        // In this test and in the frame test (slot 1 gives 2), selectedIndex ends up one above the
        // filled slot.
        assertEquals(5, editor.selectedIndex);
        assertTrue(view.handles.get(4).locked);
        assertFalse(view.handles.get(3).locked);
        // pictureCount reads 2 after a single photo. The replace test shows that replacing a photo
        // leaves it at 2.
        assertEquals(2, editor.pictureCount);
        StickerItem plus = view.handles.get(4);
        // The photo is confined to its own cell: its handle's centre is inside it, but the centre
        // of neighbouring slot 3 is not.
        assertTrue(photo.contains(plus.bounds.centerX(), plus.bounds.centerY()));
        assertFalse(photo.contains(view.handles.get(3).bounds.centerX(), view.handles.get(3).bounds.centerY()));
        // The photo shows through the shape's transparent cell.
        assertEquals(Color.RED, render(editor.drawView).getPixel((int) plus.bounds.centerX(), (int) plus.bounds.centerY()));
    }

    @Test
    public void dragMovesAPhoto() throws Exception {
        Act_Collage9 editor = open();
        fill(editor, 0, photo(Color.RED, Color.RED));
        BitmapSticker photo = item(editor, 0);
        // The photo's starting centre. It should end up offset by exactly the drag distance.
        float x = photo.centerX, y = photo.centerY;
        touch(editor.drawView, MotionEvent.ACTION_DOWN, x, y);
        touch(editor.drawView, MotionEvent.ACTION_MOVE, x + 10, y + 5);
        touch(editor.drawView, MotionEvent.ACTION_UP, x + 10, y + 5);
        // A 0.5 tolerance allows for float rounding in the move.
        assertEquals(x + 10, photo.centerX, 0.5f);
        assertEquals(y + 5, photo.centerY, 0.5f);
    }

    @Test
    public void aStickerFromTheDialogIsAddedAboveTheShapeAndYesDeletesIt() {
        Act_Collage9 editor = open();
        editor.findViewById(R.id.main_sticker).performClick();
        Dialog stickers = ShadowDialog.getLatestDialog();
        // assertSame checks that each category button points the adapter at that exact constant
        // array.
        stickers.findViewById(R.id.imgview_sticker_snap).performClick();
        assertSame(CollageConstants.secondStickers, editor.stickerAdapter.ids);
        stickers.findViewById(R.id.imgview_sticker_comic).performClick();
        assertSame(CollageConstants.fifthStickers, editor.stickerAdapter.ids);
        GridView grid = stickers.findViewById(R.id.gridViewSticker);
        // getView(0) builds the first grid cell. The child whose id equals the sticker's resource
        // id is clicked, which adds the sticker and closes the dialog.
        grid.getAdapter().getView(0, null, grid).findViewById(CollageConstants.fifthStickers[0]).performClick();
        assertFalse(stickers.isShowing());
        BitmapSticker sticker = item(editor, 0);
        // fromResource separates stickers and text from gallery photos, which have it false.
        assertTrue(sticker.fromResource);

        tap(editor.drawView, sticker.centerX, sticker.centerY);
        assertEquals("Delete this item?", question(ShadowDialog.getLatestDialog()));
        // "No" dismisses the question and keeps the sticker, so the count stays at 1. The second
        // tap then asks again.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialogNo).performClick();
        assertEquals(1, editor.drawView.items.size());
        tap(editor.drawView, sticker.centerX, sticker.centerY);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialogYes).performClick();
        assertTrue(editor.drawView.items.isEmpty());
    }

    @Test
    public void theTextDialogAddsItsTextAsAnItemAboveTheShape() {
        Act_Collage9 editor = open();
        editor.findViewById(R.id.main_text).performClick();
        Dialog text = ShadowDialog.getLatestDialog();
        // Pressing Done with no text only shows a toast; no item is added.
        editor.doneButton.performClick();
        assertEquals("Please Add Text", ShadowToast.getTextOfLatestToast());
        assertTrue(editor.drawView.items.isEmpty());
        // Each option button reveals its own grid: colours, textures and fonts.
        editor.colorButton.performClick();
        assertEquals(View.VISIBLE, editor.colorGrid.getVisibility());
        editor.texturesButton.performClick();
        assertEquals(View.VISIBLE, editor.secondColorGrid.getVisibility());
        editor.typefaceButton.performClick();
        assertEquals(View.VISIBLE, editor.fontGrid.getVisibility());
        editor.textEditor.setText("Hi");
        editor.alignButton.performClick();
        // The mask drops the vertical gravity bits, so only the horizontal alignment set by the
        // button is compared.
        assertEquals(Gravity.LEFT, editor.textEditor.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        editor.doneButton.performClick();
        assertFalse(text.isShowing());
        // The text becomes an item flagged fromResource, the same as a sticker.
        assertTrue(item(editor, 0).fromResource);
    }

    @Test
    public void replaceFlipAndFilterSwapThePhotoInItsSlot() throws Exception {
        Act_Collage9 editor = open();
        // Red on the left and blue on the right, so a mirrored copy can be recognised by its
        // pixels.
        fill(editor, 2, photo(Color.RED, Color.BLUE));

        // Flip: the mirrored copy goes to the temp folder and into the slot.
        tapPhoto(editor, 2).findViewById(R.id.double_flip_image).performClick();
        waitFor("the flipped photo", () -> item(editor, 0).imagePath.contains("/temp/"));
        // After the flip, pixel (1,1) is blue and the pixel two columns from the right edge is
        // red: the halves have swapped.
        Bitmap flipped = BitmapFactory.decodeFile(item(editor, 0).imagePath);
        assertEquals(Color.BLUE, flipped.getPixel(1, 1));
        assertEquals(Color.RED, flipped.getPixel(flipped.getWidth() - 2, 1));
        // The flipped copy's name ends in ".png" but not "..png", so the extension is not doubled.
        assertTrue(item(editor, 0).imagePath.endsWith(".png") && !item(editor, 0).imagePath.endsWith("..png"));
        waitFor("the flip toast", () -> "Flip Photo Successfully".equals(ShadowToast.getTextOfLatestToast()));

        // Filter: ACt_FIlters gets the photo and its "savepath" replaces it.
        String flippedPath = item(editor, 0).imagePath;
        tapPhoto(editor, 2).findViewById(R.id.double_filter).performClick();
        ShadowActivity.IntentForResult filter = shadowOf(editor).getNextStartedActivityForResult();
        // Filter requests use code 101 and pass the current, already flipped, path as "inputpath".
        assertEquals(101, filter.requestCode);
        assertEquals(flippedPath, filter.intent.getStringExtra("inputpath"));
        String filtered = photo(Color.GREEN, Color.GREEN);
        // The filter screen's result arrives as "savepath". The slot's item should switch to
        // exactly that file.
        shadowOf(editor).receiveResult(filter.intent, Activity.RESULT_OK, new Intent().putExtra("savepath", filtered));
        waitFor("the filtered photo", () -> filtered.equals(item(editor, 0).imagePath));

        // Replace: a new gallery pick takes the photo's place, the slot count stays.
        tapPhoto(editor, 2).findViewById(R.id.double_replace_image).performClick();
        ShadowActivity.IntentForResult gallery = shadowOf(editor).getNextStartedActivityForResult();
        // Replacing uses its own request code 105, separate from the first pick's 100.
        assertEquals(105, gallery.requestCode);
        String replacement = photo(Color.YELLOW, Color.YELLOW);
        shadowOf(editor).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().putExtra("path", replacement));
        waitFor("the replacement", () -> replacement.equals(item(editor, 0).imagePath));
        // Replacing swaps the slot's item in place: there is still one item, and pictureCount does
        // not rise.
        assertEquals(1, editor.drawView.items.size());
        assertEquals(2, editor.pictureCount);
    }

    @Test
    public void pickAndReplaceChangeTheCanvasOnlyOnTheMainThread() throws Exception {
        Act_Collage9 editor = open();
        StickerItem plus = editor.drawView.handles.get(2);
        // Same lifted touch as fill(), but without waiting, so each stage before and after the
        // looper runs can be checked.
        touch(editor.drawView, MotionEvent.ACTION_DOWN, plus.bounds.centerX(), plus.bounds.centerY() + StickerItem.sizeScale);
        ShadowActivity.IntentForResult pick = shadowOf(editor).getNextStartedActivityForResult();
        // The photo is loaded in execute(); the canvas waits for the main looper.
        shadowOf(editor).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putExtra("path", photo(Color.RED, Color.RED)));
        // The photo is already decoded at this point, but nothing has been added and the slot is
        // not locked until the main looper runs the posted step.
        assertTrue(editor.drawView.items.isEmpty());
        assertFalse(plus.locked);
        // Running the main looper applies the pending step: the item is added and the handle
        // becomes locked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, editor.drawView.items.size());
        assertTrue(plus.locked);

        BitmapSticker old = item(editor, 0);
        tapPhoto(editor, 2).findViewById(R.id.double_replace_image).performClick();
        ShadowActivity.IntentForResult gallery = shadowOf(editor).getNextStartedActivityForResult();
        shadowOf(editor).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().putExtra("path", photo(Color.BLUE, Color.BLUE)));
        // Before the looper runs, the old photo object is still in place. Afterwards a different
        // object stands at the same index and the count is unchanged.
        assertSame(old, item(editor, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertNotSame(old, item(editor, 0));
        assertEquals(1, editor.drawView.items.size());
    }

    @Test
    public void aFlipThatCannotWriteItsTempFileKeepsThePhotoAndClaimsNothing() throws Exception {
        Act_Collage9 editor = open();
        fill(editor, 2, photo(Color.RED, Color.BLUE));
        BitmapSticker old = item(editor, 0);
        // A plain file where the temp folder goes: the flipped copy cannot be written.
        File temp = new File(pictures(), CollageFilters.folderName + "/temp");
        temp.getParentFile().mkdirs();
        assertTrue(temp.createNewFile());
        tapPhoto(editor, 2).findViewById(R.id.double_flip_image).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(old, item(editor, 0));
        // After the failed write, the progress dialog is closed, the old item is unchanged, and no
        // toast at all has been shown in this test.
        assertFalse(editor.progressHelper.dialog.isShowing());
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anotherFrameKeepsThePhotosInTheirSlotsAndATileRetexturesTheShape() throws Exception {
        Act_Collage9 editor = open();
        fill(editor, 0, photo(Color.RED, Color.RED));
        // Without a category click the grid shows firstStickers. This adds one sticker next to the
        // slot 0 photo, giving two items.
        editor.findViewById(R.id.main_sticker).performClick();
        GridView grid = ShadowDialog.getLatestDialog().findViewById(R.id.gridViewSticker);
        grid.getAdapter().getView(0, null, grid).findViewById(CollageConstants.firstStickers[0]).performClick();
        editor.findViewById(R.id.main_frame).performClick();
        assertTrue(editor.frameView.isShown());
        LinearLayout strip = editor.findViewById(R.id.linear_frame);
        // Fifteen frame choices. Clicking child 5 selects shapeResIds[5] and closes the panel.
        assertEquals(15, strip.getChildCount());
        Bitmap oldShape = editor.drawView.getImage();
        strip.getChildAt(5).performClick();
        assertFalse(editor.frameView.isShown());
        assertEquals(CollageApplication2.shapeResIds[5], editor.drawView.frameId);
        assertNotSame(oldShape, editor.drawView.getImage());
        // Slot locks carry over to the new frame: slot 0 stays filled and slot 1 stays free.
        assertTrue(editor.drawView.handles.get(0).locked);
        assertFalse(editor.drawView.handles.get(1).locked);
        assertEquals(2, editor.drawView.items.size());
        // After the frame change, the sticker is at index 0 and the photo at index 1.
        assertTrue(item(editor, 0).fromResource);
        assertFalse(item(editor, 1).fromResource);
        // A handle of the new frame opens the gallery for its own slot.
        fill(editor, 1, photo(Color.BLUE, Color.BLUE));
        assertEquals(2, editor.selectedIndex);

        Bitmap texture = editor.drawView.getBackgroundBitmap();
        editor.findViewById(R.id.main_texture).performClick();
        // Opening the texture panel lays out its tiles at 60 dp high.
        assertEquals(60, tileHeightDp(editor), 0.5);
        ((LinearLayout) editor.findViewById(R.id.linear_filter)).getChildAt(7).performClick();
        // Clicking tile 7 replaces the shape's background bitmap with a new object.
        assertNotSame(texture, editor.drawView.getBackgroundBitmap());
    }

    @Test
    public void drawingRecordsStrokesWithUndoAndRedo() {
        Act_Collage9 editor = open();
        editor.findViewById(R.id.main_draw).performClick();
        assertTrue(editor.drawView.drawMode);
        // Down, move, up records one stroke in paths. The two draw buttons then take it away and
        // bring it back, acting as undo and redo.
        touch(editor.drawView, MotionEvent.ACTION_DOWN, 20, 100);
        touch(editor.drawView, MotionEvent.ACTION_MOVE, 60, 140);
        touch(editor.drawView, MotionEvent.ACTION_UP, 60, 140);
        assertEquals(1, editor.drawView.paths.size());
        editor.findViewById(R.id._draw_hand5).performClick();
        assertEquals(0, editor.drawView.paths.size());
        editor.findViewById(R.id._draw_hand6).performClick();
        assertEquals(1, editor.drawView.paths.size());
    }

    @Test
    public void saveNeedsEverySlotThenWritesTheTrimmedPngAndOpensTheShareScreen() throws Exception {
        Act_Collage9 editor = open();
        // Fills slots 0 to 7 and leaves slot 8 empty, so saving must be refused.
        for (int slot = 0; slot < 8; slot++) {
            fill(editor, slot, photo(Color.RED, Color.BLUE));
        }
        // Clears the gallery launches started by fill(), so the null check below sees only what
        // the save click starts.
        shadowOf(editor).clearNextStartedActivities();
        editor.findViewById(R.id.main_save).performClick();
        assertEquals("Please Add photo and create collage !!!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(editor).getNextStartedActivity());

        fill(editor, 8, photo(Color.RED, Color.BLUE));
        shadowOf(editor).clearNextStartedActivities();
        // The bounding box of non-transparent pixels is found from a fresh render. Starting values
        // are reversed (left at the width, right at -1) so the first opaque pixel sets all four.
        // For example, a single opaque pixel at (10,20) gives a 1×1 box.
        Bitmap capture = render(editor.drawView);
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
        // Saving finishes asynchronously, so the test waits until the share screen has been
        // started.
        waitFor("the share screen", () -> shadowOf(editor).peekNextStartedActivity() != null);

        assertEquals(ACt_Share_Image.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
        assertEquals(2, CollageFilters.version);
        // The file is written under the app_name2 folder, named lastPath with a ".png" extension.
        // lastPath itself starts with app_name followed by an underscore.
        File saved = new File(pictures(), editor.getString(R.string.app_name2) + "/" + CollageApp.lastPath + ".png");
        assertTrue(CollageApp.lastPath.startsWith(editor.getString(R.string.app_name) + "_"));
        Bitmap png = BitmapFactory.decodeFile(saved.getPath());
        // The saved PNG is the capture cropped to the bounding box: its size is right−left+1 by
        // bottom−top+1, and its corner pixel equals the capture's pixel at (left, top).
        assertEquals(right - left + 1, png.getWidth());
        assertEquals(bottom - top + 1, png.getHeight());
        assertEquals(capture.getPixel(left, top), png.getPixel(0, 0));
    }

    @Test
    public void backClosesTheOpenPanelThenFinishesAndDestroyClearsTheTempFolder() throws Exception {
        ActivityController<Act_Collage9> controller = start();
        Act_Collage9 editor = controller.get();
        // The first back press closes the open texture panel without finishing. Only the second
        // press finishes the activity.
        editor.findViewById(R.id.main_texture).performClick();
        assertTrue(editor.textureView.isShown());
        editor.onBackPressed();
        assertFalse(editor.textureView.isShown());
        assertFalse(editor.isFinishing());
        editor.onBackPressed();
        assertTrue(editor.isFinishing());

        // A temp folder holding one file is created here. Destroying the activity must remove the
        // folder with its contents.
        File temp = new File(pictures(), CollageFilters.folderName + "/temp");
        temp.mkdirs();
        new File(temp, "temp_1.png").createNewFile();
        controller.destroy();
        assertFalse(temp.exists());
    }

    @Test
    public void drawsWithoutAPreviewAndAWideBaseAfterATallPreviewStartsAtTheLeftEdge() {
        CollageView2 view = open().drawView;
        // wideAfterTall receives the view plus one setter for previewBitmap and one for baseImage.
        // The test expects it to report red.
        assertEquals(Color.RED, wideAfterTall(view, b -> view.previewBitmap = b, b -> view.baseImage = b));
    }
}
