package app.collage;

import com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.R;

/**
 * Drawable tables and slot geometry of the twelve type-7 frames. Entries at the same index belong
 * to one frame: frameIds[i], framePaths[i] and framePoints[i]. The frame bitmaps are 600x600 and
 * opaque everywhere except inside their slots; coordinates here use the same 600x600 space.
 */
public final class FrameData {
    /** big_shape_type7_n at index n-1. */
    public static final int[] frameIds = {R.drawable.big_shape_type7_1, R.drawable.big_shape_type7_2, R.drawable.big_shape_type7_3, R.drawable.big_shape_type7_4, R.drawable.big_shape_type7_5, R.drawable.big_shape_type7_6, R.drawable.big_shape_type7_7, R.drawable.big_shape_type7_8, R.drawable.big_shape_type7_9, R.drawable.big_shape_type7_10, R.drawable.big_shape_type7_11, R.drawable.big_shape_type7_12};

    /** The frame strip in the editor shows the frames themselves; a tapped icon's id is the frame id. */
    public static final int[] frameIcons = frameIds;

    /** Texture strip of the editor: image_text_4 (custom colour) at 0, then image_texture_1..34. */
    public static final int[] itemIcons = CollageApp.textureIds;

    // Slot outlines of each frame, closed rings (the first point repeats as the last), in the order of frameIds
    public static final float[][][][] framePaths = {
            {
                    {{40.0f, 40.0f}, {290.0f, 40.0f}, {290.0f, 560.0f}, {40.0f, 560.0f}, {40.0f, 40.0f}},
                    {{310.0f, 40.0f}, {560.0f, 40.0f}, {560.0f, 560.0f}, {310.0f, 560.0f}, {310.0f, 40.0f}}},
            {
                    {{40.0f, 40.0f}, {560.0f, 40.0f}, {560.0f, 290.0f}, {40.0f, 290.0f}, {40.0f, 40.0f}},
                    {{40.0f, 310.0f}, {560.0f, 310.0f}, {560.0f, 560.0f}, {40.0f, 560.0f}, {40.0f, 310.0f}}},
            {
                    {{40.0f, 40.0f}, {200.0f, 40.0f}, {200.0f, 560.0f}, {40.0f, 560.0f}, {40.0f, 40.0f}},
                    {{220.0f, 40.0f}, {380.0f, 40.0f}, {380.0f, 560.0f}, {220.0f, 560.0f}, {220.0f, 40.0f}},
                    {{400.0f, 40.0f}, {560.0f, 40.0f}, {560.0f, 560.0f}, {400.0f, 560.0f}, {400.0f, 40.0f}}},
            {
                    {{40.0f, 40.0f}, {560.0f, 40.0f}, {560.0f, 200.0f}, {40.0f, 200.0f}, {40.0f, 40.0f}},
                    {{40.0f, 220.0f}, {560.0f, 220.0f}, {560.0f, 380.0f}, {40.0f, 380.0f}, {40.0f, 220.0f}},
                    {{40.0f, 400.0f}, {560.0f, 400.0f}, {560.0f, 560.0f}, {40.0f, 560.0f}, {40.0f, 400.0f}}},
            {
                    {{40.0f, 40.0f}, {290.0f, 40.0f}, {290.0f, 290.0f}, {40.0f, 290.0f}, {40.0f, 40.0f}},
                    {{310.0f, 40.0f}, {560.0f, 40.0f}, {560.0f, 290.0f}, {310.0f, 290.0f}, {310.0f, 40.0f}},
                    {{40.0f, 310.0f}, {290.0f, 310.0f}, {290.0f, 560.0f}, {40.0f, 560.0f}, {40.0f, 310.0f}},
                    {{310.0f, 310.0f}, {560.0f, 310.0f}, {560.0f, 560.0f}, {310.0f, 560.0f}, {310.0f, 310.0f}}},
            {
                    {{40.0f, 40.0f}, {290.0f, 40.0f}, {290.0f, 560.0f}, {40.0f, 560.0f}, {40.0f, 40.0f}},
                    {{310.0f, 40.0f}, {560.0f, 40.0f}, {560.0f, 290.0f}, {310.0f, 290.0f}, {310.0f, 40.0f}},
                    {{310.0f, 310.0f}, {560.0f, 310.0f}, {560.0f, 560.0f}, {310.0f, 560.0f}, {310.0f, 310.0f}}},
            {
                    {{40.0f, 40.0f}, {560.0f, 40.0f}, {560.0f, 290.0f}, {40.0f, 290.0f}, {40.0f, 40.0f}},
                    {{40.0f, 310.0f}, {290.0f, 310.0f}, {290.0f, 560.0f}, {40.0f, 560.0f}, {40.0f, 310.0f}},
                    {{310.0f, 310.0f}, {560.0f, 310.0f}, {560.0f, 560.0f}, {310.0f, 560.0f}, {310.0f, 310.0f}}},
            {
                    {{40.0f, 40.0f}, {290.0f, 40.0f}, {290.0f, 290.0f}, {40.0f, 290.0f}, {40.0f, 40.0f}},
                    {{310.0f, 40.0f}, {560.0f, 40.0f}, {560.0f, 290.0f}, {310.0f, 290.0f}, {310.0f, 40.0f}},
                    {{40.0f, 310.0f}, {560.0f, 310.0f}, {560.0f, 560.0f}, {40.0f, 560.0f}, {40.0f, 310.0f}}},
            {
                    {{40.0f, 40.0f}, {200.0f, 40.0f}, {200.0f, 290.0f}, {40.0f, 290.0f}, {40.0f, 40.0f}},
                    {{220.0f, 40.0f}, {380.0f, 40.0f}, {380.0f, 290.0f}, {220.0f, 290.0f}, {220.0f, 40.0f}},
                    {{400.0f, 40.0f}, {560.0f, 40.0f}, {560.0f, 290.0f}, {400.0f, 290.0f}, {400.0f, 40.0f}},
                    {{40.0f, 310.0f}, {200.0f, 310.0f}, {200.0f, 560.0f}, {40.0f, 560.0f}, {40.0f, 310.0f}},
                    {{220.0f, 310.0f}, {380.0f, 310.0f}, {380.0f, 560.0f}, {220.0f, 560.0f}, {220.0f, 310.0f}},
                    {{400.0f, 310.0f}, {560.0f, 310.0f}, {560.0f, 560.0f}, {400.0f, 560.0f}, {400.0f, 310.0f}}},
            {
                    {{40.0f, 40.0f}, {290.0f, 40.0f}, {290.0f, 207.0f}, {40.0f, 207.0f}, {40.0f, 40.0f}},
                    {{310.0f, 40.0f}, {560.0f, 40.0f}, {560.0f, 207.0f}, {310.0f, 207.0f}, {310.0f, 40.0f}},
                    {{40.0f, 227.0f}, {290.0f, 227.0f}, {290.0f, 373.0f}, {40.0f, 373.0f}, {40.0f, 227.0f}},
                    {{310.0f, 227.0f}, {560.0f, 227.0f}, {560.0f, 373.0f}, {310.0f, 373.0f}, {310.0f, 227.0f}},
                    {{40.0f, 393.0f}, {290.0f, 393.0f}, {290.0f, 560.0f}, {40.0f, 560.0f}, {40.0f, 393.0f}},
                    {{310.0f, 393.0f}, {560.0f, 393.0f}, {560.0f, 560.0f}, {310.0f, 560.0f}, {310.0f, 393.0f}}},
            {
                    {{40.0f, 40.0f}, {530.0f, 40.0f}, {40.0f, 530.0f}, {40.0f, 40.0f}},
                    {{70.0f, 560.0f}, {560.0f, 70.0f}, {560.0f, 560.0f}, {70.0f, 560.0f}}},
            {
                    {{40.0f, 40.0f}, {560.0f, 40.0f}, {560.0f, 290.0f}, {40.0f, 290.0f}, {40.0f, 40.0f}},
                    {{40.0f, 310.0f}, {200.0f, 310.0f}, {200.0f, 560.0f}, {40.0f, 560.0f}, {40.0f, 310.0f}},
                    {{220.0f, 310.0f}, {380.0f, 310.0f}, {380.0f, 560.0f}, {220.0f, 560.0f}, {220.0f, 310.0f}},
                    {{400.0f, 310.0f}, {560.0f, 310.0f}, {560.0f, 560.0f}, {400.0f, 560.0f}, {400.0f, 310.0f}}}};

    // One "+" anchor per slot (the slot's centre), paired with framePaths by index
    public final float[][][] framePoints = {
            {{165.0f, 300.0f}, {435.0f, 300.0f}},
            {{300.0f, 165.0f}, {300.0f, 435.0f}},
            {{120.0f, 300.0f}, {300.0f, 300.0f}, {480.0f, 300.0f}},
            {{300.0f, 120.0f}, {300.0f, 300.0f}, {300.0f, 480.0f}},
            {{165.0f, 165.0f}, {435.0f, 165.0f}, {165.0f, 435.0f}, {435.0f, 435.0f}},
            {{165.0f, 300.0f}, {435.0f, 165.0f}, {435.0f, 435.0f}},
            {{300.0f, 165.0f}, {165.0f, 435.0f}, {435.0f, 435.0f}},
            {{165.0f, 165.0f}, {435.0f, 165.0f}, {300.0f, 435.0f}},
            {{120.0f, 165.0f}, {300.0f, 165.0f}, {480.0f, 165.0f}, {120.0f, 435.0f}, {300.0f, 435.0f}, {480.0f, 435.0f}},
            {{165.0f, 124.0f}, {435.0f, 124.0f}, {165.0f, 300.0f}, {435.0f, 300.0f}, {165.0f, 476.0f}, {435.0f, 476.0f}},
            {{203.0f, 203.0f}, {397.0f, 397.0f}},
            {{300.0f, 165.0f}, {120.0f, 435.0f}, {300.0f, 435.0f}, {480.0f, 435.0f}}};

    private static int indexOf(int frameId) {
        for (int i = 0; i < frameIds.length; i++) {
            if (frameIds[i] == frameId) {
                return i;
            }
        }
        return -1;
    }

    /** The slot outlines for a frame id from frameIds, or null for any other id. */
    public static float[][][] getFramePaths(int frameId) {
        int index = indexOf(frameId);
        return index < 0 ? null : framePaths[index];
    }

    /** One anchor per slot for a frame id from frameIds, in the order of getFramePaths, or null for any other id. */
    public final float[][] getFramePoints(int frameId) {
        int index = indexOf(frameId);
        return index < 0 ? null : framePoints[index];
    }
}
