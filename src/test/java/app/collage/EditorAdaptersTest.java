package app.collage;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;

import com.bramerel.shape.collage.maker.photo.mixer.editor.effcts.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Each cell of the sticker, colour and font grids reports its own value to the editor. */
@RunWith(RobolectricTestRunner.class)
public class EditorAdaptersTest {
    final List<String> calls = new ArrayList<>();
    final OnItemActionListener listener = new OnItemActionListener() {
        public void onToolSelected(int id) {
            calls.add("tool " + id);
        }

        public void onColorSelected(int value) {
            calls.add("sticker " + value);
        }

        public void onStyleSelected(int value) {
            calls.add("background " + value);
        }

        public void onFontSelected(int value) {
            calls.add("text " + value);
        }

        public void onResultReceived(Object result) {
            calls.add("font " + result);
        }
    };

    void tap(Activity activity, BaseAdapter adapter, int position, int cellId) {
        View cell = adapter.getView(position, null, new FrameLayout(activity));
        (cellId == 0 ? cell : cell.findViewById(cellId)).performClick();
    }

    @Test
    public void cellsReportTheirValue() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        int[] values = {0xFF123123, 0xFFF2F1F0, 0xFF00FF00};
        tap(activity, new ImageGridAdapter(activity, new int[]{R.drawable.image_text_5}, listener), 0,
                R.drawable.image_text_5);
        tap(activity, new GridAdapter(activity, values, listener), 2, 0xFF00FF00);
        tap(activity, new ThumbnailAdapter(activity, values, listener), 0, 0xFF123123);
        tap(activity, new CollageGridAdapter(activity, new String[]{"fonts/fontstar3.TTF"}, listener), 0,
                R.id.textView_Font);
        assertEquals("[sticker " + R.drawable.image_text_5 + ", background " + 0xFF00FF00 + ", text " + 0xFF123123
                + ", font fonts/fontstar3.TTF]", calls.toString());
    }
}
