/*
 * A ShapeItem under another name: its constructor hands text, pixel size, colour, resources and
 * context straight to ShapeItem.
 */
package com.bramerel.shape.collage.maker.photo.mixer.editor.effcts;

import android.content.Context;
import android.content.res.Resources;

/**
 * The eighth editor's text item.
 */
public class ImageItem extends ShapeItem {
    public ImageItem(String text, int size, int color, Resources res, Context context) {
        super(text, size, color, res, context);
    }
}
