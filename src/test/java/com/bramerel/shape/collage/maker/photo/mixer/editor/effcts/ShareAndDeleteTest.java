/*
 * Covers the creation viewer, with its delete and share actions, and the share screen reached from
 * it or after saving a collage. Creations are 6x4 red PNGs written under Pictures/<app_name2>.
 * Delete must confirm through a dialog. Share must start a chooser whose ACTION_SEND stream URI
 * uses the app's file-provider authority and reads back byte for byte as the file. Static fields
 * on ACt_Share_Delete, CollageFilters and CollageApp are set before screens are built, as the
 * app's screens leave them.
 */
package com.bramerel.shape.collage.maker.photo.mixer.editor.effcts;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import app.collage.CollageApp;
import app.filter.CollageFilters;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShareAndDeleteTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void oneStorageRoot() {
        // A device has one external storage root; Robolectric gives the public folders another.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
    }

    /** Writes a creation as the editors do: Pictures/<app_name2>/<name>.png. */
    private File saveCreation(String name) throws Exception {
        // The 6 px width is the value the display checks compare against.
        Bitmap bitmap = Bitmap.createBitmap(6, 4, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                app.getString(R.string.app_name2));
        // mkdirs returns false when the folder already exists; its result is not needed.
        dir.mkdirs();
        File file = new File(dir, name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Opens a creation as the creations list does. */
    private ACt_Share_Delete openCreation(File file) {
        // Both the static path and the "imgPath" extra are set, matching how the creations list
        // opens the screen.
        ACt_Share_Delete.imagePath = file.getPath();
        Intent intent = new Intent(app, ACt_Share_Delete.class).putExtra("imgPath", file.getPath());
        return Robolectric.buildActivity(ACt_Share_Delete.class, intent).setup().get();
    }

    /** Taps share: the chooser's ACTION_SEND must carry a content URI that reads back as the file. */
    private static void assertSharesFile(ACt_Share_Image activity, File file) throws Exception {
        activity.findViewById(R.id.img_all).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real send intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals(activity.getString(R.string.file_provider_authority), uri.getAuthority());
        // Opening through the content resolver goes through the provider, so equal bytes show the
        // URI maps back to the same file.
        try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
            assertArrayEquals(Files.readAllBytes(file.toPath()), in.readAllBytes());
        }
    }

    @Test
    public void deleteAsksAndOnlyYesDeletesAndCloses() throws Exception {
        File file = saveCreation("a");
        ACt_Share_Delete activity = openCreation(file);
        ImageView shown = activity.findViewById(R.id.imageViewBitmap);
        assertEquals(6, ((BitmapDrawable) shown.getDrawable()).getBitmap().getWidth());

        activity.findViewById(R.id.img_delete).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) dialog.findViewById(R.id.textViewName)).getText().toString().startsWith("Are you sure"));
        dialog.findViewById(R.id.dialogNo).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(file.isFile());
        assertFalse(activity.isFinishing());

        activity.findViewById(R.id.img_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialogYes).performClick();
        assertFalse(file.exists());
        assertEquals("Creation deleted.", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void sharingACreationSendsItsFile() throws Exception {
        File file = saveCreation("b");
        ACt_Share_Delete delete = openCreation(file);
        // Setting version to 2 before the tap lets the check below show that share resets it to 1.
        CollageFilters.version = 2;
        delete.findViewById(R.id.img_share).performClick();
        Intent next = shadowOf(delete).getNextStartedActivity();
        assertEquals(ACt_Share_Image.class.getName(), next.getComponent().getClassName());
        assertEquals(1, CollageFilters.version);

        assertSharesFile(Robolectric.buildActivity(ACt_Share_Image.class, next).setup().get(), file);
    }

    @Test
    public void sharingTheJustSavedCollageFindsTheEditorsFile() throws Exception {
        // As Act_SLash and an editor leave them before opening the share screen.
        CollageFilters.folderName = app.getString(R.string.app_name2);
        // The name prefix plus the current milliseconds gives a fresh file name on each run.
        CollageApp.lastPath = app.getString(R.string.app_name) + "_" + System.currentTimeMillis();
        CollageFilters.version = 2;
        // The file is named lastPath plus ".png" inside the folderName folder, where the share
        // screen looks for it.
        File file = saveCreation(CollageApp.lastPath);

        ACt_Share_Image activity = Robolectric.buildActivity(ACt_Share_Image.class,
                new Intent(app, ACt_Share_Image.class)).setup().get();
        // The image loader decodes off the main thread and posts the bitmap back to it.
        ImageView shown = activity.findViewById(R.id.imageView_share);
        // Polls up to 100 times, 50 ms apart, until the shown bitmap is 6 px wide. The assertion
        // after the loop reports the case where it never got there.
        for (int i = 0; i < 100 && ((BitmapDrawable) shown.getDrawable()).getBitmap().getWidth() != 6; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(6, ((BitmapDrawable) shown.getDrawable()).getBitmap().getWidth());
        assertSharesFile(activity, file);
    }

    @Test
    public void rateOpensTheDialogAndMoreAppsNeedsANetwork() throws Exception {
        ACt_Share_Image activity = Robolectric.buildActivity(ACt_Share_Image.class,
                new Intent(app, ACt_Share_Image.class)).setup().get();
        activity.findViewById(R.id.img_rate_us).performClick();
        // The rate action shows an AlertDialog at once.
        assertTrue(ShadowDialog.getLatestDialog() instanceof AlertDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        activity.findViewById(R.id.img_more_apps).performClick();
        // Without a validated network capability, more-apps only shows a toast and starts nothing.
        assertEquals("Please check your data connection...", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Marking the active network VALIDATED is enough for the second tap to open the store
        // search.
        NetworkCapabilities validated = ShadowNetworkCapabilities.newInstance();
        shadowOf(validated).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), validated);
        activity.findViewById(R.id.img_more_apps).performClick();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://search?q=pub:Example+Studio", store.getDataString());
    }
}
