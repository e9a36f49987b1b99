/*
 * Robolectric tests that open the Act_Collage7 editor with the same extras the grid screen sends,
 * then drive it through synthetic touches, view clicks and answered activity results, and check
 * the canvas state and rendered pixels. The open helper builds the activity and caches the
 * controller, activity and canvas, which every other helper then uses. The touch, click and answer
 * helpers each idle the main looper afterwards, so dialogs, started activities and canvas changes
 * are in place before the next assertion. The @Before executor override runs background loading
 * inside execute(), so the canvas changes it queues land only on the next idle. Because render
 * draws the canvas into a bitmap sized to the view, touches, the at mapping and pixel reads all
 * share view coordinates.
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
import static com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.EditorTests.png;
import static com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.EditorTests.tileHeightDp;
import static com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.EditorTests.question;
import static com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.EditorTests.wideAfterTall;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import app.collage.CollageApp;
import app.collage.CollageConstants;
import app.collage.FrameData;
import app.collage.Handle;
import app.filter.CollageFilters;

/** Editor 7 as the grid screen opens it: slots, photos, photo dialog, stickers, text, drawing, save, back. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Act_Collage7Test {
    /**
     * Three distinct colours let a pixel read back name the photo drawn there. They are not
     * Color.RED and the like, which the last test gets from its shared helper.
     */
    static final int RED = Color.rgb(220, 30, 30), BLUE = Color.rgb(30, 60, 220), GREEN = Color.rgb(30, 180, 60);
    /**
     * The controller is kept so a test can drive the rest of the lifecycle, as the back test does
     * with destroy().
     */
    ActivityController<Act_Collage7> controller;
    Act_Collage7 act;
    CollageCanvasView canvas;

    /**
     * The override is installed before each test builds its activity, so every test in the class
     * sees background work run in place.
     */
    @Before
    public void runTasksInPlace() {
        // The editor's AsyncTasks run inside execute(); their onPostExecute waits for idle().
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    /** Opens the editor with the extras ACt_Grid_Style7 puts for its grid item at position, and draws it once. */
    void open(int position) {
        // "type" carries the whole id array and "frame" carries the id at the grid position; the
        // first test checks that canvas.frameIndex equals that id.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Act_Collage7.class)
                .putExtra("type", FrameData.frameIds).putExtra("frame", FrameData.frameIds[position]);
        // setup() takes the activity through create, start, resume and visible, so the canvas has
        // a laid-out size before render sizes a bitmap from it.
        controller = Robolectric.buildActivity(Act_Collage7.class, intent).setup();
        act = controller.get();
        canvas = act.canvasView;
        render();
    }

    /**
     * Each call draws onto a new ARGB_8888 bitmap, so pixels the canvas leaves untouched read as 0
     * and coordinates match view coordinates.
     */
    Bitmap render() {
        Bitmap bitmap = Bitmap.createBitmap(canvas.getWidth(), canvas.getHeight(), Bitmap.Config.ARGB_8888);
        canvas.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Runs everything queued on the main looper, including onPostExecute of the in-place tasks and
     * any posted view updates.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A 60x40 PNG photo, left half one colour, right half another. */
    static String photo(String name, int left, int right) throws Exception {
        // The file goes in the app's external files directory. The returned path is what the tests
        // pass as the gallery's "path" extra.
        return png(new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), name + ".png"), 60, 40, left, right);
    }

    /**
     * The event has down time, event time and meta state all 0, and it goes straight to
     * onTouchEvent without view dispatch. The idle then lets any dialog or activity start that the
     * touch triggers show up.
     */
    void touch(int action, float x, float y) {
        canvas.onTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
        idle();
    }

    /**
     * With no move between them, down and up at one point act as a tap: it opens the slot picker,
     * the photo dialog or the delete question, depending on what lies under it.
     */
    void tap(float x, float y) {
        touch(MotionEvent.ACTION_DOWN, x, y);
        touch(MotionEvent.ACTION_UP, x, y);
    }

    void click(int id) {
        // performClick returns true only when a click listener ran, so a button with no handler
        // fails here instead of silently doing nothing.
        assertTrue(act.findViewById(id).performClick());
        idle();
    }

    /** Checks the screen started for result, then answers it as the system would. */
    void answer(Class<?> screen, int request, Intent data) {
        // The call removes the recorded start from the queue, so successive answers match pending
        // requests in the order they were made.
        ShadowActivity.IntentForResult started = shadowOf(act).getNextStartedActivityForResult();
        assertEquals(screen.getName(), started.intent.getComponent().getClassName());
        assertEquals(request, started.requestCode);
        // After delivery the photo loads inline under the executor override. The idle then applies
        // the canvas change that was queued for the main thread.
        shadowOf(act).receiveResult(started.intent, Activity.RESULT_OK, data);
        idle();
    }

    /** Taps the "+" of a 1-based slot and returns path from the gallery. */
    BitmapSticker fill(int slot, String path) {
        // Slots are numbered from 1 here, but handles are indexed from 0. The tap hits the centre
        // of the handle's bitmap; for example, an 80x80 bitmap drawn at (100, 200) is tapped at
        // (140, 240).
        Handle handle = canvas.handles.get(slot - 1);
        tap(handle.drawX + handle.bitmap.getWidth() / 2f, handle.drawY + handle.bitmap.getHeight() / 2f);
        answer(Act_GAllerys.class, 100, new Intent().putExtra("path", path));
        // A picked photo is appended to items, so the last element is the one just added.
        return (BitmapSticker) canvas.items.get(canvas.items.size() - 1);
    }

    /** View point of a frame point (the frame is fitted to the view). */
    PointF at(float x, float y) {
        RectF b = canvas.imageBounds;
        // The frame is taken as 600 units wide and scaled by the view width. With a 300 px view
        // the scale is 0.5, so frame point (165, 300) maps to (left + 82.5, top + 150).
        float scale = canvas.getWidth() / 600f;
        return new PointF(b.left + x * scale, b.top + y * scale);
    }

    Dialog photoDialog(float x, float y) {
        tap(x, y);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // getLatestDialog returns the last dialog created; the check confirms that this tap opened
        // one that is still on screen.
        assertTrue(dialog.isShowing());
        return dialog;
    }

    /**
     * The search is depth first and returns the first match. In swatch mode, a match is any view
     * with a ColorDrawable background and a click listener, and text is ignored, so callers pass
     * null. Otherwise a match is a Button whose label equals text exactly. It returns null when
     * nothing matches.
     */
    static View find(View view, String text, boolean swatch) {
        if (swatch ? view.getBackground() instanceof ColorDrawable && view.hasOnClickListeners()
                : view instanceof Button && text.equals(((Button) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text, swatch);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void opensWithAPlusPerSlotAndAPickedPhotoFillsItsSlot() throws Exception {
        open(0);
        // Frame 0 has two slots, each with a "+" handle.
        assertEquals(FrameData.frameIds[0], canvas.frameIndex);
        assertEquals(2, canvas.handles.size());
        assertNotNull(canvas.backgroundBitmap);
        // The texture covers the frame but not its slots.
        assertEquals(0, canvas.backgroundBitmap.getPixel(165, 300));
        assertNotEquals(0, canvas.backgroundBitmap.getPixel(10, 10));

        BitmapSticker photo = fill(1, photo("a", RED, RED));
        assertFalse(photo.isSticker);
        assertNotNull(photo.path);
        // Only the filled slot's handle locks; the other stays open for taps.
        assertTrue(canvas.handles.get(0).locked);
        assertFalse(canvas.handles.get(1).locked);
        assertEquals(2, act.nextId);
        // (165, 300) lies in the first slot, as the clear texture pixel there shows. (435, 300)
        // lies in the other slot, outside this photo's clip.
        PointF inSlot = at(165, 300), inOther = at(435, 300);
        assertTrue(photo.contains(inSlot.x, inSlot.y));
        assertFalse(photo.contains(inOther.x, inOther.y));
        Bitmap shown = render();
        // The photo shows only inside its own slot; at the other slot's point something else is
        // drawn.
        assertEquals(RED, shown.getPixel((int) inSlot.x, (int) inSlot.y));
        assertNotEquals(RED, shown.getPixel((int) inOther.x, (int) inOther.y));
    }

    @Test
    public void dragRaisesAndMovesAnItem() throws Exception {
        open(0);
        BitmapSticker first = fill(1, photo("a", RED, RED));
        fill(2, photo("b", BLUE, BLUE));
        float x = first.centerX, y = first.centerY;
        touch(MotionEvent.ACTION_DOWN, x, y);
        // The down alone moves the touched item to the end of items, which with two photos is
        // index 1, the top of the stack.
        assertSame(first, canvas.items.get(1));
        touch(MotionEvent.ACTION_MOVE, x + 30, y + 20);
        touch(MotionEvent.ACTION_UP, x + 30, y + 20);
        // The centre follows the finger by the same offset of (30, 20), within half a pixel.
        assertEquals(x + 30, first.centerX, 0.5f);
        assertEquals(y + 20, first.centerY, 0.5f);
    }

    @Test
    public void replaceSwapsThePhotoInItsSlot() throws Exception {
        open(0);
        BitmapSticker old = fill(1, photo("a", RED, RED));
        PointF p = at(165, 300);
        // The replace button starts the gallery with request code 105, which answer then checks.
        photoDialog(p.x, p.y).findViewById(R.id.double_replace_image).performClick();
        String blue = photo("b", BLUE, BLUE);
        answer(Act_GAllerys.class, 105, new Intent().putExtra("path", blue));
        BitmapSticker now = (BitmapSticker) canvas.items.get(canvas.items.size() - 1);
        // The replacement is a new item: it shares the old slot clip object and centre but takes
        // its source from the new file.
        assertFalse(canvas.items.contains(old));
        assertEquals(blue, now.sourcePath);
        assertSame(old.path, now.path);
        assertEquals(old.centerX, now.centerX, 0.5f);
        assertEquals(BLUE, render().getPixel((int) p.x, (int) p.y));
    }

    @Test
    public void pickAndReplaceChangeTheCanvasOnlyOnTheMainThread() throws Exception {
        open(0);
        Handle handle = canvas.handles.get(0);
        tap(handle.drawX + handle.bitmap.getWidth() / 2f, handle.drawY + handle.bitmap.getHeight() / 2f);
        ShadowActivity.IntentForResult pick = shadowOf(act).getNextStartedActivityForResult();
        // The photo is loaded in execute(); the canvas waits for the main looper.
        shadowOf(act).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putExtra("path", photo("a", RED, RED)));
        // Right after delivery nothing is on the canvas and the handle is still open; only the
        // idle applies the load.
        assertTrue(canvas.items.isEmpty());
        assertFalse(handle.locked);
        idle();
        assertEquals(1, canvas.items.size());
        assertTrue(handle.locked);

        BitmapSticker old = (BitmapSticker) canvas.items.get(0);
        PointF p = at(165, 300);
        photoDialog(p.x, p.y).findViewById(R.id.double_replace_image).performClick();
        ShadowActivity.IntentForResult replace = shadowOf(act).getNextStartedActivityForResult();
        shadowOf(act).receiveResult(replace.intent, Activity.RESULT_OK, new Intent().putExtra("path", photo("b", BLUE, BLUE)));
        // The old photo stays in place until the queued swap runs on the main looper.
        assertSame(old, canvas.items.get(0));
        idle();
        assertFalse(canvas.items.contains(old));
        assertEquals(1, canvas.items.size());
    }

    @Test
    public void flipMirrorsThePhotoThroughATempFile() throws Exception {
        // folderName is static, so it is set before opening; it decides the temp folder the
        // flipped file must land in.
        CollageFilters.folderName = "Shape_Collage";
        open(0);
        // A photo that is red on the left and blue on the right makes a mirror visible: afterwards
        // the first column is blue and the last is red.
        fill(1, photo("a", RED, BLUE));
        PointF p = at(165, 300);
        photoDialog(p.x, p.y).findViewById(R.id.double_flip_image).performClick();
        idle();
        BitmapSticker now = (BitmapSticker) canvas.items.get(canvas.items.size() - 1);
        File temp = new File(now.sourcePath);
        assertEquals(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Shape_Collage/temp"), temp.getParentFile());
        // The flipped copy is named temp_ followed by digits and .png.
        assertTrue(temp.getName().matches("temp_\\d+\\.png"));
        assertEquals(BLUE, now.bitmap.getPixel(0, now.bitmap.getHeight() / 2));
        assertEquals(RED, now.bitmap.getPixel(now.bitmap.getWidth() - 1, now.bitmap.getHeight() / 2));
        assertEquals("Flip Photo Successfully", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void filterSendsThePhotoAndPlacesTheFilteredFile() throws Exception {
        open(0);
        String red = photo("a", RED, RED);
        fill(1, red);
        PointF p = at(165, 300);
        photoDialog(p.x, p.y).findViewById(R.id.double_filter).performClick();
        // Peeking leaves the start in the queue, so answer can still check and consume it.
        assertEquals(red, shadowOf(act).peekNextStartedActivityForResult().intent.getStringExtra("inputpath"));
        String green = photo("g", GREEN, GREEN);
        // The filter screen answers with request code 101 and its output file under "savepath".
        answer(ACt_FIlters.class, 101, new Intent().putExtra("savepath", green));
        assertEquals(green, ((BitmapSticker) canvas.items.get(canvas.items.size() - 1)).sourcePath);
        assertEquals(GREEN, render().getPixel((int) p.x, (int) p.y));
    }

    @Test
    public void stickersComeFromTheChosenCategoryAndCanBeDeleted() throws Exception {
        open(0);
        // With the slots filled, their "+" handles no longer take the taps.
        fill(1, photo("a", RED, RED));
        fill(2, photo("b", BLUE, BLUE));
        // With both slots full, any later item the test finds at items index 2 can only be the new
        // sticker.
        click(R.id.main_sticker);
        assertTrue(act.stickerDialog.isShowing());
        act.snapButton.performClick();
        // assertSame shows the adapter holds the category's own constant array, not a copy.
        assertSame(CollageConstants.secondStickers, act.stickerAdapter.ids);
        act.comicButton.performClick();
        assertSame(CollageConstants.fifthStickers, act.stickerAdapter.ids);
        // The cell's image uses the sticker's resource id as its view id, which is how
        // findViewById locates the sticker at position 2 of the comic set.
        View cell = act.stickerAdapter.getView(2, null, act.stickerGrid);
        cell.findViewById(CollageConstants.fifthStickers[2]).performClick();
        assertFalse(act.stickerDialog.isShowing());
        BitmapSticker sticker = (BitmapSticker) canvas.items.get(2);
        assertTrue(sticker.isSticker);

        // Tapping a sticker asks before deleting it: No keeps it, Yes removes it.
        tap(sticker.centerX, sticker.centerY);
        assertEquals("Delete this item?", question(ShadowDialog.getLatestDialog()));
        ShadowDialog.getLatestDialog().findViewById(R.id.dialogNo).performClick();
        assertTrue(canvas.items.contains(sticker));
        tap(sticker.centerX, sticker.centerY);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialogYes).performClick();
        assertFalse(canvas.items.contains(sticker));
    }

    @Test
    public void anotherFrameRefillsPhotosIntoItsSlotsAndKeepsStickers() throws Exception {
        open(0);
        // After the switch, the red photo should be refilled into the new frame's first slot.
        BitmapSticker photo = fill(1, photo("a", RED, RED));
        click(R.id.main_sticker);
        act.onStickerSelected(CollageConstants.firstStickers[0]);
        click(R.id.main_frame);
        assertEquals(View.VISIBLE, act.frameView.getVisibility());
        // Each frame icon's view id is its entry in FrameData.frameIcons; index 2 picks the third
        // frame.
        act.findViewById(FrameData.frameIcons[2]).performClick();
        render();
        assertEquals(FrameData.frameIds[2], canvas.frameIndex);
        assertEquals(View.GONE, act.frameView.getVisibility());
        // Frame 2 has three slots. The one photo locks only the first handle, and items still
        // holds the photo plus the emoji sticker.
        assertEquals(3, canvas.handles.size());
        assertTrue(canvas.handles.get(0).locked);
        assertFalse(canvas.handles.get(1).locked);
        assertEquals(2, canvas.items.size());
        // In frame 2, (120, 300) lies in the first slot and (300, 300) in the second, where the
        // texture is clear.
        PointF inFirst = at(120, 300), inSecond = at(300, 300);
        assertTrue(photo.contains(inFirst.x, inFirst.y));
        assertFalse(photo.contains(inSecond.x, inSecond.y));
        assertEquals(0, canvas.backgroundBitmap.getPixel(300, 300));
    }

    @Test
    public void texturesAndTheCustomColourReskinTheFrame() {
        open(0);
        click(R.id.main_texture);
        // tileHeightDp comes from the shared test helpers; here it must read 60 dp within 0.5.
        assertEquals(60, tileHeightDp(act), 0.5);
        assertEquals(View.VISIBLE, act.textureView.getVisibility());
        // The texture strip holds 35 tiles; tile 0 opens a colour picker, and the others apply a
        // texture.
        assertEquals(35, act.filterLayout.getChildCount());
        act.filterLayout.getChildAt(5).performClick();
        Bitmap texture = BitmapFactory.decodeResource(act.getResources(), FrameData.itemIcons[5]);
        // The texture is tiled, so frame pixel (10, 10) repeats texture pixel (10 mod width, 10
        // mod height); for an 8 px wide texture that is column 2.
        assertEquals(texture.getPixel(10 % texture.getWidth(), 10 % texture.getHeight()), canvas.backgroundBitmap.getPixel(10, 10));
        assertEquals(0, canvas.backgroundBitmap.getPixel(165, 300));

        act.filterLayout.getChildAt(0).performClick();
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The first swatch's colour is read before clicking it, so the assertion knows what the
        // frame should turn.
        View swatch = find(root, null, true);
        int colour = ((ColorDrawable) swatch.getBackground()).getColor();
        swatch.performClick();
        // The swatch click alone does not reskin the frame; the OK button applies it.
        find(root, "OK", false).performClick();
        assertEquals(colour, canvas.backgroundBitmap.getPixel(10, 10));
        assertEquals(0, canvas.backgroundBitmap.getPixel(165, 300));
        // The done button closes the texture panel.
        click(R.id.imageview_done);
        assertEquals(View.GONE, act.textureView.getVisibility());
    }

    @Test
    public void textDialogAddsStyledTextAsASticker() {
        open(0);
        click(R.id.main_text);
        assertTrue(act.textDialog.isShowing());
        // With the field empty, done only shows a toast and leaves the dialog open.
        act.textDoneButton.performClick();
        assertEquals("Please Add Text", ShadowToast.getTextOfLatestToast());
        assertTrue(act.textDialog.isShowing());

        act.textEdit.setText("Hello");
        act.texturesButton.performClick();
        assertEquals(View.VISIBLE, act.colorGrid2.getVisibility());
        // Each colour cell's image uses the colour value as its view id. In the textures grid,
        // colour 4 becomes the text's background.
        act.textureAdapter.getView(4, null, act.colorGrid2).findViewById(CollageConstants.colors[4]).performClick();
        assertEquals(CollageConstants.colors[4], act.backgroundColor);
        assertEquals(CollageConstants.colors[4], ((ColorDrawable) act.textEdit.getBackground()).getColor());
        act.colorButton.performClick();
        // In the colour grid, colour 5 becomes the text colour.
        act.colorAdapter.getView(5, null, act.colorGrid).findViewById(CollageConstants.colors[5]).performClick();
        assertEquals(CollageConstants.colors[5], act.textEdit.getCurrentTextColor());
        act.typefaceButton.performClick();
        assertEquals(View.VISIBLE, act.fontGrid.getVisibility());
        // A typeface is chosen by its path from fontPaths; afterwards the field has a typeface
        // set.
        act.onTypefaceSelected(act.fontPaths[2]);
        assertNotNull(act.textEdit.getTypeface());

        act.textDoneButton.performClick();
        assertFalse(act.textDialog.isShowing());
        // With no photos added, the text sticker is the only item, at index 0.
        BitmapSticker text = (BitmapSticker) canvas.items.get(0);
        assertTrue(text.isSticker);
        assertTrue(text.bitmap.getWidth() > 0);
    }

    @Test
    public void drawingRecordsStrokesWithUndoAndRedo() {
        open(0);
        click(R.id.main_draw);
        assertTrue(canvas.drawingMode);
        assertEquals(View.VISIBLE, act.drawView.getVisibility());
        // One stroke runs along y = 150 from x = 40 to x = 200, so (80, 150) lies on it.
        touch(MotionEvent.ACTION_DOWN, 40, 150);
        touch(MotionEvent.ACTION_MOVE, 120, 150);
        touch(MotionEvent.ACTION_MOVE, 200, 150);
        touch(MotionEvent.ACTION_UP, 200, 150);
        assertEquals(1, canvas.paths.size());
        assertEquals(0xFFF31919, render().getPixel(80, 150));
        // _draw_hand5 undoes the stroke, _draw_hand6 redoes it and _draw_hand7 leaves drawing
        // mode.
        click(R.id._draw_hand5);
        assertEquals(0, canvas.paths.size());
        assertNotEquals(0xFFF31919, render().getPixel(80, 150));
        click(R.id._draw_hand6);
        assertEquals(1, canvas.paths.size());
        click(R.id._draw_hand7);
        assertFalse(canvas.drawingMode);
    }

    @Test
    public void saveWritesTheTrimmedCollageAndOpensTheShareScreen() throws Exception {
        open(0);
        // With no photos, save only shows a toast and starts nothing.
        click(R.id.main_save);
        assertEquals("Please Add photo and create collage !!!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(act).getNextStartedActivity());

        fill(1, photo("a", RED, RED));
        fill(2, photo("b", BLUE, BLUE));
        // The opaque box of what the canvas shows is what the file must hold.
        Bitmap shown = render();
        // left and top start past the far edges and right and bottom start at -1, so the first
        // non-transparent pixel sets all four bounds.
        int left = shown.getWidth(), top = shown.getHeight(), right = -1, bottom = -1;
        for (int x = 0; x < shown.getWidth(); x++) {
            for (int y = 0; y < shown.getHeight(); y++) {
                if (shown.getPixel(x, y) != 0) {
                    left = Math.min(left, x);
                    right = Math.max(right, x);
                    top = Math.min(top, y);
                    bottom = Math.max(bottom, y);
                }
            }
        }
        click(R.id.main_save);
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                act.getString(R.string.app_name2) + "/" + CollageApp.lastPath + ".png");
        // The file name is the app name, an underscore and digits, and it lives in
        // Pictures/<app_name2>.
        assertTrue(CollageApp.lastPath.matches(act.getString(R.string.app_name) + "_\\d+"));
        Bitmap saved = BitmapFactory.decodeFile(file.getPath());
        // The saved image is exactly the opaque box: for example, left 10 and right 309 give a
        // width of 300.
        assertEquals(right - left + 1, saved.getWidth());
        assertEquals(bottom - top + 1, saved.getHeight());
        // Matching the bottom-right pixels shows the box was cut from the same place, not only to
        // the same size.
        assertEquals(shown.getPixel(right, bottom), saved.getPixel(saved.getWidth() - 1, saved.getHeight() - 1));
        assertEquals(ACt_Share_Image.class.getName(), shadowOf(act).getNextStartedActivity().getComponent().getClassName());
        // The save leaves CollageFilters.version at 2.
        assertEquals(2, CollageFilters.version);
    }

    @Test
    public void cancelledPickAddsNothing() {
        open(0);
        Handle handle = canvas.handles.get(0);
        // A point 10 px inside the handle's top-left corner still hits the handle.
        tap(handle.drawX + 10, handle.drawY + 10);
        ShadowActivity.IntentForResult started = shadowOf(act).getNextStartedActivityForResult();
        // A cancelled pick comes back with no data.
        shadowOf(act).receiveResult(started.intent, Activity.RESULT_CANCELED, null);
        idle();
        assertTrue(canvas.items.isEmpty());
        assertFalse(handle.locked);
    }

    @Test
    public void backClosesOnePanelAtATimeThenLeavesAndDestroyClearsTemp() throws Exception {
        CollageFilters.folderName = "Shape_Collage";
        open(0);
        click(R.id.main_draw);
        // The first back closes the drawing panel and also ends drawing mode.
        act.onBackPressed();
        assertEquals(View.GONE, act.drawView.getVisibility());
        assertFalse(canvas.drawingMode);
        click(R.id.main_frame);
        act.onBackPressed();
        assertEquals(View.GONE, act.frameView.getVisibility());
        // Closing a panel does not finish the activity; only a back press with no panel open does.
        assertFalse(act.isFinishing());
        act.onBackPressed();
        assertTrue(act.isFinishing());

        // The temp folder is made after finishing, so destroy() alone must remove it, folder and
        // file both.
        File temp = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Shape_Collage/temp");
        temp.mkdirs();
        assertTrue(new File(temp, "temp_1.png").createNewFile());
        controller.destroy();
        assertFalse(temp.exists());
    }

    @Test
    public void drawsWithoutATextureAndAWideFrameAfterATallTextureStartsAtTheLeftEdge() {
        open(0);
        // The two lambdas give the shared helper write access to the canvas's backgroundBitmap and
        // mainBitmap fields.
        assertEquals(Color.RED, wideAfterTall(canvas, b -> canvas.backgroundBitmap = b, b -> canvas.mainBitmap = b));
    }
}
