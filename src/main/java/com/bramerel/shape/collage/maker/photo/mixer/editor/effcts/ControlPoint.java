package com.bramerel.shape.collage.maker.photo.mixer.editor.effcts;

import android.graphics.Bitmap;

import app.collage.StickerItem;

/**
 * The "+" handle of a slot in the ninth editor.
 */
public class ControlPoint extends StickerItem {
    public ControlPoint(Bitmap bitmap, float x, float y) {
        super(bitmap, x, y);
    }
}
