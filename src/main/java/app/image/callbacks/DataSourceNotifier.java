/*
 * Delivers one outcome of a Fresco data source to its subscriber when run, so the callback can be
 * handed to an executor or another thread.
 */
package app.image.callbacks;

import com.facebook.datasource.AbstractDataSource;
import com.facebook.datasource.DataSubscriber;

public class DataSourceNotifier implements Runnable {

  public final AbstractDataSource dataSource;
  public final boolean failed;
  public final DataSubscriber subscriber;
  public final boolean cancelled;

  public DataSourceNotifier(
        AbstractDataSource dataSource,
        boolean failed,
        DataSubscriber subscriber,
        boolean cancelled) {
    this.dataSource = dataSource;
    this.failed = failed;
    this.subscriber = subscriber;
    this.cancelled = cancelled;
  }

  @Override
  public void run() {
    // Failure wins when both flags are set, and a new result is reported only when neither flag is
    // set.
    if (failed) {
      subscriber.onFailure(dataSource);
    } else if (cancelled) {
      subscriber.onCancellation(dataSource);
    } else {
      subscriber.onNewResult(dataSource);
    }
  }
}
