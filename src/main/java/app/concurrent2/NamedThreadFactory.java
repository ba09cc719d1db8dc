/*
 * Creates plain threads that share one name prefix plus a sequence number, so pool threads can be
 * told apart.
 */
package app.concurrent2;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

@SuppressWarnings("NullableProblems")
public final class NamedThreadFactory implements ThreadFactory {
  
  public final AtomicInteger threadCount = new AtomicInteger(1);

  @Override
  public final Thread newThread(Runnable runnable) {
    // getAndIncrement starts the numbering at 1 and keeps it unique under concurrent calls, giving
    // #1, #2 and so on.
    return new Thread(runnable, "ConcurrencyUtil#" + threadCount.getAndIncrement());
  }
  
}
