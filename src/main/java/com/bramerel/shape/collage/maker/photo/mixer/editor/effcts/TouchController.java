package com.bramerel.shape.collage.maker.photo.mixer.editor.effcts;

/**
 * The touch handler for the views whose callbacks take this class's TouchState.
 */
public class TouchController extends TouchHandler {
    public static class TouchState extends TouchHandler.TouchState {
    }

    public interface TouchCallback extends TouchHandler.TouchCallback {
        Object findItemAt(TouchState state);

        void selectItem(Object item, TouchState state);

        void getGeometry(Object item, BitmapSticker.GeometryListener g);

        boolean setGeometry(Object item, BitmapSticker.GeometryListener g, TouchState state);

        void onItemTap(Object item, TouchState state);

        @Override
        default Object findItemAt(TouchHandler.TouchState state) {
            return findItemAt((TouchState) state);
        }

        @Override
        default void selectItem(Object item, TouchHandler.TouchState state) {
            selectItem(item, (TouchState) state);
        }

        @Override
        default void drawItem(Object item, EditableItem.ItemCallback g) {
            getGeometry(item, g);
        }

        @Override
        default boolean updateItem(Object item, EditableItem.ItemCallback g, TouchHandler.TouchState state) {
            return setGeometry(item, g, (TouchState) state);
        }

        @Override
        default void onItemTap(Object item, TouchHandler.TouchState state) {
            onItemTap(item, (TouchState) state);
        }
    }

    public interface TouchListener extends TouchHandler.TouchCallback {
        Object findItemAt(TouchState state);

        void bringToFront(Object item, TouchState state);

        void drawItem(Object item, BitmapSticker.GeometryListener g);

        boolean applyChange(Object item, BitmapSticker.GeometryListener g, TouchState state);

        void showItemDialog(Object item, TouchState state);

        @Override
        default Object findItemAt(TouchHandler.TouchState state) {
            return findItemAt((TouchState) state);
        }

        @Override
        default void selectItem(Object item, TouchHandler.TouchState state) {
            bringToFront(item, (TouchState) state);
        }

        @Override
        default void drawItem(Object item, EditableItem.ItemCallback g) {
            drawItem(item, (BitmapSticker.GeometryListener) g);
        }

        @Override
        default boolean updateItem(Object item, EditableItem.ItemCallback g, TouchHandler.TouchState state) {
            return applyChange(item, g, (TouchState) state);
        }

        @Override
        default void onItemTap(Object item, TouchHandler.TouchState state) {
            showItemDialog(item, (TouchState) state);
        }
    }

    public TouchController(TouchHandler.TouchCallback callback) {
        super(callback);
    }

    @Override
    TouchState newState() {
        return new TouchState();
    }
}
