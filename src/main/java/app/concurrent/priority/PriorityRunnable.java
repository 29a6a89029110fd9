package app.concurrent.priority;

import android.os.Process;

/** Runnable that runs its delegate at the default thread priority */
public final class PriorityRunnable implements Runnable {

  public final Runnable delegate;

  public PriorityRunnable(final Runnable runnable) {
    this.delegate = runnable;
  }

  @Override
  public final void run() {
    // Resets the priority of whatever thread runs this, so the delegate runs at default priority.
    Process.setThreadPriority(Process.THREAD_PRIORITY_DEFAULT);
    delegate.run();
  }

}
