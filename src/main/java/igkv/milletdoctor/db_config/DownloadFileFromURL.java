package igkv.milletdoctor.db_config;

import android.os.AsyncTask;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

/**
 * Saves a file from the web to a local path in the background: execute(url, localPath). A failed
 * download leaves no file, so the caller loads the URL again next time.
 */
public class DownloadFileFromURL extends AsyncTask<String, Void, String> {
    @Override
    protected String doInBackground(String... params) {
        File file = new File(params[1]);
        try (InputStream in = new URL(params[0]).openStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) out.write(buffer, 0, n);
            return params[1];
        } catch (Exception e) {
            Log.d("DownloadFileFromURL", params[0] + ": " + e);
            file.delete();
            return null;
        }
    }
}
