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

    public void placeInPath(Resources res, RectF rect, Path slot) {
        loadInPath(res, rect, slot);
    }

    public static class ItemCallback extends BitmapSticker.applyStickerItem {
        public void onItemGeometry(float centerX, float centerY, boolean scaleUniform, float scale, boolean scaleXY,
                                   float scaleX, float scaleY, boolean rotate, float angle) {
            set(centerX, centerY, scaleUniform, scale, scaleXY, scaleX, scaleY, rotate, angle);
        }
    }
}
