package com.bramerel.shape.collage.maker.photo.mixer.editor.effcts;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

/** Helpers the editor tests share. */
final class EditorTests {
    private EditorTests() {
    }

    /** Writes a width x height PNG photo to file, left half {@code left}, right half {@code right}; its path. */
    static String png(File file, int width, int height, int left, int right) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < width; x++) {
            for (int y = 0; y < height; y++) {
                bitmap.setPixel(x, y, x < width / 2 ? left : right);
            }
        }
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsolutePath();
    }

    static File pictures() {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
    }

    /** Draws the view as the screen would; the first draw lays out the "+" handles. */
    static Bitmap render(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** A width x height bitmap of one colour. */
    static Bitmap solid(int width, int height, int colour) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(colour);
        return bitmap;
    }

    /** Draws the view and returns its pixel next to the left edge, halfway down. */
    static int leftMiddle(View view) {
        Bitmap shown = render(view);
        return shown.getPixel(1, shown.getHeight() / 2);
    }

    /**
     * Draws view once with no frame, then with a tall clear frame and a wide red photo; returns its
     * pixel next to the left edge, halfway down (red where the photo starts at the edge).
     */
    static int wideAfterTall(View view, Consumer<Bitmap> frame, Consumer<Bitmap> photo) {
        frame.accept(null);
        render(view);
        frame.accept(solid(10, 40, Color.TRANSPARENT));
        photo.accept(solid(40, 10, Color.RED));
        return leftMiddle(view);
    }

    /** The height in dp of the texture strip's first tile, once the screen has laid it out. */
    static float tileHeightDp(Activity editor) {
        shadowOf(Looper.getMainLooper()).idle();
        View tile = ((ViewGroup) editor.findViewById(R.id.linear_filter)).getChildAt(0);
        return tile.getHeight() / editor.getResources().getDisplayMetrics().density;
    }

    /** What the item-delete dialog asks. */
    static String question(Dialog dialog) {
        return ((TextView) dialog.findViewById(R.id.textViewName)).getText().toString();
    }

    /** Runs the main looper until the condition holds, failing after 30 s. */
    static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 30000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
    }

    static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    static void tap(View view, float x, float y) {
        touch(view, MotionEvent.ACTION_DOWN, x, y);
        touch(view, MotionEvent.ACTION_UP, x, y);
    }

    /** Clicks every Button under root whose text is {@code text}. */
    static void clickButton(View root, String text) {
        if (root instanceof Button && ((Button) root).getText().toString().equals(text)) {
            root.performClick();
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                clickButton(((ViewGroup) root).getChildAt(i), text);
            }
        }
    }
}
