/*
 * Holds shared app-wide handles: a Handler that posts to the main thread and a small bounded
 * background executor.
 */
package app.concurrent2;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class ThreadPools {

  public static final Handler mainHandler = new Handler(Looper.getMainLooper());

  /**
   * One thread runs, five tasks queue, then a second thread starts, so an eighth concurrent task
   * is silently discarded.
   */
  public static final ThreadPoolExecutor executor = new java.util.concurrent.ThreadPoolExecutor(
      1, // core
      2, // max
      30, // keepAlive
      TimeUnit.SECONDS,
      new LinkedBlockingQueue<>(5),
      new NamedThreadFactory(),
      new DiscardPolicy()
  );

  static {
    // Even the core thread exits after 30 idle seconds, so the pool can shrink to zero threads.
    executor.allowCoreThreadTimeOut(true);
  }

}
