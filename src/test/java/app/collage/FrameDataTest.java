package app.collage;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The type-7 tables agree with the frame bitmaps the editor draws. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FrameDataTest {
    @Test
    public void eachSlotAnchorLiesInATransparentSlotOfItsFrame() {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inScaled = false;
        FrameData frameData = new FrameData();
        for (int frameId : FrameData.frameIds) {
            Bitmap frame = BitmapFactory.decodeResource(RuntimeEnvironment.getApplication().getResources(), frameId, options);
            assertEquals(600, frame.getWidth());
            float[][] points = frameData.getFramePoints(frameId);
            float[][][] paths = FrameData.getFramePaths(frameId);
            assertEquals(paths.length, points.length);
            for (int slot = 0; slot < points.length; slot++) {
                int x = (int) points[slot][0];
                int y = (int) points[slot][1];
                assertEquals("frame " + frameId + " slot " + slot, 0, Color.alpha(frame.getPixel(x, y)));
            }
        }
    }
}
