package timeline;

/**
 * Callback for paged timeline data; completion reports the covered time span.
 */
public abstract interface DataCallback
{
  public abstract int getPageSize();
  
  public abstract boolean isContinue();
  
  public abstract void onDataChanged(Object data);
  
  public abstract void onDataComplete(long startTime, long endTime);
  
  public abstract void onDataError(int errorCode);
}
