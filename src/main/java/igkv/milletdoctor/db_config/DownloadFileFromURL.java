package igkv.milletdoctor.db_config;

import android.os.AsyncTask;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

/**
 * Background download of one file: execute(url, localPath) saves the body of url at localPath (in a
 * temporary file first, so a broken download leaves no partial copy for the screens' "exists" checks).
 */
public class DownloadFileFromURL extends AsyncTask<String, String, String> {

    @Override
    protected String doInBackground(String... args) {
        File target = new File(args[1]), part = new File(args[1] + ".part");
        try (InputStream in = new URL(args[0]).openStream(); OutputStream out = new FileOutputStream(part)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
        } catch (Exception e) {
            Log.e("DownloadFileFromURL", args[0] + ": " + e);
            part.delete();
            return null;
        }
        return part.renameTo(target) ? args[1] : null;
    }
}
