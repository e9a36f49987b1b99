/*
 * Drives the Act_Collage5 editor under Robolectric with native graphics, opening it as the grid
 * screen does and then acting as the user would: tapping slot "+" markers, answering the gallery,
 * replace and filter requests with generated PNG photos, and reading pixels back from the drawn
 * canvas. The private helpers build on each other. fill chains tapPlus, receiveResult and waitFor;
 * slotPixel feeds frame-space anchors through pixel, which maps them to the screen with the
 * editor's own mapping. open stores the controller in a static field, which lets the flip test
 * later destroy the activity it opened. Each test opens its own editor, and the @Before hook must
 * take effect before that, so background tasks started during setup already use the direct
 * executor.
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
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;
import static com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.EditorTests.png;
import static com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.EditorTests.render;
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
import android.widget.GridView;

import org.junit.Test;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import app.collage.CollageApp;
import app.collage.CollageApp3;
import app.collage.StickerItem;

/** Editor 5 as the grid screen opens it: slots, photos, tools, save. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Act_Collage5Test {
    /**
     * Runs before each test, and therefore before open(), so tasks the editor starts while it is
     * being created also run synchronously.
     */
    @Before
    public void runTasksInPlace() {
        // The editor's AsyncTasks run inside execute(); their onPostExecute waits for idle().
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    /**
     * The first big shape id; the first test expects this shape to open with five "+" markers and
     * a 600-pixel-wide frame image, so another index would change those counts.
     */
    private static final int FRAME = CollageApp3.bigShapeIds[0];
    /**
     * Static so a test can drive the lifecycle after open returns; every open call overwrites it,
     * so only the most recently opened editor can be paused and destroyed through it.
     */
    private static org.robolectric.android.controller.ActivityController<Act_Collage5> controller;

    /** As ACt_Grid_Style5 starts the editor for its first shape. */
    private static Act_Collage5 open(int frame) {
        // "type" carries the whole shape id array and "frame" the chosen shape id, the two extras
        // the grid screen passes.
        Intent intent = new Intent().putExtra("type", app.support.SupportHelper.shapeDrawableIds).putExtra("frame", frame);
        // setup() takes the activity through create, start, resume and visible, so its views exist
        // and are laid out before render draws the canvas.
        controller = Robolectric.buildActivity(Act_Collage5.class, intent).setup();
        Act_Collage5 editor = controller.get();
        render(editor.drawView);
        return editor;
    }

    /** A 60x60 PNG photo, its left half in one colour and its right half in another. */
    private static String photo(String name, int left, int right) throws Exception {
        // Each name gives its own file in the public DCIM folder; the returned string is what the
        // tests hand back as the gallery's "path" extra.
        return png(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), name + ".png"), 60, 60, left, right);
    }

    /**
     * With both halves the same colour, the photo's orientation and crop inside a slot cannot
     * change the sampled colour.
     */
    private static String photo(String name, int color) throws Exception {
        return photo(name, color, color);
    }

    /**
     * Down time and event time are both the current uptime and meta state is 0; the return value
     * is whether the view consumed the event, which tapPlus asserts for the down press.
     */
    private static boolean touch(Act_Collage5 editor, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        return editor.drawView.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    /** Taps the slot's "+" (the view hit-tests it shifted by the handle width), returns the request. */
    private static ShadowActivity.IntentForResult tapPlus(Act_Collage5 editor, int slot) {
        // pointMarkers is indexed by 0-based slot, so slot 2 is the third "+".
        StickerItem plus = editor.drawView.pointMarkers.get(slot);
        // The touch lands sizeScale pixels below the marker's centre; the assertion fails the test
        // if the view does not consume this down event.
        assertTrue(touch(editor, MotionEvent.ACTION_DOWN, plus.bounds.centerX(), plus.bounds.centerY() + StickerItem.sizeScale));
        // Pops the next activity started for a result, or gives null when the tap started nothing.
        return shadowOf(editor).getNextStartedActivityForResult();
    }

    /** Fills the slot as the user does: "+" → gallery (100) → "path". */
    private static void fill(Act_Collage5 editor, int slot, int color) throws Exception {
        ShadowActivity.IntentForResult request = tapPlus(editor, slot);
        // Request code 100 identifies a fresh pick from the gallery; the replace and filter
        // requests use other codes.
        assertEquals(100, request.requestCode);
        assertEquals(Act_GAllerys.class.getName(), request.intent.getComponent().getClassName());
        // Counted before the result arrives so the wait below can tell when the new photo item has
        // been added.
        int before = editor.drawView.items.size();
        // Naming the file after the slot keeps photos for different slots from overwriting one
        // another.
        shadowOf(editor).receiveResult(request.intent, Activity.RESULT_OK, new Intent().putExtra("path", photo("slot" + slot, color)));
        // Both conditions are needed: the item list grows when the photo is added, and the slot's
        // "+" is hidden once it is filled.
        waitFor("the photo in its slot", () -> editor.drawView.items.size() > before && editor.drawView.pointMarkers.get(slot).hidden);
        // Clearing the started activities keeps this request from being mistaken for the next
        // tap's request or for the share screen.
        shadowOf(editor).clearNextStartedActivities();
    }

    /** The canvas pixel at a point of the frame's 600x600 space. */
    private static int pixel(Act_Collage5 editor, float x, float y) {
        // Converts a point from the frame's 600x600 space to view pixels using the editor's
        // recorded screen size.
        android.graphics.PointF p = editor.drawView.mapToScreen(editor.screenSize, x, y);
        // Renders afresh on each call so the pixel reflects the current items; the cast truncates,
        // so (12.7, 40.2) reads pixel (12, 40).
        return render(editor.drawView).getPixel((int) p.x, (int) p.y);
    }

    private static int slotPixel(Act_Collage5 editor, int slot) {
        // One [x, y] anchor per slot of the current shape, in frame space, so the sampled point
        // lies inside the named slot.
        float[] anchor = editor.drawView.pointGrid.getShapeAnchors(editor.frameIndex)[slot];
        return pixel(editor, anchor[0], anchor[1]);
    }

    /** Taps the item at its centre; the view answers with its photo or delete dialog. */
    private static Dialog tapItem(Act_Collage5 editor, BitmapSticker item) {
        // A down and an up at the same point form a tap; no move in between keeps it from being
        // handled as a drag.
        touch(editor, MotionEvent.ACTION_DOWN, item.centerX, item.centerY);
        touch(editor, MotionEvent.ACTION_UP, item.centerX, item.centerY);
        // The latest shown dialog; if the tap opened none, this is whatever dialog was shown
        // before.
        return ShadowDialog.getLatestDialog();
    }

    /** Presses OK on the open colour picker, which reports its first swatch. */
    private static int pickColour() {
        // Assumes the colour picker is the most recently shown dialog, so callers must open it
        // right before calling this.
        ViewGroup root = (ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        clickText(root, "OK");
        // The colour is not read from the picker; callers compare against this first swatch
        // because pressing OK without choosing reports it.
        return colorpicker.ColorPickerDialog.COLORS[0];
    }

    /**
     * Depth-first search from the given view: the first Button whose text equals the string
     * exactly is clicked, and the search stops once a click returns true.
     */
    private static boolean clickText(View view, String text) {
        if (view instanceof android.widget.Button && ((android.widget.Button) view).getText().toString().equals(text)) {
            return view.performClick();
        }
        // The instanceof test sits in the loop condition, so a leaf view that is not a matching
        // button ends the search at once with false.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (clickText(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    /** Scaled photos may be off by a step in a channel. */
    private static void assertColour(int expected, int actual) {
        // Each of red, green and blue may differ by at most 7 and alpha is ignored; expected red
        // 255 passes at 248 and fails at 247. The failure message shows the actual colour in hex.
        assertTrue(Integer.toHexString(actual), Math.abs(Color.red(expected) - Color.red(actual)) < 8
                && Math.abs(Color.green(expected) - Color.green(actual)) < 8 && Math.abs(Color.blue(expected) - Color.blue(actual)) < 8);
    }

    /**
     * The most recently added item; the cast fails the test if that item is not a BitmapSticker.
     */
    private static BitmapSticker lastItem(Act_Collage5 editor) {
        return (BitmapSticker) editor.drawView.items.get(editor.drawView.items.size() - 1);
    }

    /**
     * Pure channel values keep the assertColour checks clear-cut: red and green differ by 255 in
     * two channels.
     */
    private static final int RED = Color.RED, GREEN = Color.GREEN, BLUE = Color.BLUE;

    @Test
    public void opensTheShapeWithATextureShadowAndOnePlusPerSlot() {
        Act_Collage5 editor = open(FRAME);
        // The frame image is 600 pixels wide, the same space the slot anchors and pixel()
        // coordinates use.
        assertEquals(600, editor.drawView.image.getWidth());
        assertEquals(5, editor.drawView.pointMarkers.size());
        for (StickerItem plus : editor.drawView.pointMarkers) {
            assertFalse(plus.hidden);
        }
        // The texture covers the frame's band and leaves its slots clear.
        assertNotEquals(0, Color.alpha(editor.drawView.background.getPixel(20, 300)));
        assertEquals(0, editor.drawView.background.getPixel(300, 300));
        // The frame strip and the filter strip are expected to hold 33 and 35 children.
        assertEquals(33, ((ViewGroup) editor.findViewById(R.id.linear_frame)).getChildCount());
        assertEquals(35, ((ViewGroup) editor.findViewById(R.id.linear_filter)).getChildCount());
    }

    @Test
    public void aPickedPhotoFillsTheTappedSlotOnly() throws Exception {
        Act_Collage5 editor = open(FRAME);
        // A cancelled gallery result must add no item and leave every "+" in place.
        ShadowActivity.IntentForResult cancelled = tapPlus(editor, 0);
        shadowOf(editor).receiveResult(cancelled.intent, Activity.RESULT_CANCELED, null);
        assertTrue(editor.drawView.items.isEmpty());

        fill(editor, 2, RED);
        assertColour(RED, slotPixel(editor, 2));
        // Compared exactly, so any colour other than pure red in slot 0 passes; slot 0 is still
        // empty at this point.
        assertNotEquals(RED, slotPixel(editor, 0));
        assertFalse(editor.drawView.pointMarkers.get(0).hidden);
        // count tracks placed photos: one after filling a single slot.
        assertEquals(1, editor.drawView.count);
        // Tapping the locked slot's place no longer opens the gallery.
        tapPlus(editor, 2);
        assertNull(shadowOf(editor).getNextStartedActivityForResult());
    }

    // On a denser screen the slots' "+" hit boxes (twice the handle's size) leave the centre,
    // where new stickers and text land, free to touch.
    @Test
    @Config(qualifiers = "xxhdpi")
    public void stickersAreAddedMovedAndDeleted() {
        Act_Collage5 editor = open(FRAME);
        // Opens the sticker dialog, then picks the category that switches the adapter to the
        // second sticker set.
        editor.findViewById(R.id.main_sticker).performClick();
        editor.stickerDialog.findViewById(R.id.imgview_sticker_snap).performClick();
        assertSame(app.collage.CollageConstants.secondStickers, editor.stickerAdapter.ids);
        int sticker = app.collage.CollageConstants.secondStickers[0];
        GridView grid = editor.stickerDialog.findViewById(R.id.gridViewSticker);
        // Builds the first grid cell and clicks the view inside it whose id is the sticker's
        // resource id.
        editor.stickerAdapter.getView(0, null, grid).findViewById(sticker).performClick();
        assertFalse(editor.stickerDialog.isShowing());
        BitmapSticker item = lastItem(editor);
        // Stickers are marked to draw above the frame, unlike photos, which sit in the slots
        // beneath it.
        assertTrue(item.aboveFrame);

        // The drag moves by (20, 10) and then by another (20, 10); the item's centre must follow
        // the whole (40, 20) offset to within half a pixel.
        float x = item.centerX, y = item.centerY;
        touch(editor, MotionEvent.ACTION_DOWN, x, y);
        touch(editor, MotionEvent.ACTION_MOVE, x + 20, y + 10);
        touch(editor, MotionEvent.ACTION_MOVE, x + 40, y + 20);
        touch(editor, MotionEvent.ACTION_UP, x + 40, y + 20);
        assertEquals(x + 40, item.centerX, 0.5f);
        assertEquals(y + 20, item.centerY, 0.5f);

        // The first tap opens the delete confirmation; "No" must keep the item, and a second tap
        // with "Yes" removes it.
        Dialog confirm = tapItem(editor, item);
        assertEquals("Delete this item?", question(confirm));
        confirm.findViewById(R.id.dialogNo).performClick();
        assertTrue(editor.drawView.items.contains(item));
        tapItem(editor, item).findViewById(R.id.dialogYes).performClick();
        assertFalse(editor.drawView.items.contains(item));
    }

    @Test
    public void aPlacedPhotoIsReplacedFilteredAndFlipped() throws Exception {
        Act_Collage5 editor = open(FRAME);
        fill(editor, 0, RED);
        // The photo's tap dialog offers replace, filter and flip; replace asks the gallery with
        // request code 105.
        tapItem(editor, lastItem(editor)).findViewById(R.id.double_replace_image).performClick();
        ShadowActivity.IntentForResult replace = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(105, replace.requestCode);
        String blue = photo("blue", BLUE);
        shadowOf(editor).receiveResult(replace.intent, Activity.RESULT_OK, new Intent().putExtra("path", blue));
        waitFor("the new photo", () -> blue.equals(lastItem(editor).imagePath));
        // Replacing swaps the slot's photo rather than adding another, so one item remains.
        assertEquals(1, editor.drawView.items.size());
        assertColour(BLUE, slotPixel(editor, 0));

        tapItem(editor, lastItem(editor)).findViewById(R.id.double_filter).performClick();
        ShadowActivity.IntentForResult filter = shadowOf(editor).getNextStartedActivityForResult();
        // The filter screen gets request code 101 and the current photo's path as "inputpath"; it
        // answers with "savepath".
        assertEquals(101, filter.requestCode);
        assertEquals(ACt_FIlters.class.getName(), filter.intent.getComponent().getClassName());
        assertEquals(blue, filter.intent.getStringExtra("inputpath"));
        // The filter screen's result: left half red, right half green.
        String filtered = photo("filtered", RED, GREEN);
        shadowOf(editor).receiveResult(filter.intent, Activity.RESULT_OK, new Intent().putExtra("savepath", filtered));
        waitFor("the filtered photo", () -> filtered.equals(lastItem(editor).imagePath));
        // In frame space, (60, 100) falls in the left half of slot 0's photo and (300, 100) in its
        // right half, so the two colours show the photo's orientation.
        assertColour(RED, pixel(editor, 60, 100));
        assertColour(GREEN, pixel(editor, 300, 100));

        tapItem(editor, lastItem(editor)).findViewById(R.id.double_flip_image).performClick();
        // The flip finishes asynchronously; its toast marks the point where the mirrored photo is
        // in place.
        waitFor("the flip", () -> "Flip Photo Successfully".equals(ShadowToast.getTextOfLatestToast()));
        // After the flip the halves trade places: green now shows on the left and red on the
        // right.
        assertColour(GREEN, pixel(editor, 60, 100));
        assertColour(RED, pixel(editor, 300, 100));
        // The flipped copy is written to a temp folder under Pictures, inside the filters' folder
        // name.
        File temp = new File(lastItem(editor).imagePath).getParentFile();
        assertEquals(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                app.filter.CollageFilters.folderName + "/temp"), temp);
        // Leaving the editor clears the flip folder.
        controller.pause().stop().destroy();
        assertFalse(temp.exists());
    }

    @Test
    public void switchingTheShapeMovesThePhotosIntoTheNewSlots() throws Exception {
        Act_Collage5 editor = open(FRAME);
        fill(editor, 3, RED);
        BitmapSticker photo = lastItem(editor);
        android.graphics.Path before = photo.shapePath;
        editor.findViewById(R.id.main_frame).performClick();
        assertTrue(editor.findViewById(R.id.main_include_frame).isShown());
        // bigShapeIds[4] is another shape; clicking its strip view selects it by view id.
        int next = CollageApp3.bigShapeIds[4];
        editor.findViewById(next).performClick();
        // Both frameIndex and the view's frameId hold the shape's resource id, not a position in
        // the list.
        assertEquals(next, editor.frameIndex);
        assertEquals(next, editor.drawView.frameId);
        assertFalse(editor.findViewById(R.id.main_include_frame).isShown());
        // The photo takes the new shape's first slot; the other slots wait for theirs.
        assertNotSame(before, photo.shapePath);
        assertTrue(editor.drawView.pointMarkers.get(0).hidden);
        assertFalse(editor.drawView.pointMarkers.get(3).hidden);
        assertColour(RED, slotPixel(editor, 0));
    }

    @Test
    public void textureTilesAndTheCustomColourReskinTheShape() {
        Act_Collage5 editor = open(FRAME);
        editor.findViewById(R.id.main_texture).performClick();
        // The texture strip's tiles are 60 dp tall.
        assertEquals(60, tileHeightDp(editor), 0.5);
        // View id 7 is the tile for image_texture_7; the band pixel must equal that texture's
        // top-left pixel, so the texture is tiled starting at the corner.
        editor.findViewById(7).performClick();
        Bitmap texture = BitmapFactory.decodeResource(editor.getResources(), R.drawable.image_texture_7);
        assertEquals(texture.getPixel(0, 0), editor.drawView.background.getPixel(20, 300));
        // Tile id 0 opens the colour picker, and the chosen colour replaces the texture on the
        // band while the slot centre stays transparent.
        editor.findViewById(0).performClick();
        int colour = pickColour();
        assertEquals(colour, editor.drawView.background.getPixel(20, 300));
        assertEquals(0, editor.drawView.background.getPixel(300, 300));
    }

    @Test
    @Config(qualifiers = "xxhdpi")
    public void styledTextBecomesASticker() {
        Act_Collage5 editor = open(FRAME);
        editor.findViewById(R.id.main_text).performClick();
        assertTrue(editor.textDialog.isShowing());
        // Pressing done with empty text shows a toast and keeps the dialog open.
        editor.textDoneButton.performClick();
        assertEquals("Please Add Text", ShadowToast.getTextOfLatestToast());
        assertTrue(editor.textDialog.isShowing());

        editor.textEditText.setText("Hello");
        editor.textColorButton.performClick();
        // The colour button shows the thumbnail list; the colour is then applied by calling the
        // selection callback directly.
        assertEquals(View.VISIBLE, editor.thumbnailList.getVisibility());
        editor.onTextColorSelected(GREEN);
        editor.textAlignButton.performClick();
        // One press of the align button sets left horizontal gravity on the edit field.
        assertEquals(android.view.Gravity.LEFT, editor.textEditText.getGravity() & android.view.Gravity.HORIZONTAL_GRAVITY_MASK);
        editor.textDoneButton.performClick();
        assertFalse(editor.textDialog.isShowing());
        BitmapSticker text = lastItem(editor);
        // A text item is drawn above the frame like a sticker and is the only item on the canvas.
        assertTrue(text.aboveFrame);
        assertEquals(1, editor.drawView.items.size());
        // A text item is deleted like a sticker.
        assertNotNull(tapItem(editor, text).findViewById(R.id.dialogYes));
    }

    @Test
    public void drawingRecordsStrokesWithUndoRedoAndPenColour() {
        Act_Collage5 editor = open(FRAME);
        editor.findViewById(R.id.main_draw).performClick();
        // The draw button puts the view into free-draw mode; the later tool buttons depend on that
        // mode.
        assertTrue(editor.drawView.freeDrawMode);
        editor.findViewById(R.id._draw_hand3).performClick();
        assertTrue(editor.drawSizeBar.isShown());
        // The size tool shows the size bar, and the colour tool opens the picker whose colour
        // becomes the stroke paint.
        editor.findViewById(R.id._draw_hand4).performClick();
        int colour = pickColour();
        assertEquals(colour, editor.drawView.strokePaint.getColor());
        // Down, move and up make one finished stroke, which keeps the pen colour it was drawn
        // with.
        touch(editor, MotionEvent.ACTION_DOWN, 50, 150);
        touch(editor, MotionEvent.ACTION_MOVE, 100, 200);
        touch(editor, MotionEvent.ACTION_UP, 120, 220);
        assertEquals(1, editor.drawView.finishedPaths.size());
        assertEquals(colour, editor.drawView.finishedPaths.get(0).paint.getColor());
        // The undo tool takes the stroke off the list, and the redo tool brings it back.
        editor.findViewById(R.id._draw_hand5).performClick();
        assertEquals(0, editor.drawView.finishedPaths.size());
        editor.findViewById(R.id._draw_hand6).performClick();
        assertEquals(1, editor.drawView.finishedPaths.size());
        // The close tool hides the draw panel and leaves free-draw mode.
        editor.findViewById(R.id._draw_hand7).performClick();
        assertFalse(editor.findViewById(R.id.linear_draw_hand2).isShown());
        assertFalse(editor.drawView.freeDrawMode);
    }

    @Test
    public void saveNeedsEverySlotThenWritesTheTrimmedCollageAndOpensShare() throws Exception {
        Act_Collage5 editor = open(FRAME);
        // Fills four of the five slots so the first save attempt is refused.
        for (int slot = 0; slot < 4; slot++) {
            fill(editor, slot, RED);
        }
        editor.findViewById(R.id.main_save).performClick();
        // With a slot empty, save only shows a toast and starts nothing.
        assertEquals("Please Add photo and create collage !!!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(editor).getNextStartedActivity());

        fill(editor, 4, BLUE);
        Bitmap shown = render(editor.drawView);
        // Starts with an inverted box (left = width, right = -1) that shrinks to the
        // non-transparent pixels; the saved PNG must have exactly that box's size.
        int left = shown.getWidth(), top = shown.getHeight(), right = -1, bottom = -1;
        for (int x = 0; x < shown.getWidth(); x++) {
            for (int y = 0; y < shown.getHeight(); y++) {
                // Only pixel value 0, fully transparent black, counts as empty; any other value
                // widens the box.
                if (shown.getPixel(x, y) != 0) {
                    left = Math.min(left, x); right = Math.max(right, x);
                    top = Math.min(top, y); bottom = Math.max(bottom, y);
                }
            }
        }
        editor.findViewById(R.id.main_save).performClick();
        // Saving runs in the background; the share screen starting is the sign that it has
        // finished.
        waitFor("the share screen", () -> shadowOf(editor).peekNextStartedActivity() != null);
        assertEquals(ACt_Share_Image.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
        assertEquals(2, app.filter.CollageFilters.version);
        // The file is Pictures/<app_name2>/<lastPath>.png, where lastPath starts with app_name and
        // an underscore.
        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                editor.getString(R.string.app_name2) + "/" + CollageApp.lastPath + ".png");
        assertTrue(CollageApp.lastPath.startsWith(editor.getString(R.string.app_name) + "_"));
        Bitmap png = BitmapFactory.decodeFile(saved.getPath());
        assertEquals(right - left + 1, png.getWidth());
        assertEquals(bottom - top + 1, png.getHeight());
        // A broadcast carrying the saved file's URI is expected, which announces the new image to
        // the system.
        assertTrue(shadowOf(editor.getApplication()).getBroadcastIntents().stream()
                .anyMatch(i -> android.net.Uri.fromFile(saved).equals(i.getData())));
    }

    @Test
    public void aFailedWriteSaysSoAndOpensNothing() throws Exception {
        Act_Collage5 editor = open(FRAME);
        // A file where the creations folder should be makes the write fail.
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), editor.getString(R.string.app_name2));
        // Creating a plain file with the folder's name keeps the save from making its directory
        // there.
        folder.getParentFile().mkdirs();
        assertTrue(folder.createNewFile());
        // Runs the save task directly on a freshly rendered bitmap instead of going through the
        // save button and slot checks.
        editor.new SaveShareHost5(editor, render(editor.drawView)).execute();
        waitFor("the failure", () -> "Saving Failed".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(editor).getNextStartedActivity());
    }

    @Test
    public void backClosesTheOpenPanelThenLeaves() {
        Act_Collage5 editor = open(FRAME);
        // The first back press only hides the open texture panel; the second one finishes the
        // activity.
        editor.findViewById(R.id.main_texture).performClick();
        assertTrue(editor.findViewById(R.id.main_include_texture).isShown());
        editor.onBackPressed();
        assertFalse(editor.findViewById(R.id.main_include_texture).isShown());
        assertFalse(editor.isFinishing());
        editor.onBackPressed();
        assertTrue(editor.isFinishing());
    }

    @Test
    public void drawsWithoutABackgroundAndAWideImageAfterATallBackgroundStartsAtTheLeftEdge() {
        CollageDrawView view = open(FRAME).drawView;
        // The setters let the shared helper swap the view's background and frame bitmaps directly;
        // it is expected to report red.
        assertEquals(Color.RED, wideAfterTall(view, b -> view.background = b, b -> view.image = b));
    }
}
