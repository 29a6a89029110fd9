/*
 * Copies the bytes a URL serves into a local file on a background thread, returning true once the
 * stream is fully written and false after any failure, when the partial file is deleted.
 */
package igkv.milletdoctor.db_config;

import android.os.AsyncTask;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

/** Downloads a file: execute(url, localPath) saves what url serves at localPath, creating its folder. */
public class DownloadFileFromURL extends AsyncTask<String, Void, Boolean> {
    @Override
    protected Boolean doInBackground(String... args) {
        File file = new File(args[1]);
        file.getParentFile().mkdirs();
        try (InputStream in = new URL(args[0]).openStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            // The loop stops when read returns -1 at end of stream; each pass writes only the n
            // bytes just read.
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            return true;
        } catch (Exception e) {
            Log.e("DownloadFileFromURL", args[0] + ": " + e);
            file.delete();
            return false;
        }
    }
}
