/*
 * The work is split across the AsyncTask steps. onPreExecute shows the dialog on the UI thread.
 * doInBackground encodes and writes off it, returning the path, or null for any failure.
 * onPostExecute closes the dialog and either reports the path or shows the toast. progressDialog
 * only exists once onPreExecute has run, so the task must be started with execute.
 */
package imaging;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import app.collage.ProgressDialog2;
import app.filter.CollageFilters;
import callbacks.AppResultCallback;

/**
 * Writes the filtered photo as a PNG into Pictures/<folderName>/temp, the folder the editors
 * empty when they close, and hands its path to the screen's finishWithPath. A failed write
 * leaves the screen open with a message.
 */
public final class SaveImageTask extends AsyncTask<Void, Void, String> {
    private final Activity owner;
    private final AppResultCallback callback;
    private final Bitmap bitmap;
    private ProgressDialog2 progressDialog;

    /**
     * The type bound makes one screen serve as both the Activity for the dialog and toast and the
     * callback that receives the path.
     */
    public <T extends Activity & AppResultCallback> SaveImageTask(T screen, Bitmap bitmap) {
        this.owner = screen;
        this.callback = screen;
        this.bitmap = bitmap;
    }

    @Override
    protected void onPreExecute() {
        progressDialog = new ProgressDialog2(owner);
        progressDialog.setProcessText("Saving...");
        progressDialog.show();
    }

    @Override
    protected String doInBackground(Void... unused) {
        // A null bitmap is treated like a failed write: the toast shows and the screen stays open.
        if (bitmap == null) {
            return null;
        }
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                CollageFilters.folderName + "/temp");
        File file = new File(dir, "filter_" + System.currentTimeMillis() + ".png");
        // The isDirectory test comes first because mkdirs also returns false when the folder
        // already exists, which must not count as a failure.
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return null;
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            // compress returns false when it cannot encode, which gives null just as an
            // IOException does; the try block closes the stream in every case.
            return bitmap.compress(Bitmap.CompressFormat.PNG, 100, out) ? file.getAbsolutePath() : null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    protected void onPostExecute(String path) {
        // The dialog is hidden before either branch, so it also closes when the save fails.
        progressDialog.hide();
        if (path == null) {
            Toast.makeText(owner, "Could not save the photo", Toast.LENGTH_SHORT).show();
            return;
        }
        callback.finishWithPath(path);
    }
}
