/*
 * Rejection handler that silently drops any task the executor refuses, without running it or
 * throwing.
 */
package app.concurrent2;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

@SuppressWarnings("NullableProblems")
public final class DiscardPolicy implements RejectedExecutionHandler {
  @Override
  public final void rejectedExecution(Runnable runnable, ThreadPoolExecutor threadPoolExecutor) {}
}
