/*
 * Streams a file into an OkHttp request in 2048-byte chunks and turns the running byte count into
 * a percentage. Every UploadCallbacks method is posted to a Handler on the main looper, so the
 * listener may touch views even though writeTo runs on the thread that sends the request. Calls
 * arrive in this order: uploadStart, then one progress update per chunk, then onFinish, or onError
 * in place of onFinish when reading or writing throws.
 */
package igkv.milletdoctor.activities.admin.common;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

/**
 * A file part of a multipart upload that reports, on the main thread, how much of the file has been
 * written.
 */
public class ProgressRequestBody extends RequestBody {
    public interface UploadCallbacks {
        void onProgressUpdate(int percentage);

        void onError();

        void onFinish();

        void uploadStart();
    }

    private final File file;
    private final UploadCallbacks listener;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public ProgressRequestBody(File file, UploadCallbacks listener) {
        this.file = file;
        this.listener = listener;
    }

    @Override
    public MediaType contentType() {
        return MediaType.parse("image/*");
    }

    @Override
    public long contentLength() {
        return file.length();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        long total = file.length(), done = 0;
        byte[] buffer = new byte[2048];
        handler.post(listener::uploadStart);
        try (FileInputStream in = new FileInputStream(file)) {
            for (int read; (read = in.read(buffer)) != -1; ) {
                sink.write(buffer, 0, read);
                done += read;
                // Math.max keeps an empty file from dividing by zero. For example, 4096 bytes
                // written of 10000 gives 100*4096/10000 = 40.
                int percentage = (int) (100 * done / Math.max(total, 1));
                handler.post(() -> listener.onProgressUpdate(percentage));
            }
        } catch (IOException e) {
            handler.post(listener::onError);
            // The exception is rethrown after the error is posted, so the request itself fails as
            // well.
            throw e;
        }
        handler.post(listener::onFinish);
    }
}
