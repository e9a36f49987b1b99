/*
 * Builds a modal colour chooser entirely in code inside a title-less Dialog: sixteen fixed
 * swatches four per row, a preview strip under them, then Cancel and OK buttons. Tapping a swatch
 * writes the shared color field and repaints the preview, so OK reports whatever was tapped last.
 * Callers construct the object with a listener and then call show().
 */
package colorpicker;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;

/**
 * A colour picker: rows of colour swatches, a strip that shows the chosen colour, then Cancel and
 * OK. OK hands the chosen colour to the listener; Cancel, back or a tap outside calls onCancel.
 */
public class ColorPickerDialog {
    /** The swatches, four to a row: hues round the colour wheel, then browns and greys. */
    public static final int[] COLORS = {
            0xFFF44336, 0xFFFF9800, 0xFFFFEB3B, 0xFF8BC34A,
            0xFF4CAF50, 0xFF009688, 0xFF00BCD4, 0xFF2196F3,
            0xFF3F51B5, 0xFF9C27B0, 0xFFE91E63, 0xFF795548,
            0xFF000000, 0xFF616161, 0xFFBDBDBD, 0xFFFFFFFF};

    public interface ColorPickListener {
        void onColorPicked(int color);

        void onCancel();
    }

    public final Dialog dialog;
    /** The colour OK reports; the first swatch until another is tapped. */
    public int color = COLORS[0];

    public ColorPickerDialog(Context context, final ColorPickListener listener) {
        this.dialog = new Dialog(context);
        this.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 48 dp converted to pixels; at density 2.0 that is 96 px per swatch, 24 px of padding and
        // a 48 px high preview strip.
        int size = (int) (48 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(size / 4, size / 4, size / 4, size / 4);
        final View preview = new View(context);
        preview.setBackgroundColor(this.color);
        LinearLayout row = null;
        for (int i = 0; i < COLORS.length; i++) {
            // Rows start at indexes 0, 4, 8 and 12, so row is always created before its first
            // addView and the sixteen swatches fill four rows.
            if (i % 4 == 0) {
                row = new LinearLayout(context);
                root.addView(row);
            }
            // Copied into a final local so each click listener captures its own swatch colour
            // instead of the changing loop index.
            final int swatchColor = COLORS[i];
            View swatch = new View(context);
            swatch.setBackgroundColor(swatchColor);
            swatch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ColorPickerDialog.this.color = swatchColor;
                    preview.setBackgroundColor(swatchColor);
                }
            });
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            // These margins are raw pixels and are not scaled by density the way size is.
            params.setMargins(4, 4, 4, 4);
            row.addView(swatch, params);
        }
        // Added after the loop, so the preview sits below all swatch rows.
        root.addView(preview, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, size / 2));
        LinearLayout buttons = new LinearLayout(context);
        Button cancel = new Button(context);
        cancel.setText("Cancel");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // cancel() rather than dismiss(), so the OnCancelListener below runs and the
                // caller's onCancel is reached.
                ColorPickerDialog.this.dialog.cancel();
            }
        });
        Button ok = new Button(context);
        ok.setText("OK");
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismiss() does not fire the OnCancelListener, so OK ends with onColorPicked
                // only, never onCancel.
                ColorPickerDialog.this.dialog.dismiss();
                listener.onColorPicked(ColorPickerDialog.this.color);
            }
        });
        buttons.addView(cancel);
        buttons.addView(ok);
        root.addView(buttons);
        this.dialog.setContentView(root);
        this.dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface d) {
                listener.onCancel();
            }
        });
    }

    public void show() {
        this.dialog.show();
    }
}
