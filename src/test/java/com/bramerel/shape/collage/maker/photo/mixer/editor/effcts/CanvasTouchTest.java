/*
 * Tests BitmapSticker geometry and TouchHandler gestures without a real view. Canvas implements
 * TouchHandler.TouchCallback over a list of stickers, so the handler finds the touched sticker
 * through findItemAt and reads its geometry through getGeometry. It writes each gesture's result
 * back through setGeometry, which calls BitmapSticker.transform. Events are built with one pointer
 * per x, y pair, and Bitmap and Path run on native graphics.
 */
package com.bramerel.shape.collage.maker.photo.mixer.editor.effcts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The canvas item model and the gesture handler the collage views are built on. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CanvasTouchTest {
    private final Resources res = RuntimeEnvironment.getApplication().getResources();

    private BitmapSticker sticker(int w, int h, float cx, float cy) {
        BitmapSticker s = new BitmapSticker(Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888), res);
        // Loads the sticker into an empty rect at (cx, cy). The tests rely on its centre landing
        // on that point; for example, other keeps centreX 300.
        s.loadInRect(res, new RectF(cx, cy, cx, cy));
        return s;
    }

    private static MotionEvent event(int action, float... xy) {
        // Coordinates come in x, y pairs, so n is the pointer count and pointer i gets id i.
        int n = xy.length / 2;
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[n];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[n];
        for (int i = 0; i < n; i++) {
            props[i] = new MotionEvent.PointerProperties();
            props[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
            coords[i].pressure = 1f;
        }
        return MotionEvent.obtain(0, 0, action, n, props, coords, 0, 0, 1f, 1f, 0, 0, 0, 0);
    }

    /** A view-like callback. */
    static class Canvas implements TouchHandler.TouchCallback {
        final List<Object> items = new ArrayList<>();
        final List<Object> selected = new ArrayList<>();
        Object tapped;

        @Override
        public Object findItemAt(TouchHandler.TouchState s) {
            // Scans from the end, so the item added last is on top and wins where items overlap. A
            // miss returns null.
            for (int i = items.size() - 1; i >= 0; i--) {
                if (((BitmapSticker) items.get(i)).containsPoint(s.x, s.y)) {
                    return items.get(i);
                }
            }
            return null;
        }

        @Override
        public void selectItem(Object item, TouchHandler.TouchState s) {
            // Records every call, including those with a null item.
            selected.add(item);
        }

        @Override
        public void getGeometry(Object item, BitmapSticker.GeometryListener g) {
            BitmapSticker b = (BitmapSticker) item;
            // The uniform scale is the mean of scaleX and scaleY; for example, 2 when both are 2.
            g.set(b.centerX, b.centerY, true, (b.scaleX + b.scaleY) / 2, false, b.scaleX, b.scaleY, true, b.angle);
        }

        @Override
        public boolean setGeometry(Object item, BitmapSticker.GeometryListener g, TouchHandler.TouchState s) {
            return ((BitmapSticker) item).transform(g);
        }

        @Override
        public void onItemTap(Object item, TouchHandler.TouchState s) {
            tapped = item;
        }
    }

    @Test
    public void twoFingersScaleAndRotateTheDraggedItem() {
        Canvas canvas = new Canvas();
        BitmapSticker other = sticker(40, 40, 300, 300);
        BitmapSticker item = sticker(100, 100, 100, 100);
        canvas.items.add(item);
        canvas.items.add(other);
        TouchHandler handler = new TouchHandler(canvas);

        // One finger drags the item to (120, 130) (the editor tests check drags), then a second finger
        // 40 px to the right joins and the pair spreads to 80 px and turns to vertical.
        handler.onTouchEvent(event(MotionEvent.ACTION_DOWN, 90, 100));
        // Moving from (90, 100) to (110, 130) is a shift of (+20, +30), which takes the item's
        // centre from (100, 100) to (120, 130).
        handler.onTouchEvent(event(MotionEvent.ACTION_MOVE, 110, 130));
        // The action carries pointer index 1 in its index bits. The pair starts 40 px apart
        // horizontally, with midpoint (130, 130).
        handler.onTouchEvent(event(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 110, 130, 150, 130));
        // The fingers end 80 px apart vertically around the same midpoint. 80 / 40 gives scale 2,
        // the turn from horizontal to vertical gives 90 degrees, and the unchanged midpoint leaves
        // the centre at (120, 130).
        handler.onTouchEvent(event(MotionEvent.ACTION_MOVE, 130, 90, 130, 170));
        assertEquals(2f, item.scaleX, 0.001f);
        assertEquals(2f, item.scaleY, 0.001f);
        assertEquals(90f, item.angle, 0.01f);
        assertEquals(120f, item.centerX, 0.01f);
        assertEquals(130f, item.centerY, 0.01f);
        // Only the item under the first finger changes; other, though on top, lies away from the
        // touch and keeps its centre.
        assertEquals(300f, other.centerX, 0f);

        handler.onTouchEvent(event(MotionEvent.ACTION_UP, 130, 170));
        // Lifting the last finger leads to a second selectItem call with a null item, and the drag
        // does not count as a tap.
        assertNull(canvas.selected.get(1));
        assertNull(canvas.tapped);
    }

    @Test
    public void hitTestsFollowRotationAndThePhotoSlot() {
        BitmapSticker bar = sticker(100, 20, 200, 200);
        // The bar is 100 wide and 20 tall, so (240, 200), 40 px right of its centre, lies inside
        // it while unrotated.
        assertTrue(bar.contains(240, 200));
        BitmapSticker.GeometryListener g = new BitmapSticker.GeometryListener();
        g.set(200, 200, true, 1f, false, 1f, 1f, true, 90f);
        // Turned 90 degrees about the same centre, the bar is 20 wide and 100 tall. The point to
        // the right is now outside, and the point 40 px below is inside.
        bar.setPosition(g);
        assertFalse(bar.contains(240, 200));
        assertTrue(bar.contains(200, 240));

        // A photo loaded into a triangular slot covers the slot's bounds but is hit only inside it.
        Path slot = new Path();
        slot.moveTo(0, 0);
        slot.lineTo(200, 0);
        slot.lineTo(0, 100);
        slot.close();
        BitmapSticker photo = new BitmapSticker(Bitmap.createBitmap(50, 50, Bitmap.Config.ARGB_8888), res);
        photo.loadInPath(res, new RectF(), slot);
        // The slot's bounds are 200 x 100. Covering them with the 50 x 50 photo takes max(200/50,
        // 100/50) = 4, and the photo is centred on the bounds at x = 100.
        assertEquals(4f, photo.scaleX, 0.001f);
        assertEquals(100f, photo.centerX, 0.01f);
        assertTrue(photo.contains(20, 20));
        // The long edge runs from (200, 0) to (0, 100), so a point is inside when x/200 + y/100 <
        // 1. (20, 20) gives 0.3 and is hit; (180, 80) gives 1.7 and misses, though it lies within
        // the bounds.
        assertFalse(photo.contains(180, 80));
    }
}
