/*
 * The test opens the dialog on a Robolectric activity, taps a colour swatch, then presses Cancel.
 * It checks that the dialog closed and that the listener heard only onCancel, even though a colour
 * had been tapped. find searches the dialog's view tree so the test does not depend on view ids.
 */
package colorpicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The colour picker the texture tiles open: Cancel returns no colour (the editor tests pick colours with OK). */
@RunWith(RobolectricTestRunner.class)
public class ColorPickerDialogTest {
    /**
     * Records each listener call as text, in the order the calls arrive.
     */
    final List<String> calls = new ArrayList<>();

    /**
     * Returns the first match in depth-first order. With a text, it matches a Button whose label
     * equals that text. With null, it matches a non-Button view whose ColorDrawable background is
     * exactly the colour and which has a click listener. It returns null when nothing matches.
     */
    static View find(View view, String text, int color) {
        if (view instanceof Button ? text.equals(((Button) view).getText().toString())
                : text == null && view.getBackground() instanceof ColorDrawable
                && ((ColorDrawable) view.getBackground()).getColor() == color && view.hasOnClickListeners()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text, color);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void cancelAfterATappedSwatchReportsNoColour() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        new ColorPickerDialog(activity, new ColorPickerDialog.ColorPickListener() {
            public void onColorPicked(int color) {
                calls.add("selected " + Integer.toHexString(color));
            }

            public void onCancel() {
                calls.add("cancelled");
            }
        }).show();
        Dialog dialog = ShadowDialog.getLatestDialog();
        View root = dialog.getWindow().getDecorView();
        // If no swatch has this exact colour, find returns null and the click throws, which fails
        // the test.
        find(root, null, 0xFF2196F3).performClick();
        find(root, "Cancel", 0).performClick();
        // Runs anything the clicks posted to the main thread, so the dismissal and the listener
        // calls happen before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertEquals("[cancelled]", calls.toString());
    }
}
