/*
 * FaultTolerantSink used for a DiskLruCache edit. On the first write, flush or close failure it
 * sets the cache's m field to true, and the base class then drops all later output.
 */
package app.diskcache;

import com.squareup.okhttp.internal.DiskLruCache;

import java.io.IOException;

import okio.Sink;

public class DiskCacheEditSink extends FaultTolerantSink {

    public final DiskLruCache cache;

    public DiskCacheEditSink(DiskLruCache cache, Sink delegate) {
        super(delegate);
        this.cache = cache;
    }

    @Override public void handleWriteFailure(IOException e) {
        cache.m = true;
    }
}
