/*
 * Exercises the Act_Collage6 editor under Robolectric with native graphics and a fixed 480x800 dp
 * screen. open builds the editor as the grid screen does and stores the controller, activity and
 * view in instance fields that the helpers read, so each test calls it first. Photos are
 * two-coloured PNGs written under Pictures and handed back through receiveResult for the gallery
 * (100), filter (101) and replace (105) requests. Results are checked by rendering the collage
 * with renderCollage and reading pixels at slot 1's "+" marker. items splits the canvas items by
 * their locked flag into photos and into stickers or text.
 */
package com.bramerel.shape.collage.maker.photo.mixer.editor.effcts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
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
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;

import app.collage.CollageApp;
import app.collage.CollageApplication;
import app.collage.CollageConstants;
import app.collage.StickerItem;
import app.filter.CollageFilters;
import colorpicker.ColorPickerDialog;

/** Editor 6 (family 6, six photo slots on a DrawingView) through what it offers. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w480dp-h800dp")
public class Act_Collage6Test {
    /**
     * Takes effect before open() in each test, so tasks the editor starts while it is being
     * created also run synchronously.
     */
    @Before
    public void runTasksInPlace() {
        // The editor's AsyncTasks run inside execute(); their onPostExecute waits for idle().
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    /**
     * Mixed channel values, compared with exact equality rather than a tolerance, so the photo
     * colours must reach the canvas and the saved file unchanged.
     */
    private static final int RED = Color.rgb(220, 30, 30);
    private static final int BLUE = Color.rgb(30, 30, 220);

    /**
     * JUnit 4 creates a new test instance for each test method, so these fields start unset in
     * every test until open() fills them.
     */
    private ActivityController<Act_Collage6> controller;
    private Act_Collage6 act;
    private DrawingView view;

    /** A 30x40 photo: left half `left`, right half `right`, under Pictures/. */
    private static String photo(String name, int left, int right) throws Exception {
        // The file is 30 pixels wide and 40 tall, so the photo must be scaled to fill a slot.
        return png(new File(pictures(), name + ".png"), 30, 40, left, right);
    }

    /** The middle of the first slot of the opened shape: a clear pixel of its frame. */
    private static int[] slotMiddle() {
        // The point list of the first slot of the first shape, in the frame's 600x600 space.
        float[][] slot = CollageApplication.getPolygons(CollageApplication.shapeIds[0])[0];
        float x = 0, y = 0;
        for (float[] point : slot) {
            // Each coordinate is divided by the vertex count as it is added, so the sums end as
            // the vertex average; the square (0,0), (100,0), (100,100), (0,100) gives (50, 50).
            x += point[0] / slot.length;
            y += point[1] / slot.length;
        }
        // Truncated to whole pixels for getPixel.
        return new int[]{(int) x, (int) y};
    }

    /** Opens the editor as ACt_Grid_Style6 does, and draws it once so the "+" markers exist. */
    private void open() {
        // The "type" extra carries the whole shape id array and "frame" the first shape's id.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Act_Collage6.class)
                .putExtra("type", CollageApplication.shapeIds).putExtra("frame", CollageApplication.shapeIds[0]);
        controller = Robolectric.buildActivity(Act_Collage6.class, intent).setup();
        act = controller.get();
        view = act.drawView;
        // Its returned bitmap is ignored here; pixelInSlot1 and the tests call it again to read
        // pixels.
        act.renderCollage();
    }

    private void touch(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Unlike a press on a "+" marker, whether the view consumed the event is not checked.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    private void tap(float x, float y) {
        touch(MotionEvent.ACTION_DOWN, x, y);
        touch(MotionEvent.ACTION_UP, x, y);
    }

    /** Photos (locked == false) or stickers and text (locked == true) on the canvas. */
    private ArrayList<BitmapSticker> items(boolean locked) {
        // Keeps the order of view.items and skips anything that is not a BitmapSticker.
        ArrayList<BitmapSticker> found = new ArrayList<>();
        for (Object item : view.items) {
            if (item instanceof BitmapSticker && ((BitmapSticker) item).locked == locked) {
                found.add((BitmapSticker) item);
            }
        }
        return found;
    }

    private BitmapSticker photoItem() {
        // Fails unless exactly one photo is on the canvas, so callers may only use it with a
        // single filled slot.
        assertEquals(1, items(false).size());
        return items(false).get(0);
    }

    private ShadowActivity.IntentForResult nextRequest(int code, Class<?> screen) {
        // Pops the next activity started for a result; if nothing was started it is null and the
        // field access below throws.
        ShadowActivity.IntentForResult started = shadowOf(act).getNextStartedActivityForResult();
        assertEquals(code, started.requestCode);
        assertEquals(screen.getName(), started.intent.getComponent().getClassName());
        return started;
    }

    /** Presses the lower half of a slot's "+" (the view hit-tests touches shifted up by its size). */
    private void pressPlus(int slot) {
        StickerItem plus = view.points.get(slot);
        // The touch lands a quarter of sizeScale below the marker's centre; whether the view
        // consumed it is not checked, since a locked "+" is expected to start nothing.
        touch(MotionEvent.ACTION_DOWN, plus.bounds.centerX(), plus.bounds.centerY() + StickerItem.sizeScale / 4);
    }

    /** Taps the "+" of slot (0-based), and answers the gallery with path. */
    private void fillSlot(int slot, String path) throws Exception {
        // The count before the press lets the wait below detect that exactly one photo was added.
        int before = view.count;
        pressPlus(slot);
        ShadowActivity.IntentForResult started = nextRequest(100, Act_GAllerys.class);
        // selectedPointMode is 1-based: pressing slot 0's "+" sets it to 1.
        assertEquals(slot + 1, act.selectedPointMode);
        shadowOf(act).receiveResult(started.intent, Activity.RESULT_OK, new Intent().putExtra("path", path));
        waitFor("the photo", () -> view.count == before + 1);
        // Clearing the started activities keeps this request from being seen by a later
        // nextRequest or share-screen check.
        shadowOf(act).clearNextStartedActivities();
    }

    private float slotX() {
        // After filling, slot 1's "+" is locked but keeps its bounds, so its centre still gives a
        // point inside the slot's photo.
        return view.points.get(0).bounds.centerX();
    }

    private float slotY() {
        return view.points.get(0).bounds.centerY();
    }

    /** Taps the photo in slot 1 and returns the photo dialog (d1725) it opens. */
    private Dialog photoDialog() {
        // A tap inside a filled slot opens that photo's dialog rather than the gallery.
        tap(slotX(), slotY());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog.findViewById(R.id.double_flip_image));
        return dialog;
    }

    /** Runs a step that replaces the photo and waits until the new one is in. */
    private BitmapSticker replacedBy(Runnable step) throws Exception {
        // Replace, flip and filter put a new item in place of the old one, so the wait checks that
        // the old object is gone and that exactly one photo remains.
        BitmapSticker old = photoItem();
        step.run();
        waitFor("the replacement", () -> !view.items.contains(old) && items(false).size() == 1);
        return photoItem();
    }

    private int pixelInSlot1() {
        // Renders afresh on each call, so the pixel reflects the current photo.
        return act.renderCollage().getPixel((int) slotX(), (int) slotY());
    }

    private View cell(BaseAdapter adapter, int position, int id) {
        // A new cell is inflated on each call with a throwaway parent; the id may be a colour or
        // sticker value that the adapter uses as a view id.
        return adapter.getView(position, null, new LinearLayout(act)).findViewById(id);
    }

    @Test
    public void opensTheFrameWithATextureShadowAndOnePlusPerSlot() {
        open();
        // The frame image is 600 pixels wide and transparent at the middle of slot 1, where the
        // photo shows through.
        Bitmap frame = view.getImage();
        assertEquals(600, frame.getWidth());
        int[] slot = slotMiddle();
        assertEquals(0, frame.getPixel(slot[0], slot[1]));
        Bitmap shadow = view.background;
        assertEquals(600, shadow.getWidth());
        // The texture shows on the frame's band only; the slots stay clear for the photos.
        assertEquals(0, shadow.getPixel(slot[0], slot[1]));
        // The corner pixel (5, 5) lies on the frame's band, so the texture makes it opaque.
        assertEquals(255, Color.alpha(shadow.getPixel(5, 5)));
        // The editor starts with some texture other than image_text_4.
        assertNotEquals(R.drawable.image_text_4, act.textureId);
        assertEquals(6, view.points.size());
        for (int i = 0; i < 6; i++) {
            // Each "+" carries its 1-based slot number as mode and starts unlocked.
            assertEquals(i + 1, view.points.get(i).mode);
            assertFalse(view.points.get(i).locked);
        }
    }

    @Test
    public void thePlusOpensTheGalleryAndThePickFillsItsSlotClipped() throws Exception {
        open();
        fillSlot(0, photo("pick", RED, RED));
        BitmapSticker photo = photoItem();
        // Filling locks slot 1's "+", and the photo keeps the picked path.
        assertTrue(view.points.get(0).locked);
        assertNotNull(photo.path);
        assertEquals(RED, pixelInSlot1());
        // The photo covers slot 1 only: it is cut at the slot's polygon, so slot 2 stays empty.
        StickerItem plus2 = view.points.get(1);
        // Sampling slot 2's marker centre confirms that the photo is clipped to slot 1's polygon.
        assertNotEquals(RED, act.renderCollage().getPixel((int) plus2.bounds.centerX(), (int) plus2.bounds.centerY()));
        // A locked "+" no longer opens the gallery; a cancelled pick changes nothing.
        pressPlus(0);
        assertNull(shadowOf(act).getNextStartedActivityForResult());
        pressPlus(1);
        ShadowActivity.IntentForResult started = nextRequest(100, Act_GAllerys.class);
        shadowOf(act).receiveResult(started.intent, Activity.RESULT_CANCELED, null);
        assertEquals(1, view.count);
        assertFalse(view.points.get(1).locked);
    }

    @Test
    public void aDragMovesThePhoto() throws Exception {
        open();
        fillSlot(0, photo("drag", RED, RED));
        BitmapSticker photo = photoItem();
        float x = photo.centerX;
        // The drag starts on the photo at slot 1's centre and moves by (20, 10); the photo's
        // centre must follow 20 pixels to the right, to within half a pixel.
        touch(MotionEvent.ACTION_DOWN, slotX(), slotY());
        touch(MotionEvent.ACTION_MOVE, slotX() + 20, slotY() + 10);
        touch(MotionEvent.ACTION_UP, slotX() + 20, slotY() + 10);
        assertEquals(x + 20, photo.centerX, 0.5f);
        // The touched photo ends up last in the item list.
        assertSame(photo, view.items.get(view.items.size() - 1));
    }

    @Test
    public void replaceTakesAnotherPickIntoTheSameSlot() throws Exception {
        open();
        fillSlot(0, photo("first", RED, RED));
        String second = photo("second", BLUE, BLUE);
        BitmapSticker now = replacedBy(() -> {
            photoDialog().findViewById(R.id.double_replace_image).performClick();
            // Replace asks the gallery with request code 105, and the answer uses the same "path"
            // extra as a first pick.
            ShadowActivity.IntentForResult started = nextRequest(105, Act_GAllerys.class);
            shadowOf(act).receiveResult(started.intent, Activity.RESULT_OK, new Intent().putExtra("path", second));
        });
        assertEquals(second, now.imagePath);
        assertEquals(BLUE, pixelInSlot1());
        // Replacing neither adds a photo nor frees the slot, so count stays at 1.
        assertEquals(1, view.count);
    }

    @Test
    public void flipMirrorsThePhotoThroughATempFile() throws Exception {
        open();
        fillSlot(0, photo("halves", RED, BLUE));
        BitmapSticker flipped = replacedBy(() -> photoDialog().findViewById(R.id.double_flip_image).performClick());
        File temp = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), CollageFilters.folderName + "/temp");
        // The flipped copy sits in the temp folder under Pictures, inside the filters' folder
        // name.
        assertEquals(temp, new File(flipped.imagePath).getParentFile());
        Bitmap file = BitmapFactory.decodeFile(flipped.imagePath);
        // Mirrored left to right: the left edge is now blue and the rightmost column red.
        assertEquals(BLUE, file.getPixel(0, 0));
        assertEquals(RED, file.getPixel(file.getWidth() - 1, 0));
        waitFor("the flip", () -> "Flip Photo Successfully".equals(ShadowToast.getTextOfLatestToast()));
        // Leaving the editor clears the temp folder.
        controller.pause().stop().destroy();
        assertFalse(temp.exists());
    }

    @Test
    public void filterSendsThePhotoAndPlacesTheFilteredFile() throws Exception {
        open();
        String first = photo("unfiltered", RED, RED);
        fillSlot(0, first);
        String filtered = photo("filtered", BLUE, BLUE);
        BitmapSticker now = replacedBy(() -> {
            photoDialog().findViewById(R.id.double_filter).performClick();
            // The filter screen receives the current photo's path as "inputpath" and answers with
            // "savepath".
            ShadowActivity.IntentForResult started = nextRequest(101, ACt_FIlters.class);
            assertEquals(first, started.intent.getStringExtra("inputpath"));
            shadowOf(act).receiveResult(started.intent, Activity.RESULT_OK, new Intent().putExtra("savepath", filtered));
        });
        assertEquals(filtered, now.imagePath);
        assertEquals(BLUE, pixelInSlot1());
    }

    @Test
    public void aStickerFromTheDialogCanBeDeleted() {
        open();
        act.findViewById(R.id.main_sticker).performClick();
        // The flower tab switches the sticker adapter to the fourth sticker set; the third cell is
        // clicked through its sticker id.
        act.stickerDialog.findViewById(R.id.imgview_sticker_flower).performClick();
        assertSame(CollageConstants.fourthStickers, act.stickerAdapter.ids);
        int id = CollageConstants.fourthStickers[2];
        cell(act.stickerAdapter, 2, id).performClick();
        assertFalse(act.stickerDialog.isShowing());
        BitmapSticker sticker = items(true).get(0);
        // Tapping the sticker opens the delete confirmation; "No" closes it and keeps the sticker,
        // and "Yes" on a second tap removes it.
        tap(sticker.centerX, sticker.centerY);
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("Delete this item?", question(confirm));
        confirm.findViewById(R.id.dialogNo).performClick();
        assertFalse(confirm.isShowing());
        assertEquals(1, items(true).size());
        tap(sticker.centerX, sticker.centerY);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialogYes).performClick();
        assertTrue(items(true).isEmpty());
    }

    @Test
    public void anotherFrameFromTheStripTakesThePhotosAlong() throws Exception {
        open();
        fillSlot(0, photo("kept", RED, RED));
        act.findViewById(R.id.main_frame).performClick();
        // The frame button shows the frame panel, and the strip holds 17 shapes.
        assertEquals(View.VISIBLE, act.frameView.getVisibility());
        ViewGroup strip = act.findViewById(R.id.linear_frame);
        assertEquals(17, strip.getChildCount());
        // Shape 14 has five slots.
        int other = CollageApplication.shapeIds[13];
        strip.findViewById(other).performClick();
        // frameIndex holds the chosen shape's resource id, and choosing a shape hides the panel.
        assertEquals(other, view.frameIndex);
        assertEquals(View.GONE, act.frameView.getVisibility());
        assertEquals(5, view.points.size());
        // The existing photo takes the new shape's first slot and locks it, while the other slots
        // stay open.
        assertTrue(view.points.get(0).locked);
        assertFalse(view.points.get(1).locked);
        assertEquals(1, view.count);
        BitmapSticker photo = photoItem();
        // The photo must cover the centre of the new slot 1's "+", showing that it was moved into
        // that slot.
        assertTrue(photo.contains(view.points.get(0).bounds.centerX(), view.points.get(0).bounds.centerY()));
    }

    @Test
    public void textureTilesReskinTheShape() {
        open();
        act.findViewById(R.id.main_texture).performClick();
        // The texture strip's tiles are 60 dp tall.
        assertEquals(60, tileHeightDp(act), 0.5);
        Bitmap before = view.background;
        act.findViewById(3).performClick();
        // Picking tile 3 replaces the background bitmap rather than drawing into the old one.
        assertNotSame(before, view.background);
        // Tile 0 is the custom colour.
        act.findViewById(0).performClick();
        // The picker's OK button is found by text in the dialog's decor view; the band then shows
        // the first swatch while slot 1 stays transparent.
        clickButton(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "OK");
        assertEquals(ColorPickerDialog.COLORS[0], view.background.getPixel(5, 5));
        int[] slot = slotMiddle();
        assertEquals(0, view.background.getPixel(slot[0], slot[1]));
    }

    @Test
    public void theTextDialogAddsTheTextAsADeletableSticker() {
        open();
        act.findViewById(R.id.main_text).performClick();
        // Pressing done with empty text shows a toast and keeps the dialog open.
        act.textDoneButton.performClick();
        assertEquals("Please Add Text", ShadowToast.getTextOfLatestToast());
        assertTrue(act.textDialog.isShowing());
        act.textEditText.setText("Hello");
        // One press of the align button sets left horizontal gravity on the edit field.
        act.textAlignButton.performClick();
        assertEquals(Gravity.LEFT, act.textEditText.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        // Typeface, colour and background tabs each show their grid; a cell styles the text.
        act.textTypefaceButton.performClick();
        assertEquals(View.VISIBLE, act.fontRecyclerView.getVisibility());
        Typeface plain = act.textEditText.getTypeface();
        // The font grid's third cell sets a different typeface object on the edit field.
        cell(act.fontAdapter, 2, R.id.textView_Font).performClick();
        assertNotSame(plain, act.textEditText.getTypeface());
        act.textColorButton.performClick();
        assertEquals(View.VISIBLE, act.colorRecyclerView.getVisibility());
        int colour = CollageConstants.colors[5];
        // Colour cells use the colour value as their view id, so the sixth cell is found by
        // colors[5].
        cell(act.thumbnailAdapter, 5, colour).performClick();
        assertEquals(colour, act.textEditText.getCurrentTextColor());
        act.textTexturesButton.performClick();
        assertEquals(View.VISIBLE, act.textureRecyclerView.getVisibility());
        int background = CollageConstants.colors[6];
        cell(act.tileAdapter, 6, background).performClick();
        // The seek bar sets the background's alpha: progress 128 gives alpha 128 over colors[6]'s
        // red, green and blue.
        act.textSeekBar.setProgress(128);
        assertEquals(Color.argb(128, Color.red(background), Color.green(background), Color.blue(background)),
                ((ColorDrawable) act.textEditText.getBackground()).getColor());
        act.textDoneButton.performClick();
        assertFalse(act.textDialog.isShowing());
        BitmapSticker text = items(true).get(0);
        // The added text sits with the stickers and, when tapped, opens the same delete dialog.
        tap(text.centerX, text.centerY);
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.dialogYes));
    }

    @Test
    public void freehandStrokesUndoAndRedo() {
        open();
        act.findViewById(R.id.main_draw).performClick();
        // The draw button turns on the view's draw mode, so touches make strokes instead of moving
        // items.
        assertTrue(view.drawMode);
        touch(MotionEvent.ACTION_DOWN, 50, 200);
        touch(MotionEvent.ACTION_MOVE, 80, 220);
        touch(MotionEvent.ACTION_UP, 100, 240);
        // Down, move and up make one finished stroke; the undo tool takes it off the list and the
        // redo tool puts it back.
        assertEquals(1, view.paths.size());
        act.findViewById(R.id._draw_hand5).performClick();
        assertEquals(0, view.paths.size());
        act.findViewById(R.id._draw_hand6).performClick();
        assertEquals(1, view.paths.size());
    }

    @Test
    public void saveNeedsEverySlotThenWritesTheTrimmedCollageAndOpensSharing() throws Exception {
        open();
        String red = photo("saved", RED, RED);
        // Filling five of the six slots is not enough: save shows a toast and starts nothing.
        for (int slot = 0; slot < 5; slot++) {
            fillSlot(slot, red);
        }
        act.findViewById(R.id.main_save).performClick();
        assertEquals("Please Add photo and create collage !!!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(act).peekNextStartedActivity());
        fillSlot(5, red);
        act.findViewById(R.id.main_save).performClick();
        // Saving runs in the background; the share screen starting is the sign that the file has
        // been written.
        waitFor("the share screen", () -> shadowOf(act).peekNextStartedActivity() != null);
        assertEquals(ACt_Share_Image.class.getName(), shadowOf(act).getNextStartedActivity().getComponent().getClassName());
        assertEquals(2, CollageFilters.version);
        // The file is Pictures/<app_name2>/<lastPath>.png, where lastPath starts with app_name and
        // an underscore.
        assertTrue(CollageApp.lastPath.startsWith(act.getString(R.string.app_name) + "_"));
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                act.getString(R.string.app_name2) + "/" + CollageApp.lastPath + ".png");
        Bitmap saved = BitmapFactory.decodeFile(file.getPath());
        // The square frame fitted to the view's width is the opaque box, to its last row and column.
        assertEquals(view.getWidth(), saved.getWidth());
        assertEquals(view.getWidth(), saved.getHeight());
        // The saved file starts at the frame's top edge, so slot 1's view y is shifted up by
        // imageRect.top to find the same pixel.
        assertEquals(RED, saved.getPixel((int) slotX(), (int) (slotY() - view.imageRect.top)));
    }

    @Test
    public void backClosesTheOpenPanelThenLeaves() {
        open();
        act.findViewById(R.id.main_texture).performClick();
        // The first back press only hides the open texture panel; the second one finishes the
        // activity.
        act.onBackPressed();
        assertEquals(View.GONE, act.textureView.getVisibility());
        assertFalse(act.isFinishing());
        act.onBackPressed();
        assertTrue(act.isFinishing());
    }

    @Test
    public void drawsWithoutABackgroundAndAWideImageAfterATallBackgroundStartsAtTheLeftEdge() {
        open();
        // The setters let the shared helper swap the view's background and frame bitmaps directly;
        // it is expected to report red.
        assertEquals(Color.RED, wideAfterTall(view, b -> view.background = b, b -> view.image = b));
    }
}
