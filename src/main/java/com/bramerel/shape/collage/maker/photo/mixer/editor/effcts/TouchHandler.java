package com.bramerel.shape.collage.maker.photo.mixer.editor.effcts;

import android.view.MotionEvent;

/**
 * Turns a canvas view's touches into item edits: one finger drags the item found under it, two
 * fingers move, scale and rotate it, and a touch that comes up where it went down is a tap.
 */
public class TouchHandler {
    /** How far (px) a finger may wander and still make a tap. */
    static final float TAP_SLOP = 10f;

    /** What the handler asks of its view. */
    public interface TouchCallback {
        // The item under state.x/state.y, or null.
        default Object findItemAt(TouchState state) {
            return null;
        }

        // The item a gesture starts on (null when it ends); views move it to the end of their list.
        default void selectItem(Object item, TouchState state) {
        }

        // Reads the item's geometry into g.
        default void getGeometry(Object item, BitmapSticker.GeometryListener g) {
        }

        // Gives the item the new geometry; true when it changed.
        default boolean setGeometry(Object item, BitmapSticker.GeometryListener g, TouchState state) {
            return false;
        }

        // A tap on an item.
        default void onItemTap(Object item, TouchState state) {
        }
    }

    /**
     * The first two pointers of the latest event; x/y is the first one. The other names hold the
     * same values for the views that read them.
     */
    public static class TouchState {
        public float x;
        public float y;
        public float touchX;
        public float touchY;
        public final float[] xs = new float[2];
        public final float[] ys = new float[2];
        public final float[] pressures = new float[2];
        public final float[] radii = pressures;
        public final float[] sizes = pressures;
        public int pointerCount;
        public int pointCount;
        public int count;
        public boolean isDown;
        public boolean down;
        public boolean active;

        final void read(MotionEvent event) {
            int n = Math.min(event.getPointerCount(), 2);
            for (int i = 0; i < n; i++) {
                xs[i] = event.getX(i);
                ys[i] = event.getY(i);
                pressures[i] = event.getPressure(i);
            }
            x = touchX = xs[0];
            y = touchY = ys[0];
            pointerCount = pointCount = count = n;
            int action = event.getActionMasked();
            isDown = down = active = action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL;
        }

        public void set(TouchState other) {
            x = other.x;
            y = other.y;
            touchX = other.touchX;
            touchY = other.touchY;
            System.arraycopy(other.xs, 0, xs, 0, 2);
            System.arraycopy(other.ys, 0, ys, 0, 2);
            System.arraycopy(other.pressures, 0, pressures, 0, 2);
            pointerCount = pointCount = count = other.pointerCount;
            isDown = down = active = other.isDown;
        }

        public void copyFrom(TouchState other) {
            set(other);
        }
    }

    final TouchCallback callback;
    final TouchState state = new TouchState();
    final BitmapSticker.GeometryListener geometry = new BitmapSticker.GeometryListener();
    Object item;
    boolean tap;
    float downX;
    float downY;
    // The gesture's anchor: finger(s) and the item's geometry when they were last counted.
    int fingers;
    float startX;
    float startY;
    float startDistance;
    float startAngle;
    float itemX;
    float itemY;
    float itemScale;
    float itemScaleX;
    float itemScaleY;
    float itemAngle;

    public TouchHandler(TouchCallback callback) {
        this.callback = callback;
    }

    public boolean onTouchEvent(MotionEvent event) {
        state.read(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                tap = true;
                downX = state.x;
                downY = state.y;
                item = callback.findItemAt(state);
                callback.selectItem(item, state);
                anchor(event, -1);
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                tap = false;
                anchor(event, -1);
                break;
            case MotionEvent.ACTION_POINTER_UP:
                anchor(event, event.getActionIndex());
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.hypot(state.x - downX, state.y - downY) > TAP_SLOP) {
                    tap = false;
                }
                move(event);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                callback.selectItem(null, state);
                if (tap && item != null && event.getActionMasked() == MotionEvent.ACTION_UP) {
                    callback.onItemTap(item, state);
                }
                item = null;
                break;
        }
        return true;
    }

    /** Restarts the gesture from the fingers still down (all but skip) and the item as it is now. */
    final void anchor(MotionEvent event, int skip) {
        if (item == null) {
            return;
        }
        float[] px = new float[2];
        float[] py = new float[2];
        fingers = 0;
        for (int i = 0; i < event.getPointerCount() && fingers < 2; i++) {
            if (i != skip) {
                px[fingers] = event.getX(i);
                py[fingers] = event.getY(i);
                fingers++;
            }
        }
        callback.getGeometry(item, geometry);
        itemX = geometry.centerX;
        itemY = geometry.centerY;
        itemScale = geometry.scale;
        itemScaleX = geometry.scaleX;
        itemScaleY = geometry.scaleY;
        itemAngle = geometry.angle;
        startX = fingers == 2 ? (px[0] + px[1]) / 2f : px[0];
        startY = fingers == 2 ? (py[0] + py[1]) / 2f : py[0];
        startDistance = (float) Math.hypot(px[1] - px[0], py[1] - py[0]);
        startAngle = (float) Math.toDegrees(Math.atan2(py[1] - py[0], px[1] - px[0]));
    }

    final void move(MotionEvent event) {
        if (item == null) {
            return;
        }
        float factor = 1f;
        float turn = 0f;
        float fx = event.getX(0);
        float fy = event.getY(0);
        if (fingers == 2 && event.getPointerCount() >= 2) {
            float dx = event.getX(1) - fx;
            float dy = event.getY(1) - fy;
            fx += dx / 2f;
            fy += dy / 2f;
            if (startDistance > 0f) {
                factor = (float) Math.hypot(dx, dy) / startDistance;
            }
            turn = (float) Math.toDegrees(Math.atan2(dy, dx)) - startAngle;
        }
        geometry.set(itemX + fx - startX, itemY + fy - startY, geometry.scaleUniform, itemScale * factor,
                geometry.scaleXY, itemScaleX * factor, itemScaleY * factor, geometry.rotate, itemAngle + turn);
        callback.setGeometry(item, geometry, state);
    }
}
