package com.bramerel.shape.collage.maker.photo.mixer.editor.effcts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;

import app.collage.CollageApp;
import app.collage.CollageApp3;
import app.collage.StickerItem;

/** Editor 5 as the grid screen opens it: slots, photos, tools, save. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Act_Collage5Test {
    private static final int FRAME = CollageApp3.bigShapeIds[0];

    /** As ACt_Grid_Style5 starts the editor for its first shape. */
    private static Act_Collage5 open(int frame) {
        Intent intent = new Intent().putExtra("type", app.support.SupportHelper.shapeDrawableIds).putExtra("frame", frame);
        Act_Collage5 editor = Robolectric.buildActivity(Act_Collage5.class, intent).setup().get();
        render(editor);
        return editor;
    }

    /** Draws the canvas as the screen would; the first draw lays out the "+" handles. */
    private static Bitmap render(Act_Collage5 editor) {
        Bitmap bitmap = Bitmap.createBitmap(editor.drawView.getWidth(), editor.drawView.getHeight(), Bitmap.Config.ARGB_8888);
        editor.drawView.draw(new Canvas(bitmap));
        return bitmap;
    }

    private static String photo(String name, int color) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsolutePath();
    }

    private static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 30000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
    }

    private static boolean touch(Act_Collage5 editor, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        return editor.drawView.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    /** Taps the slot's "+" (the view hit-tests it shifted by the handle width), returns the request. */
    private static ShadowActivity.IntentForResult tapPlus(Act_Collage5 editor, int slot) {
        StickerItem plus = editor.drawView.pointMarkers.get(slot);
        assertTrue(touch(editor, MotionEvent.ACTION_DOWN, PLUS_X(plus), PLUS_Y(plus) + StickerItem.sizeScale));
        return shadowOf(editor).getNextStartedActivityForResult();
    }

    /** Fills the slot as the user does: "+" → gallery (100) → "path". */
    private static void fill(Act_Collage5 editor, int slot, int color) throws Exception {
        ShadowActivity.IntentForResult request = tapPlus(editor, slot);
        assertEquals(100, request.requestCode);
        assertEquals(Act_GAllerys.class.getName(), request.intent.getComponent().getClassName());
        int before = editor.drawView.items.size();
        shadowOf(editor).receiveResult(request.intent, Activity.RESULT_OK, new Intent().putExtra("path", photo("slot" + slot, color)));
        waitFor("the photo in its slot", () -> editor.drawView.items.size() > before && editor.drawView.pointMarkers.get(slot).hidden);
    }
}
