/*
 * Adds no state to BitmapSticker for the ninth editor; construction and path placement both pass
 * straight to the superclass.
 */
package com.bramerel.shape.collage.maker.photo.mixer.editor.effcts;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Path;
import android.graphics.RectF;

/**
 * The ninth editor's photo or sticker.
 */
public class EditableItem extends BitmapSticker {
    public EditableItem(Bitmap bitmap, Resources res) {
        super(bitmap, res);
    }

    /**
     * Public entry to the inherited loadInPath.
     */
    public void placeInPath(Resources res, RectF rect, Path slot) {
        loadInPath(res, rect, slot);
    }
}
