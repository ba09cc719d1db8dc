package timeline;

/**
 * Callback for paged timeline data; completion reports the covered time span.
 */
public abstract interface DataCallback<T>
{
  public abstract int getPageSize();
  
  public abstract boolean isContinue();
  
  public abstract void onDataChanged(T data);
  
  public abstract void onDataComplete(long startTime, long endTime);
  
  public abstract void onDataError(int errorCode);
}
