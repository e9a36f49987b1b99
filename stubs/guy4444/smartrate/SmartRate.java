/*
 * Builds and shows a new dialog on each call and keeps no state between calls; continue with no
 * star chosen closes it with no toast and no store page, and the store page opens in a market app
 * or, failing that, on the web.
 */
package guy4444.smartrate;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

/*
 * Stand-in (stubs/) for the rating-dialog library (served only by JitPack, which this build does
 * not reach): a dialog with the given texts and a choice of 1 to 5 stars. At or above the
 * threshold, continue opens the app's store page; below it, the thanks text is shown; cancel
 * dismisses.
 */
public class SmartRate {
    public static void Rate(Activity activity, String title, String text, String continueText,
                            String storeText, String linkText, String cancelText, String thanksText,
                            int color, int threshold) {
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (16 * activity.getResources().getDisplayMetrics().density);
        content.setPadding(padding, padding, padding, 0);
        RatingBar stars = new RatingBar(activity);
        stars.setNumStars(5);
        stars.setStepSize(1);
        stars.setProgressTintList(ColorStateList.valueOf(color));
        LinearLayout.LayoutParams wrap = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        content.addView(stars, wrap);
        TextView storeHint = new TextView(activity);
        storeHint.setText(storeText + " " + linkText);
        storeHint.setTextColor(color);
        content.addView(storeHint);

        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(text)
                .setView(content)
                .setPositiveButton(continueText, (d, which) -> {
                    int rating = (int) stars.getRating();
                    if (rating >= threshold) {
                        openStorePage(activity);
                    } else if (rating > 0) {
                        Toast.makeText(activity, thanksText, Toast.LENGTH_SHORT).show();
                    }
                })
                .setNegativeButton(cancelText, (d, which) -> d.dismiss())
                .create();
        dialog.show();
    }

    private static void openStorePage(Activity activity) {
        String id = activity.getPackageName();
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + id)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + id)));
        }
    }
}
