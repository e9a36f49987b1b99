package com.bramerel.shape.collage.maker.photo.mixer.editor.effcts;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import app.collage.CollageApp;
import app.filter.CollageFilters;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** The bitmap and file steps editors 1-6 share. */
public final class CollageBitmaps {
    private CollageBitmaps() {
    }

    /** Draws the whole view into an ARGB_8888 bitmap; untouched pixels stay 0. */
    public static Bitmap capture(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** Decodes a drawable as dithered RGB_565; unscaled keeps the file's pixel size. */
    public static Bitmap decodeFrame(Resources res, int resId, boolean scaled) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inDither = true;
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        options.inScaled = scaled;
        return BitmapFactory.decodeResource(res, resId, options);
    }

    /** A same-size copy of src over a 15 px solid-blurred black silhouette of its alpha. */
    public static Bitmap shadow(Bitmap src) {
        Bitmap shadow = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(shadow);
        Paint blur = new Paint();
        blur.setMaskFilter(new BlurMaskFilter(15.0f, BlurMaskFilter.Blur.SOLID));
        int[] offset = new int[2];
        Bitmap alpha = src.extractAlpha(blur, offset);
        Paint black = new Paint();
        black.setColor(Color.BLACK);
        canvas.drawBitmap(alpha, offset[0], offset[1], black);
        alpha.recycle();
        canvas.drawBitmap(src, 0.0f, 0.0f, null);
        return shadow;
    }

    /** The texture resId tiled over the frame's size, cleared where the frame pixel is 0. */
    public static Bitmap texture(Resources res, int resId, Bitmap frame) {
        int w = frame.getWidth(), h = frame.getHeight();
        BitmapDrawable texture = (BitmapDrawable) res.getDrawable(resId);
        texture.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
        Bitmap result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        texture.setBounds(0, 0, w, h);
        texture.draw(new Canvas(result));
        int[] framePixels = new int[w * h];
        int[] pixels = new int[w * h];
        frame.getPixels(framePixels, 0, w, 0, 0, w, h);
        result.getPixels(pixels, 0, w, 0, 0, w, h);
        for (int i = 0; i < pixels.length; i++) {
            if (framePixels[i] == 0) {
                pixels[i] = 0;
            }
        }
        result.setPixels(pixels, 0, w, 0, 0, w, h);
        return result;
    }

    /** The bitmap mirrored left to right. */
    public static Bitmap mirror(Bitmap src) {
        Matrix matrix = new Matrix();
        matrix.preScale(-1.0f, 1.0f);
        return Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, true);
    }

    /** Writes the bitmap as a PNG; false when the file cannot be written. */
    public static boolean writePng(Bitmap bitmap, File file) {
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /** Writes a flipped photo to Pictures/<folderName>/temp/temp_<millis>.png: its path, or null when that fails. */
    public static String writeTemp(Bitmap bitmap) {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), CollageFilters.folderName + "/temp");
        dir.mkdirs();
        File file = new File(dir, "temp_" + System.currentTimeMillis() + ".png");
        return writePng(bitmap, file) ? file.getAbsolutePath() : null;
    }

    /**
     * Trims the capture to its non-transparent box (last column and row included; kept whole when
     * it has none), writes it as Pictures/<app_name2>/<app_name>_<millis>.png with CollageApp.lastPath
     * its name, then asks for a media scan of it. False when the file cannot be written.
     */
    public static boolean saveCollage(Context context, Bitmap bitmap) {
        int left = bitmap.getWidth(), top = bitmap.getHeight(), right = -1, bottom = -1;
        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                if (bitmap.getPixel(x, y) != 0) {
                    left = Math.min(left, x);
                    top = Math.min(top, y);
                    right = Math.max(right, x);
                    bottom = Math.max(bottom, y);
                }
            }
        }
        if (right >= left) {
            bitmap = Bitmap.createBitmap(bitmap, left, top, right - left + 1, bottom - top + 1);
        }
        CollageApp.lastPath = context.getString(R.string.app_name) + "_" + System.currentTimeMillis();
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), context.getString(R.string.app_name2));
        dir.mkdirs();
        File file = new File(dir, CollageApp.lastPath + ".png");
        if (!writePng(bitmap, file)) {
            return false;
        }
        context.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(file)));
        return true;
    }
}
