/*
 * Runnable carrying a public long id set by its constructor; subclasses supply run().
 */
package session;

public abstract class IdRunnable
  implements Runnable
{
  public long runnableId = -1L;
  
  public IdRunnable(long runnableId)
  {
    this.runnableId = runnableId;
  }
}
