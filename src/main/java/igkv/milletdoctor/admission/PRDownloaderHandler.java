/*
 * Serves one list row at a time. setAllField binds that row's views and shows its start buttons,
 * listener wires start and cancel for a url and file name, and start runs download on a background
 * thread. download streams into a ".part" file and renames it on success, posting percentages to
 * the main thread as it goes. finished restores the buttons and either reveals the download button
 * or shows a toast. checkExistsFile and viewOfflineFile look only at the final name in the same
 * folder.
 */
package igkv.milletdoctor.admission;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads a notification file of one news row into the app's files ("admission" folder),
 * showing its progress in the row, and opens a downloaded file.
 */
public class PRDownloaderHandler {
    private final Context context;
    private final File dir;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private TextView progressText, cancelButton, startButton, downloadButton;
    private CircularProgressBar progressBar;
    private RelativeLayout buttonLayout, layoutAfterStart;
    /**
     * This flag is volatile because the cancel button writes it on the main thread while the
     * download thread reads it.
     */
    private volatile boolean cancelled;

    public PRDownloaderHandler(Context context) {
        this.context = context;
        this.dir = new File(context.getFilesDir(), "admission");
    }

    public void setAllField(TextView progressText, TextView cancelButton, CircularProgressBar progressBar,
                            TextView startButton, RelativeLayout buttonLayout, TextView downloadButton,
                            RelativeLayout layoutAfterStart) {
        this.progressText = progressText;
        this.cancelButton = cancelButton;
        this.progressBar = progressBar;
        this.startButton = startButton;
        this.buttonLayout = buttonLayout;
        this.downloadButton = downloadButton;
        this.layoutAfterStart = layoutAfterStart;
        // setAllField must run before listener or start, because the view fields stay null until
        // it does.
        buttonLayout.setVisibility(View.VISIBLE);
    }

    /** The start button downloads url into fileName; the cancel button stops a running download. */
    public void listener(final String url, final String fileName) {
        // Each call replaces both listeners, so the buttons act on the url and name from the most
        // recent call.
        startButton.setOnClickListener(v -> start(url, fileName));
        cancelButton.setOnClickListener(v -> cancelled = true);
    }

    public boolean checkExistsFile(String fileName) {
        // This checks only the final name, so a leftover ".part" file never counts as downloaded.
        return new File(dir, fileName).exists();
    }

    /** Opens the downloaded file in an app that shows its type. */
    public void viewOfflineFile(String fileName) {
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", new File(dir, fileName));
        Intent intent = new Intent(Intent.ACTION_VIEW).setDataAndType(uri, context.getContentResolver().getType(uri))
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "No app found to open this file", Toast.LENGTH_SHORT).show();
        }
    }

    private void start(final String url, final String fileName) {
        // The flag is reset so that a cancel from an earlier run does not stop this one.
        cancelled = false;
        buttonLayout.setVisibility(View.GONE);
        layoutAfterStart.setVisibility(View.VISIBLE);
        showProgress(0);
        // The network work runs on a plain thread; its result is posted back because finished
        // touches views.
        new Thread(() -> {
            boolean done = download(url, new File(dir, fileName));
            mainHandler.post(() -> finished(done));
        }).start();
    }

    /** Writes to a ".part" file first, so a cancelled or failed download leaves no file behind. */
    private boolean download(String url, File file) {
        File part = new File(file.getPath() + ".part");
        try {
            // mkdirs does nothing when the folder already exists.
            dir.mkdirs();
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            // HttpURLConnection's getInputStream throws IOException for an HTTP error status,
            // which lands in the catch and counts as a failure.
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(part)) {
                // getContentLength returns -1 when the server sends no length; progress then stays
                // at 0% until the download finishes.
                long length = connection.getContentLength(), total = 0;
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    // The flag is checked before each write. Returning here closes both streams,
                    // disconnects, and lets the outer finally delete the part file.
                    if (cancelled) return false;
                    out.write(buffer, 0, n);
                    total += n;
                    if (length > 0) {
                        // The arithmetic is done in long: 50000 of 200000 bytes, for example,
                        // gives 25.
                        final int percent = (int) (total * 100 / length);
                        mainHandler.post(() -> showProgress(percent));
                    }
                }
            } finally {
                connection.disconnect();
            }
            // A failed rename returns false and is reported as a failed download.
            return part.renameTo(file);
        } catch (IOException e) {
            Log.e("PRDownloaderHandler", "Download failed: " + url, e);
            return false;
        } finally {
            // After a successful rename the part file no longer exists, so this delete only ever
            // removes a partial file.
            part.delete();
        }
    }

    private void showProgress(int percent) {
        progressBar.setProgress(percent);
        progressText.setText(percent + "%");
    }

    private void finished(boolean done) {
        layoutAfterStart.setVisibility(View.GONE);
        buttonLayout.setVisibility(View.VISIBLE);
        if (done) {
            downloadButton.setVisibility(View.VISIBLE);
        } else if (!cancelled) {
            Toast.makeText(context, "Download failed", Toast.LENGTH_SHORT).show();
        }
    }
}
