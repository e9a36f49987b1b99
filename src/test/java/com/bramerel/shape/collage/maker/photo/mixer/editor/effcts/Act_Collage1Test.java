/*
 * Drives Act_Collage1 through Robolectric with native graphics, so rendered pixels and decoded
 * files can be checked. open() sets controller, act and view, and every test calls it first. The
 * helpers then act on that state: touches go straight to the canvas view, and gallery and filter
 * requests are answered with photos written under Pictures. Work that loads or replaces a photo
 * finishes asynchronously, so the tests wait on a condition before asserting.
 */
package com.bramerel.shape.collage.maker.photo.mixer.editor.effcts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.EditorTests.clickButton;
import static com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.EditorTests.png;
import static com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.EditorTests.pictures;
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
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;

import app.collage.CollageApp;
import app.collage.CollageConstants;
import app.collage.StickerItem;
import app.filter.CollageFilters;
import colorpicker.ColorPickerDialog;

/** Editor 1 (family 1, one photo slot) through what it offers. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Act_Collage1Test {
    @Before
    public void runTasksInPlace() {
        // The editor's AsyncTasks run inside execute(); their onPostExecute waits for idle().
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    /**
     * Opaque and distinct, so an exact pixel match shows which photo, or which half of one, is on
     * screen.
     */
    private static final int RED = Color.rgb(220, 30, 30);
    private static final int BLUE = Color.rgb(30, 30, 220);

    /**
     * Set by open(); controller is also kept for the lifecycle steps that close the editor.
     */
    private ActivityController<Act_Collage1> controller;
    private Act_Collage1 act;
    private CollageCanvasView3 view;

    /** A 30x40 photo: left half `left`, right half `right`, under Pictures/. */
    private static String photo(String name, int left, int right) throws Exception {
        return png(new File(pictures(), name + ".png"), 30, 40, left, right);
    }

    /** Opens the editor as ACt_Grid_Style1 does, and draws it once so the "+" markers exist. */
    private void open() {
        // The extras pass the whole id list and its first entry as the frame; the frame-strip test
        // later picks another id from the same list.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Act_Collage1.class)
                .putExtra("type", CollageApp.bigShapeIds).putExtra("frame", CollageApp.bigShapeIds[0]);
        controller = Robolectric.buildActivity(Act_Collage1.class, intent).setup();
        act = controller.get();
        view = act.canvasView;
        act.renderCollage();
    }

    private void touch(int action, float x, float y) {
        // Down time and event time are both now, and there are no meta keys. Events go to the
        // canvas view, not through the activity's window.
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    private void tap(float x, float y) {
        touch(MotionEvent.ACTION_DOWN, x, y);
        touch(MotionEvent.ACTION_UP, x, y);
    }

    /**
     * As the tests use them, overlay items are the stickers and texts added from dialogs, and
     * non-overlay items are slot photos. The order of layers is kept.
     */
    private ArrayList<BitmapSticker> items(boolean overlay) {
        ArrayList<BitmapSticker> found = new ArrayList<>();
        for (Object item : view.layers) {
            if (item instanceof BitmapSticker && ((BitmapSticker) item).isOverlay == overlay) {
                found.add((BitmapSticker) item);
            }
        }
        return found;
    }

    private BitmapSticker photoItem() {
        // Asserts exactly one photo, so a replacement that leaves the old one behind fails here
        // instead of one being picked at random.
        assertEquals(1, items(false).size());
        return items(false).get(0);
    }

    private ShadowActivity.IntentForResult nextRequest(int code, Class<?> screen) {
        // Removes the request from the queue, so each one is checked once; the call returns null
        // when nothing was started.
        ShadowActivity.IntentForResult started = shadowOf(act).getNextStartedActivityForResult();
        assertEquals(code, started.requestCode);
        assertEquals(screen.getName(), started.intent.getComponent().getClassName());
        return started;
    }

    /** Presses the lower half of slot 1's "+" (the view hit-tests touches shifted up by its size). */
    private void pressPlus() {
        // Only a DOWN is sent; that press alone must start the gallery request.
        StickerItem plus = view.stickerItems.get(0);
        touch(MotionEvent.ACTION_DOWN, plus.bounds.centerX(), plus.bounds.centerY() + StickerItem.sizeScale / 4);
    }

    /** Taps the "+" of slot 1, and answers the gallery with path. */
    private BitmapSticker fillSlot(String path) throws Exception {
        pressPlus();
        // 100 is the code for a pick into an empty slot; replace uses 105 and filter uses 101.
        ShadowActivity.IntentForResult started = nextRequest(100, Act_GAllerys.class);
        shadowOf(act).receiveResult(started.intent, Activity.RESULT_OK, new Intent().putExtra("path", path));
        // The picked photo loads in a task, so the test waits for the count rather than checking
        // right after the result.
        waitFor("the photo", () -> view.count == 1);
        return photoItem();
    }

    /** Taps the placed photo and returns the photo dialog (d1725) it opens. */
    private Dialog photoDialog() {
        // In this one-slot frame the photo covers the centre of the view.
        tap(view.getWidth() / 2f, view.getHeight() / 2f);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The flip button identifies the photo dialog among whatever dialog was shown last.
        assertNotNull(dialog.findViewById(R.id.double_flip_image));
        return dialog;
    }

    /** Runs a step that replaces the photo and waits until the new one is in. */
    private BitmapSticker replacedBy(Runnable step) throws Exception {
        BitmapSticker old = photoItem();
        step.run();
        // The wait ends only once the old sticker object has left layers and a single photo is in
        // its place.
        waitFor("the replacement", () -> !view.layers.contains(old) && items(false).size() == 1);
        return photoItem();
    }

    private int pixelAtCentre() {
        Bitmap render = act.renderCollage();
        return render.getPixel(render.getWidth() / 2, render.getHeight() / 2);
    }

    @Test
    public void opensTheFrameWithATextureShadowAndOnePlusPerSlot() {
        open();
        Bitmap frame = view.getImage();
        assertEquals(600, frame.getWidth());
        // The slot in the middle of the frame is transparent.
        assertEquals(0, frame.getPixel(300, 300));
        Bitmap shadow = view.placeholderBitmap;
        assertEquals(600, shadow.getWidth());
        // The texture shows on the frame's band only; the slot stays clear for the photo.
        assertEquals(0, shadow.getPixel(300, 300));
        // The shadow is opaque on the band at the frame's corner.
        assertEquals(255, Color.alpha(shadow.getPixel(5, 5)));
        assertNotEquals(R.drawable.image_text_4, act.textureId);
        assertEquals(1, view.stickerItems.size());
        assertEquals(1, view.stickerItems.get(0).mode);
        assertFalse(view.stickerItems.get(0).locked);
    }

    @Test
    public void thePlusOpensTheGalleryAndThePickFillsItsSlotClipped() throws Exception {
        open();
        BitmapSticker photo = fillSlot(photo("pick", RED, RED));
        // Filling the slot locks its "+".
        assertTrue(view.stickerItems.get(0).locked);
        assertNotNull(photo.path);
        assertEquals(RED, pixelAtCentre());
        // The 30x40 photo covers the square slot and is cut at its top and bottom edge.
        Bitmap render = act.renderCollage();
        int top = (int) view.imageRect.top;
        // Scaled to cover, the 30-wide photo spans the slot's width and its 40 rows become four
        // thirds of it, so a sixth of the slot's side would stand out above. The pixel 3 above the
        // top must still be clear.
        assertEquals(0, render.getPixel(view.getWidth() / 2, top - 3));
        // A locked "+" no longer opens the gallery.
        pressPlus();
        // null means the press started nothing.
        assertEquals(null, shadowOf(act).getNextStartedActivityForResult());
    }

    @Test
    public void aDragMovesThePhoto() throws Exception {
        open();
        BitmapSticker photo = fillSlot(photo("drag", RED, RED));
        float x = photo.centerX;
        // The press uses the view's vertical centre, where the photo lies, not the photo's own
        // centre.
        float y = view.getHeight() / 2f;
        touch(MotionEvent.ACTION_DOWN, x, y);
        touch(MotionEvent.ACTION_MOVE, x + 20, y + 10);
        touch(MotionEvent.ACTION_UP, x + 20, y + 10);
        // The photo follows the move by 20 pixels; the tolerance absorbs float rounding.
        assertEquals(x + 20, photo.centerX, 0.5f);
        // The dragged photo ends as the last item in layers.
        assertSame(photo, view.layers.get(view.layers.size() - 1));
    }

    @Test
    public void replaceTakesAnotherPickIntoTheSameSlot() throws Exception {
        open();
        fillSlot(photo("first", RED, RED));
        String second = photo("second", BLUE, BLUE);
        BitmapSticker now = replacedBy(() -> {
            photoDialog().findViewById(R.id.double_replace_image).performClick();
            ShadowActivity.IntentForResult started = nextRequest(105, Act_GAllerys.class);
            shadowOf(act).receiveResult(started.intent, Activity.RESULT_OK, new Intent().putExtra("path", second));
        });
        assertEquals(second, now.imagePath);
        assertEquals(BLUE, pixelAtCentre());
        // Replacing does not add a photo.
        assertEquals(1, view.count);
    }

    @Test
    public void flipMirrorsThePhotoThroughATempFile() throws Exception {
        open();
        fillSlot(photo("halves", RED, BLUE));
        BitmapSticker flipped = replacedBy(() -> photoDialog().findViewById(R.id.double_flip_image).performClick());
        // The toast comes only after the flipped file is written.
        waitFor("the flip", () -> "Flip Photo Successfully".equals(ShadowToast.getTextOfLatestToast()));
        File temp = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), CollageFilters.folderName + "/temp");
        assertEquals(temp, new File(flipped.imagePath).getParentFile());
        Bitmap file = BitmapFactory.decodeFile(flipped.imagePath);
        // The red-left, blue-right photo comes back blue on the left and red on the right, which
        // is a left-right mirror.
        assertEquals(BLUE, file.getPixel(0, 0));
        assertEquals(RED, file.getPixel(file.getWidth() - 1, 0));
        // Leaving the editor clears the temp folder.
        controller.pause().stop().destroy();
        assertFalse(temp.exists());
    }

    @Test
    public void filterSendsThePhotoAndPlacesTheFilteredFile() throws Exception {
        open();
        String first = photo("unfiltered", RED, RED);
        fillSlot(first);
        String filtered = photo("filtered", BLUE, BLUE);
        BitmapSticker now = replacedBy(() -> {
            photoDialog().findViewById(R.id.double_filter).performClick();
            ShadowActivity.IntentForResult started = nextRequest(101, ACt_FIlters.class);
            // The filter screen receives the current photo's path as "inputpath" and answers with
            // "savepath".
            assertEquals(first, started.intent.getStringExtra("inputpath"));
            shadowOf(act).receiveResult(started.intent, Activity.RESULT_OK, new Intent().putExtra("savepath", filtered));
        });
        assertEquals(filtered, now.imagePath);
    }

    @Test
    public void aStickerFromTheDialogCanBeDeleted() {
        open();
        act.findViewById(R.id.main_sticker).performClick();
        act.stickerDialog.findViewById(R.id.imgview_sticker_flower).performClick();
        // The flower tab switches the adapter to the fourthStickers list itself, not a copy.
        assertSame(CollageConstants.fourthStickers, act.stickerAdapter.ids);
        int id = CollageConstants.fourthStickers[2];
        // Builds the item at position 2 with a throwaway parent, then clicks the view that carries
        // that sticker's id.
        act.stickerAdapter.getView(2, null, new LinearLayout(act)).findViewById(id).performClick();
        // Picking a sticker closes the dialog.
        assertFalse(act.stickerDialog.isShowing());
        BitmapSticker sticker = items(true).get(0);
        tap(sticker.centerX, sticker.centerY);
        Dialog confirm = ShadowDialog.getLatestDialog();
        // Tapping a sticker asks before deleting; Yes removes it.
        assertEquals("Delete this item?", question(confirm));
        confirm.findViewById(R.id.dialogYes).performClick();
        assertTrue(items(true).isEmpty());
    }

    @Test
    public void anotherFrameFromTheStripTakesThePhotoAlong() throws Exception {
        open();
        BitmapSticker photo = fillSlot(photo("kept", RED, RED));
        act.findViewById(R.id.main_frame).performClick();
        assertEquals(View.VISIBLE, act.frameView.getVisibility());
        ViewGroup strip = act.findViewById(R.id.linear_frame);
        // The strip holds 50 frames, and index 44 is one of them.
        assertEquals(50, strip.getChildCount());
        int other = CollageApp.bigShapeIds[44];
        strip.findViewById(other).performClick();
        // shapeIndex ends equal to the id taken from the list, not to its position.
        assertEquals(other, view.shapeIndex);
        assertEquals(View.GONE, act.frameView.getVisibility());
        // The same sticker object is kept across the frame change, and its slot stays locked.
        assertSame(photo, photoItem());
        assertTrue(view.stickerItems.get(0).locked);
        assertEquals(RED, pixelAtCentre());
    }

    @Test
    public void textureTilesReskinTheShape() {
        open();
        act.findViewById(R.id.main_texture).performClick();
        assertEquals(60, tileHeightDp(act), 0.5);
        Bitmap before = view.placeholderBitmap;
        // Texture tiles use their position as their view id; tile 3 puts a new bitmap in place of
        // the placeholder.
        act.findViewById(3).performClick();
        assertNotSame(before, view.placeholderBitmap);
        // Tile 0 is the custom colour.
        act.findViewById(0).performClick();
        // OK with no swatch tapped returns the first colour in COLORS. It fills the band at the
        // corner while the slot in the middle stays clear.
        clickButton(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "OK");
        assertEquals(ColorPickerDialog.COLORS[0], view.placeholderBitmap.getPixel(5, 5));
        assertEquals(0, view.placeholderBitmap.getPixel(300, 300));
    }

    @Test
    public void theTextDialogAddsTheTextAsADeletableSticker() {
        open();
        act.findViewById(R.id.main_text).performClick();
        act.textDoneButton.performClick();
        // Done with empty text only shows the toast and keeps the dialog open.
        assertEquals("Please Add Text", ShadowToast.getTextOfLatestToast());
        assertTrue(act.textDialog.isShowing());
        act.textEditText.setText("Hello");
        act.textAlignButton.performClick();
        // One press of the align button leaves the text aligned left.
        assertEquals(android.view.Gravity.LEFT, act.textEditText.getGravity() & android.view.Gravity.HORIZONTAL_GRAVITY_MASK);
        act.textDoneButton.performClick();
        assertFalse(act.textDialog.isShowing());
        assertEquals(1, items(true).size());
    }

    @Test
    public void freehandStrokesUndoAndRedo() {
        open();
        act.findViewById(R.id.main_draw).performClick();
        assertTrue(view.drawMode);
        touch(MotionEvent.ACTION_DOWN, 50, 200);
        touch(MotionEvent.ACTION_MOVE, 80, 220);
        touch(MotionEvent.ACTION_UP, 100, 240);
        // One stroke from down to up makes one path.
        assertEquals(1, view.paths.size());
        act.findViewById(R.id._draw_hand5).performClick();
        // _draw_hand5 removes the last path and _draw_hand6 brings it back.
        assertEquals(0, view.paths.size());
        act.findViewById(R.id._draw_hand6).performClick();
        assertEquals(1, view.paths.size());
    }

    @Test
    public void saveWritesTheTrimmedCollageAndOpensSharing() throws Exception {
        open();
        act.findViewById(R.id.main_save).performClick();
        // Saving with no photo only shows the message.
        assertEquals("Please Add photo and create collage !!!", ShadowToast.getTextOfLatestToast());
        fillSlot(photo("saved", RED, RED));
        // Clears the started activities left over from the gallery pick, so the wait sees only
        // what the save starts.
        shadowOf(act).clearNextStartedActivities();
        act.findViewById(R.id.main_save).performClick();
        waitFor("the share screen", () -> shadowOf(act).peekNextStartedActivity() != null);
        assertEquals(ACt_Share_Image.class.getName(), shadowOf(act).getNextStartedActivity().getComponent().getClassName());
        // A save sets version to 2.
        assertEquals(2, CollageFilters.version);
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                act.getString(R.string.app_name2) + "/" + CollageApp.lastPath + ".png");
        assertTrue(CollageApp.lastPath.startsWith(act.getString(R.string.app_name) + "_"));
        Bitmap saved = BitmapFactory.decodeFile(file.getPath());
        // The square frame fitted to the view's width is the opaque box.
        assertEquals(view.getWidth(), saved.getWidth());
        assertEquals(view.getWidth(), saved.getHeight());
        assertEquals(RED, saved.getPixel(saved.getWidth() / 2, saved.getHeight() / 2));
    }

    @Test
    public void backClosesTheOpenPanelThenLeaves() {
        open();
        act.findViewById(R.id.main_texture).performClick();
        act.onBackPressed();
        // The first back press only hides the open texture panel; the second one finishes the
        // activity.
        assertEquals(View.GONE, act.textureView.getVisibility());
        assertFalse(act.isFinishing());
        act.onBackPressed();
        assertTrue(act.isFinishing());
    }

    @Test
    public void drawsWithoutAPlaceholderAndAWideImageAfterATallOneStartsAtTheLeftEdge() {
        open();
        // The two setters let the shared helper change the view's placeholder and image; the
        // colour it returns must be Color.RED.
        assertEquals(Color.RED, wideAfterTall(view, b -> view.placeholderBitmap = b, b -> view.image = b));
    }
}
